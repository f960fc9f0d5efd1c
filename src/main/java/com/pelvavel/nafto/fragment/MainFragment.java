/*
 * Hosts the main screen: a four-page tab pager, a banner ad, a countdown progress bar and a status
 * row showing money and hub counts. Colours and the action bar title are looked up by resource
 * names built from the stored "server_id" (default "s1") plus a suffix, so each server id needs
 * its own set of resources. The status row and the price text are filled from JSON strings stored
 * in Prefs under "ui" and "rp", each keyed by that same server id. Event bus messages, delivered
 * only between onStart and onStop, refresh the progress bar, the price and the status row.
 */
package com.pelvavel.nafto.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.pelvavel.nafto.R;
import com.pelvavel.nafto.fragment.main.Bank;
import com.pelvavel.nafto.fragment.main.Hub;
import com.pelvavel.nafto.fragment.main.Market;
import com.pelvavel.nafto.fragment.main.Tank;
import com.pelvavel.nafto.network.ColorResolver;
import com.pelvavel.nafto.network.ConnectionChecker;
import com.pelvavel.nafto.payload.UiTag;
import com.pelvavel.nafto.payload.ValueHolder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    View rootView;
    /**
     * Log tag built from the runtime class name, giving "Nft->MainFragment" here.
     */
    final String tag = "Nft->" + getClass().getSimpleName();
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a field because applyTheme and both event handlers look up their views in it, so
        // they depend on onCreateView having run first.
        rootView = inflater.inflate(R.layout.f_main, container, false);

        viewPager = (ViewPager)rootView.findViewById(R.id.pager);
        // This tab order must match the titles in MainPagerAdapter.getPageTitle: 0 Market, 1 Hub, 2 Tank, 3
        // Bank.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new Market());
        fragments.add(new Hub());
        fragments.add(new Tank());
        fragments.add(new Bank());
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        viewPager.setAdapter(new MainPagerAdapter(this, getChildFragmentManager(), fragments));

        tabLayout = (TabLayout)rootView.findViewById(R.id.tabs);
        // Creates one tab per adapter page, each titled by MainPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        AdView mAdView = (AdView)rootView.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setBackgroundColor(new ColorResolver(getActivity()).getColor("chart_bg"));

        // Must come after tabLayout is assigned, because applyTheme colours it.
        applyTheme();

        return rootView;
    }

    /**
     * Recolours the action bar, tab strip and status row for the current server id, sets the bar
     * title, and fills the status row from the stored "ui" JSON.
     */
    public void applyTheme() {
        AppCompatActivity ct = (AppCompatActivity) getActivity();
        android.support.v7.app.ActionBar actionBar = ct.getSupportActionBar();

        // With server_id "s1" this looks up the colour resource "s1_bar_bg". Its value is read as
        // text and passed to Color.parseColor, so it must be in a form parseColor accepts, such as
        // "#RRGGBB".
        int id = getResources().getIdentifier(Prefs.getString("server_id", "s1")+"_bar_bg", "color", getContext().getPackageName());
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(getResources().getString(id))));

        id = getResources().getIdentifier(Prefs.getString("server_id", "s1")+"_tab_bg", "color", getContext().getPackageName());
        tabLayout.setBackgroundColor(Color.parseColor(getResources().getString(id)));

        // Same lookup scheme, here naming a string resource such as "s1_bar_title".
        id = getResources().getIdentifier(Prefs.getString("server_id", "s1")+"_bar_title", "string", getContext().getPackageName());
        // This identifier is a string resource, used as the action bar title.
        actionBar.setTitle(id);

        id = getResources().getIdentifier(Prefs.getString("server_id", "s1")+"_ui_bg", "color", getContext().getPackageName());
        rootView.findViewById(R.id.ui_row).setBackgroundColor(Color.parseColor(getResources().getString(id)));

        // A missing "ui" pref, a missing server key or a missing field throws here, and the
        // exception is only logged. The status text views then keep whatever they showed before.
        try {
            String ui = Prefs.getString("ui", null);
            JSONObject ui_json = new JSONObject(ui).getJSONObject( Prefs.getString("server_id","s1") );

            TextView tv = (TextView) rootView.findViewById(R.id.ui_money);
            // Two decimals with comma grouping: 1234567.5 is shown as "1,234,567.50".
            tv.setText( new DecimalFormat("#,###,##0.00").format(ui_json.getDouble("money")) );

            tv = (TextView) rootView.findViewById(R.id.ui_resource);
            Integer reserved = ui_json.getInt("hub_reserved");
            Integer full = ui_json.getInt("hub_full");
            // Shown as reserved over full with grouping, e.g. 1500 and 20000 give "1,500/20,000".
            tv.setText(new DecimalFormat("#,###,##0").format(reserved) + "/" + new DecimalFormat("#,###,##0").format(full));

        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the shared Prefs store, in private mode and named after the package. onCreate
        // runs before onCreateView, so the store is set up before applyTheme reads from it.
        new PrefsBuilder().setContext(getContext()).setMode(Context.MODE_PRIVATE).setName(getContext().getPackageName()).setPreferencesSuffix(true).build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop(), so the handlers below only run between those
        // two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValueHolder secondsLeft) {
        RoundCornerProgressBar roundProgressBar = (RoundCornerProgressBar) rootView.findViewById(R.id.f_main_pb_timer);
        roundProgressBar.setProgress(secondsLeft.value.intValue());
        roundProgressBar.setRadius(0);

        try {
            String rp = Prefs.getString("rp", null);
            JSONObject rp_json = new JSONObject(rp).getJSONObject( Prefs.getString("server_id","s1") );
            TextView chart_price = (TextView) rootView.findViewById(R.id.f_main_tv_price);
            chart_price.setText(rp_json.getString("price"));
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UiTag uiTag) {

        // Check for internet connection
        if (!ConnectionChecker.isConnected(getContext())) {
            Toast.makeText(getContext(), "You don't have internet connection.", Toast.LENGTH_LONG).show();
        }

        try {
            String ui = Prefs.getString("ui", null);
            JSONObject ui_json = new JSONObject(ui).getJSONObject( Prefs.getString("server_id","s1") );
            TextView tv = (TextView) rootView.findViewById(R.id.ui_money);
            tv.setText( new DecimalFormat("#,###,##0.00").format(ui_json.getDouble("money")) );
            tv = (TextView) rootView.findViewById(R.id.ui_resource);
            Integer reserved = ui_json.getInt("hub_reserved");
            Integer full = ui_json.getInt("hub_full");
            tv.setText(new DecimalFormat("#,###,##0").format(reserved) + "/" + new DecimalFormat("#,###,##0").format(full));
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }


}

/*
 * Fragment that shows the current server's reserved and full tank amounts from the "ui"
 * preference, a list of entries from the "tt" preference, and a tax line derived from both.
 * refreshTankList fills the list and refreshTankLevels the two counters; each ends by calling
 * refreshTax, so the tax line is recomputed whenever either source is reread. onCreateView builds
 * the preference store and runs both refreshes; while the fragment is started, a TankTransferTag
 * event rereads the list and a UiTag event rereads the levels, both on the main thread. Five
 * buttons each open their own dialog.
 */
package com.pelvavel.nafto.fragment.main;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavel.nafto.R;
import com.pelvavel.nafto.list.TankItem;
import com.pelvavel.nafto.list.TankListAdapter;
import com.pelvavel.nafto.dialog.fragment.main.tank.Tank_buy;
import com.pelvavel.nafto.dialog.fragment.main.tank.Tank_drain;
import com.pelvavel.nafto.dialog.fragment.main.tank.Tank_fill;
import com.pelvavel.nafto.dialog.fragment.main.tank.Tank_sell;
import com.pelvavel.nafto.dialog.fragment.main.tank.Tank_way;
import com.pelvavel.nafto.payload.TankTransferTag;
import com.pelvavel.nafto.payload.UiTag;
import com.pelvavel.nafto.network.ColorResolver;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class Tank extends Fragment {

    final String tag = "Nft->" + getClass().getSimpleName();

    View rootView;

    /**
     * Tax is 10% of the summed tank_full values, taken from every "tt" entry for the server plus
     * the "ui" profile. For entries 100 and 250 and a profile value of 50, (50 + 350) * 0.1 shows
     * as 40.00. A failed read leaves its part at 0, and an entry without tank_full stops the loop,
     * keeping the sum so far.
     */
    public void refreshTax(){

        JSONArray serverTransfers;
        JSONObject tranObject;
        Integer transfersTankFull = 0;
        Integer profileTankFull = 0;

        try {
            // Like the profile lookup below, this falls back to "s1" for the server id.
            serverTransfers = new JSONObject(com.calveto.store.core.Prefs.getString("tt", null)).getJSONArray(com.calveto.store.core.Prefs.getString("server_id", "s1"));
            for(int i = 0; i < serverTransfers.length(); i++)
            {
                tranObject = serverTransfers.getJSONObject(i);
                transfersTankFull = transfersTankFull + tranObject.getInt("tank_full");
            }
        }
        catch (Exception e){ Log.d(tag, e.toString()); }

        try {
            JSONObject serverProfile = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null));
            profileTankFull = serverProfile.getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1")).getInt("tank_full");
        }
        catch (Exception e){ Log.d(tag, e.toString()); }

        TextView tax = (TextView) rootView.findViewById(R.id.fm_tank_tv_tax);
        // The pattern groups by threes with two decimals, so 1234567.5 prints as 1,234,567.50
        // where the locale uses commas and dots, between the tax_f and tax_s texts.
        tax.setText(getResources().getText(R.string.tax_f) + " " + new DecimalFormat("#,###,##0.00").format((profileTankFull + transfersTankFull) * 0.1) + " " + getResources().getText(R.string.tax_s));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Configures the store behind the static Prefs.getString calls; it has to run before
        // refreshTankList and refreshTankLevels below.
        new com.calveto.store.core.PrefsBuilder().setContext(getContext()).setMode(ContextWrapper.MODE_PRIVATE).setName(getContext().getPackageName())
                .setPreferencesSuffix(true).build();

        rootView = inflater.inflate((R.layout.fm_tank), container, false);
        ButterKnife.bind(this, rootView);

        // The row and the tax line get the same "chart_bg" color that Market uses for its chart
        // background.
        TableRow table = (TableRow) rootView.findViewById(R.id.fm_hub_tr_line);
        table.setBackgroundColor(new ColorResolver(getActivity()).getColor("chart_bg"));

        View lineTax = rootView.findViewById(R.id.fm_tank_tr_line_tax);
        lineTax.setBackgroundColor(new ColorResolver(getActivity()).getColor("chart_bg"));

        // Both refreshes need rootView set above; each one sets the tax line, and the second call
        // leaves the final value.
        refreshTankList();
        refreshTankLevels();

        return rootView;
    }

    /**
     * Builds one TankItem per "tt" entry for the server from its tank_full, tank_reserved, time
     * and false, and replaces the adapter on every call. If an entry fails to parse, the loop
     * stops there and only the earlier items are shown; if the whole read fails, the list is
     * empty.
     */
    public void refreshTankList(){

        JSONArray serverTransfers;
        JSONObject tranObject;

        ArrayList<TankItem> tankList = new ArrayList<>();
        try {
            serverTransfers = new JSONObject(com.calveto.store.core.Prefs.getString("tt", null)).getJSONArray(com.calveto.store.core.Prefs.getString("server_id", "s1"));
            for (int i = 0; i < serverTransfers.length(); i++)
            {
                tranObject = serverTransfers.getJSONObject(i);

                tankList.add(new TankItem(
                        tranObject.getInt("tank_full"),
                        tranObject.getInt("tank_reserved"),
                        tranObject.getInt("time"),
                        false)
                );
            }
        }
        catch (Exception e){ Log.d(tag, e.toString()); }

        ListView list = (ListView)rootView.findViewById(R.id.fm_tank_list);
        list.setAdapter(new TankListAdapter(getContext(), tankList));

        refreshTax();
    }

    /**
     * Reads both counters from the server's "ui" object; any value not read stays 0, so if
     * tank_full fails after tank_reserved was read, only the full counter shows 0.
     */
    public void refreshTankLevels(){

        JSONObject serverProfile;

        Integer tankReserved = 0;
        Integer tankFull = 0;

        try {
            serverProfile = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null));
            serverProfile = serverProfile.getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1"));
            tankReserved = serverProfile.getInt("tank_reserved");
            tankFull = serverProfile.getInt("tank_full");
        }
        catch (Exception e){ Log.d(tag, e.toString()); }

        TextView tr = (TextView) rootView.findViewById(R.id.fm_tank_tv_tr);
        // No decimals and grouped by threes, so 12345 shows as 12,345.
        tr.setText(new DecimalFormat("#,###,##0").format(tankReserved));

        TextView tf = (TextView) rootView.findViewById(R.id.fm_tank_tv_tf);
        tf.setText(new DecimalFormat("#,###,##0").format(tankFull));

        refreshTax();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop; the data shown at start comes from
        // onCreateView, not from here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // =============================================================================================
    // CLICK START
    // =============================================================================================

    @OnClick(R.id.fm_tank_btn_fill)
    public void fm_tank_btn_fill(View reservedView) {
        // Each click creates a new dialog, shown with its class name as the fragment tag; the
        // other buttons below follow the same pattern.
        Tank_fill dialog = new Tank_fill();
        dialog.show(getFragmentManager(), "Tank_fill");
    }

    @OnClick(R.id.fm_tank_btn_drain)
    public void fm_tank_btn_drain(View reservedView){
        Tank_drain dialog = new Tank_drain();
        dialog.show(getFragmentManager(), "Tank_drain");
    }

    @OnClick(R.id.fm_tank_btn_buy)
    public void fm_tank_btn_buy(View reservedView){
        Tank_buy dialog = new Tank_buy();
        dialog.show(getFragmentManager(), "Tank_buy");
    }

    @OnClick(R.id.fm_tank_btn_sell)
    public void fm_tank_btn_sell(View reservedView){
        Tank_sell dialog = new Tank_sell();
        dialog.show(getFragmentManager(), "Tank_sell");
    }

    @OnClick(R.id.fm_tank_btn_way)
    public void fm_tank_btn_way(View reservedView){
        Tank_way dialog = new Tank_way();
        dialog.show(getFragmentManager(), "Tank_way");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TankTransferTag event) {
        // A transfer update reloads the list and, through refreshTax, the tax line; the levels
        // stay as they are.
        Log.d(tag, "S_tt");
        refreshTankList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UiTag event) {
        // A profile update rereads the counters and the tax line but not the list.
        refreshTankLevels();
    }


    // =============================================================================================
    // CLICK END
    // =============================================================================================
}

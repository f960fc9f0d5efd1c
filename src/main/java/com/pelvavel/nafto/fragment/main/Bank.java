/*
 * Bank tab: shows deposit and loan terms and a list of transactions for the current server id, all
 * read from JSON stored in Prefs under "dl" and "bt". Its buttons open the deposit, loan and
 * transfer dialogs. While the fragment is started, event bus messages refresh only the part they
 * concern: a transfer tag reloads the list and a download tag reloads the deposit and loan rows.
 */
package com.pelvavel.nafto.fragment.main;

import android.content.Context;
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

import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;
import com.pelvavel.nafto.R;
import com.pelvavel.nafto.dialog.fragment.main.bank.Make_deposit;
import com.pelvavel.nafto.dialog.fragment.main.bank.Make_loan;
import com.pelvavel.nafto.dialog.fragment.main.bank.Make_transfer;
import com.pelvavel.nafto.list.BankItem;
import com.pelvavel.nafto.list.BankListAdapter;
import com.pelvavel.nafto.network.ColorResolver;
import com.pelvavel.nafto.payload.BankDownloadTag;
import com.pelvavel.nafto.payload.BankTransferTag;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class Bank extends Fragment {
    View rootView;
    final String tag = "Nft->" + getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Configures Prefs before the update methods below read it.
        new PrefsBuilder().setContext(getContext()).setMode(Context.MODE_PRIVATE).setName(getContext().getPackageName()).setPreferencesSuffix(true).build();
        rootView = inflater.inflate(R.layout.fm_bank, container, false);
        ButterKnife.bind(this, rootView);

        TableRow tableRow = (TableRow)rootView.findViewById(R.id.fm_bank_tr_1);
        // Each of the three rows gets the resolved "chart_bg" colour.
        tableRow.setBackgroundColor(new ColorResolver(getActivity()).getColor("chart_bg"));
        tableRow = (TableRow)rootView.findViewById(R.id.fm_bank_tr_2);
        tableRow.setBackgroundColor(new ColorResolver(getActivity()).getColor("chart_bg"));
        tableRow = (TableRow)rootView.findViewById(R.id.fm_bank_tr_3);
        tableRow.setBackgroundColor(new ColorResolver(getActivity()).getColor("chart_bg"));

        updateDepositInfo();
        updateTransactions();

        return rootView;
    }

    /**
     * Fills the deposit and loan rows from the "d" and "l" objects under the server key in "dl". A
     * failure at any step is logged and leaves the rows that follow unchanged.
     */
    public void updateDepositInfo() {
        try {
            String dl = Prefs.getString("dl", null);
            JSONObject dl_json = new JSONObject(dl).getJSONObject( Prefs.getString("server_id","s1") );
            JSONObject deposit = dl_json.getJSONObject("d");
            JSONObject loan = dl_json.getJSONObject("l");

            TextView tv = (TextView) rootView.findViewById(R.id.fm_bank_tv_dt);
            // The stored time is divided by 1440 with integer truncation: 4320 shows "3 days" and
            // 1439 shows "0 days".
            Integer time_left = deposit.getInt("time") / 60 / 24;
            tv.setText(time_left + " days");

            tv = (TextView) rootView.findViewById(R.id.fm_bank_tv_dm);
            Integer money = deposit.getInt("money");
            // Adds 2% of the deposit, truncated to an int: 1000 shows "1,000 (+20 …)" and 149
            // gives +2.
            tv.setText(new DecimalFormat("#,###,##0").format(money) + " (+" + new DecimalFormat("#,###,##0").format((int) (deposit.getInt("money") * 0.02)) + " " + getResources().getText(R.string.tax_s) + ")");

            tv = (TextView) rootView.findViewById(R.id.fm_bank_tv_lt);
            time_left = loan.getInt("time") / 60 / 24;
            tv.setText(time_left + " days");

            tv = (TextView) rootView.findViewById(R.id.fm_bank_tv_lm);
            money = loan.getInt("money");
            // The loan line subtracts 3%, so 1000 shows "1,000 (-30 …)".
            tv.setText(new DecimalFormat("#,###,##0").format(money) + " (-" + new DecimalFormat("#,###,##0").format((int) (loan.getInt("money") * 0.03)) + " " + getResources().getText(R.string.tax_s) + ")");

        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }

    /**
     * Builds the transaction list from the array under the server key in "bt". If parsing fails
     * partway, the items read so far are still shown, and an empty list is shown if nothing was
     * read.
     */
    public void updateTransactions() {
        ArrayList<BankItem> bi_list = new ArrayList<BankItem>();
        try {
            String bt = Prefs.getString("bt", null);
            JSONArray bt_array = new JSONObject(bt).getJSONArray(Prefs.getString("server_id","s1"));

            for (int i = 0; i < bt_array.length(); i++) {
                JSONObject bi_json = bt_array.getJSONObject(i);
                // Every item is created with its third flag set to false.
                bi_list.add(new BankItem(bi_json.getInt("money"), bi_json.getInt("time"), false));
            }
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }

        ListView bt_lv = (ListView)rootView.findViewById(R.id.fm_bank_list);
        // A new adapter replaces the previous one on each call.
        bt_lv.setAdapter(new BankListAdapter(getContext(), bi_list));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop(). The two handlers below each refresh only their own
        // part.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.fm_bank_btn_d) public void fm_bank_btn_d(View view) {
        // Uses the parent fragment manager with a fixed tag for each of the three dialogs.
        new Make_deposit().show(getFragmentManager(), "Make_deposit");
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.fm_bank_btn_l) public void fm_bank_btn_l(View view) {
        new Make_loan().show(getFragmentManager(), "Make_loan");
    }

    @SuppressWarnings("UnusedParameters")
    @OnClick(R.id.fm_bank_btn_t) public void fm_bank_btn_t(View view) {
        new Make_transfer().show(getFragmentManager(), "Make_transfer");
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankTransferTag bankTransferTag) {
        updateTransactions();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankDownloadTag bankDownloadTag) {
        updateDepositInfo();
    }
}

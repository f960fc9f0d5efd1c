/*
 * Shows a transfer dialog limited by the money stored for the current server. The user enters an
 * amount directly or through the 25, 50 or 100 percent buttons. Each non-empty change shows the
 * amount less 2%. OK passes the raw amount text to OilApi.transferBankWay and closes the dialog,
 * and Cancel only closes it.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelvavel.nafto.R;
import com.pelvavel.nafto.network.DecimalRangeFilter;
import com.pelvavel.nafto.network.OilApi;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class Make_transfer extends DialogFragment {
    final String logTag = "Nft->" + this.getClass().getSimpleName();

    @Bind(R.id.dfmb_bt_et_money) EditText dfmb_bt_et_money;
    @Bind(R.id.dfmb_bt_tv_limit) TextView dfmb_bt_tv_limit;
    @Bind(R.id.dfmb_bt_tv_result) TextView dfmb_bt_tv_result;
    /**
     * Set once in onCreateView and clamped to zero or more. The percent buttons read it.
     */
    Integer balance;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the private preferences file, named after the app package, that the reads below
        // come from.
        new com.calveto.store.core.PrefsBuilder()
                .setContext(getActivity())
                .setMode(Context.MODE_PRIVATE)
                .setName(getActivity().getPackageName())
                .setPreferencesSuffix(true)
                .build();
        
        
        // dialog settings
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // View init ---------------------------------------------------------------
        View view = inflater.inflate(R.layout.dfmb_bt, null);
        ButterKnife.bind(this, view);

        try {
            // Reads "ui" as JSON, picks the object for the saved server id (default "s1") and
            // takes its integer "money". Any failure is only logged and leaves balance as it was.
            balance = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null))
                    .getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1"))
                    .getInt("money");
        } catch (Exception ex) {
            Log.d(logTag, ex.toString());
        }
        balance = (balance == null || balance < 0) ? 0 : balance;

        dfmb_bt_tv_limit.setText(getResources().getString(R.string.limit) + ": " + new DecimalFormat("#,###,##0").format(balance));
        // The amount field gets DecimalRangeFilter with bounds 0 and balance as its only filter.
        dfmb_bt_et_money.setFilters(new InputFilter[] { new DecimalRangeFilter(0, balance) });

        return view;
    }


    @OnTextChanged(R.id.dfmb_bt_et_money) void dfmb_bt_et_money(CharSequence text) {
        if (text.length()>=1) {
            // Truncates toward zero, so 1,000 gives 980 and 999 gives 979.02, shown as 979. Unlike
            // the limit, the result is shown without digit grouping, and an emptied field leaves
            // the previous result.
            Integer tmp = (int)(Integer.parseInt(text.toString())*0.98);
            dfmb_bt_tv_result.setText(tmp.toString());
        }
    }


    @OnClick(R.id.dfmb_bt_btn_ok) void dfmb_bt_btn_ok(View view) {
        // dismiss runs only if transferBankWay does not throw. On an exception the dialog stays
        // open and the error is only logged.
        try {
            OilApi oilApi = new OilApi(getActivity());
            oilApi.transferBankWay(dfmb_bt_et_money.getText().toString());
            getDialog().dismiss();
        } catch (Exception ex) {
            Log.d(logTag, ex.toString());
        }
    }

    @OnClick(R.id.dfmb_bt_btn_cancel) void dfmb_bt_btn_cancel(View view) {
        getDialog().dismiss();
    }

    @OnClick(R.id.dfmb_bt_btn_25) public void dfmb_bt_btn_25(View view) {
        if (balance > 0) {
            // A balance of 1,001 gives 250.25, which rounds to 250. setText fires the amount
            // handler, which updates the result.
            dfmb_bt_et_money.setText(Integer.toString((int) Math.round(balance * 0.25)));
        }
    }

    @OnClick(R.id.dfmb_bt_btn_50) public void dfmb_bt_btn_50(View view) {
        if (balance > 0) {
            dfmb_bt_et_money.setText(Integer.toString((int)Math.round(balance*0.5)));
        }
    }

    @OnClick(R.id.dfmb_bt_btn_100) public void dfmb_bt_btn_100(View view) {
        if (balance > 0) {
            // Fills in the full balance unchanged. A balance of 0 leaves the field untouched.
            dfmb_bt_et_money.setText(Integer.toString(balance));
        }
    }
}

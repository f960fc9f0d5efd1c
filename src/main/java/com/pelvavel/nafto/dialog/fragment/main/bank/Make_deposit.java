/*
 * Shows a deposit dialog whose limit is the money stored for the current server. The user enters
 * an amount and a day count, or fills the amount with 25, 50 or 100 percent of the limit. The
 * payout preview is refreshed on each non-empty change. OK sends both raw field texts with the
 * code "md" through OilApi and closes the dialog, and Cancel only closes it.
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

public class Make_deposit extends DialogFragment {
    final String logTag = "Nft->" + this.getClass().getSimpleName();

    @Bind(R.id.dfmb_bd_et_m) EditText dfmb_bd_et_m;
    @Bind(R.id.dfmb_bd_et_d) EditText dfmb_bd_et_d;

    @Bind(R.id.dfmb_bd_tv_limm) TextView dfmb_bd_tv_limm;
    @Bind(R.id.dfmb_bd_tv_result) TextView dfmb_bd_tv_result;

    /**
     * Set and clamped to zero or more in onCreateView. The percent buttons read it, so they rely
     * on onCreateView having run first.
     */
    Integer balance;


    /**
     * The payout is the amount plus 2% of it per day, truncated toward zero. For example, 1,000
     * for 10 days gives 1,000 + 10*0.02*1,000 = 1,200. While either field is empty it does nothing,
     * because parseInt throws on empty text.
     */
    public void updateResult() {
        Integer tmp;
        if (dfmb_bd_et_m.length() == 0 || dfmb_bd_et_d.length() == 0) return;

        Integer money = Integer.parseInt(dfmb_bd_et_m.getText().toString());
        Integer daycount = Integer.parseInt(dfmb_bd_et_d.getText().toString());
        // This is computed in double and truncated by the cast. For example, 1,005 for 3 days
        // gives 1,005 + 60.3 = 1,065.3, which is shown as 1,065.
        tmp = (int)(money + daycount*0.02*money);

        // Groups digits by three using the default locale's separator and always prints at least
        // one digit, so 0 shows as 0.
        DecimalFormat df = new DecimalFormat("#,###,##0");
        dfmb_bd_tv_result.setText(df.format(tmp));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the preferences store, a private file named after the app package, that the
        // Prefs.getString reads below depend on.
        new com.calveto.store.core.PrefsBuilder()
                .setContext(getActivity())
                .setMode(Context.MODE_PRIVATE)
                .setName(getActivity().getPackageName())
                .setPreferencesSuffix(true)
                .build();


        // dialog settings
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // View init ---------------------------------------------------------------
        View view = inflater.inflate(R.layout.dfmb_bd, null);
        ButterKnife.bind(this, view);

        try {
            // Reads the JSON stored under "ui", then the object keyed by the saved server id
            // (default "s1"), then its integer "money". Any failure, such as no "ui" entry, is
            // only logged and leaves balance as it was.
            balance = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null))
                    .getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1"))
                    .getInt("money");
        } catch (Exception ex) {
            Log.d(logTag, ex.toString());
        }
        // A missing or negative balance becomes 0, and with a balance of 0 the percent buttons do
        // nothing.
        balance = (balance == null || balance < 0) ? 0 : balance;

        dfmb_bd_tv_limm.setText(getResources().getText(R.string.limit) + ": " + new DecimalFormat("#,###,##0").format(balance));
        dfmb_bd_et_m.setFilters(new InputFilter[] { new DecimalRangeFilter(0, balance)});
        // Passes the day bounds 1 and 20 to DecimalRangeFilter; setFilters replaces any filters
        // already on the field.
        dfmb_bd_et_d.setFilters(new InputFilter[] { new DecimalRangeFilter("1", "20" )});

        return view;
    }


    @OnTextChanged(R.id.dfmb_bd_et_m) void dfmb_bd_et_m(CharSequence text) {
        // An emptied field skips the update, so the previous result stays on screen.
        if (text.length()>=1) {
            updateResult();
        }
    }

    @OnTextChanged(R.id.dfmb_bd_et_d) void dfmb_bd_et_d(CharSequence text) {
        if (text.length()>=1) {
            updateResult();
        }
    }


    @OnClick(R.id.dfmb_bd_btn_ok) void dfmb_bd_btn_ok(View view) {
        // dismiss runs only if sendDepositLoan returns without throwing. On an exception the
        // dialog stays open and the error is only logged. The field texts are sent as they are,
        // even when empty.
        try {
            OilApi oilApi = new OilApi(getActivity());
            oilApi.sendDepositLoan("md", dfmb_bd_et_m.getText().toString(), dfmb_bd_et_d.getText().toString());
            getDialog().dismiss();
        } catch (Exception ex) {
            Log.d(logTag, ex.toString());
        }
    }

    @OnClick(R.id.dfmb_bd_btn_cancel) void dfmb_bd_btn_cancel(View view) {
        getDialog().dismiss();
    }

    @OnClick(R.id.dfmb_bd_btn_25) public void dfmb_bd_btn_25(View view) {
        if (balance > 0) {
            // Math.round rounds half up, so a balance of 1,002 gives 250.5, which is set as 251.
            // setText fires the text-changed handler, which refreshes the result.
            dfmb_bd_et_m.setText(Integer.toString((int)Math.round(balance*0.25)));
        }
    }

    @OnClick(R.id.dfmb_bd_btn_50) public void dfmb_bd_btn_50(View view) {
        if (balance > 0) {
            dfmb_bd_et_m.setText(Integer.toString((int)Math.round(balance*0.5)));
        }
    }

    @OnClick(R.id.dfmb_bd_btn_100) public void dfmb_bd_btn_100(View view) {
        if (balance > 0) {
            dfmb_bd_et_m.setText(Integer.toString(balance));
        }
    }
}

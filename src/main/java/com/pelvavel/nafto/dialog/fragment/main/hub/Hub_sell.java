/*
 * Shows a dialog for selling barrels to the hub. onCreateView reads hub_full and hub_reserved for
 * the current server from a JSON object in preferences and takes their difference as the limit.
 * That limit labels the dialog and bounds the amount field. Quota buttons fill the field with
 * shares of the limit, the text callback shows the amount times 10, and OK sends the amount to
 * OilApi as a sell.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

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
import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class Hub_sell extends DialogFragment {
    final String logTag = "Nft->" + this.getClass().getSimpleName();
    @Bind(R.id.dfmh_hs_et_resource)
    EditText dfmh_hs_et_resource;
    @Bind(R.id.dfmh_hs_tv_result)
    TextView dfmh_hs_tv_result;
    @Bind(R.id.dfmh_hs_tv_resource)
    TextView dfmh_hs_tv_resource;

    /**
     * Defaults of 0 give a limit of 0 when neither key is read.
     */
    Integer hubReserved = 0;
    Integer hubFull = 0;
    Integer maxAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Prefs has to be configured here before the getString calls below read from it.
        new PrefsBuilder().setContext(getContext()).setMode(Context.MODE_PRIVATE).setName(getContext().getPackageName()).setPreferencesSuffix(true).build();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dfmh_hs, null);
        ButterKnife.bind(this, rootView);

        try {
            JSONObject fullUI = new JSONObject(Prefs.getString("ui", null));
            JSONObject ui = fullUI.getJSONObject(Prefs.getString("server_id", "s1"));

            // A missing or non-integer key throws. The exception is only logged, and any value not
            // yet read keeps its default.
            hubReserved = ui.getInt("hub_reserved");
            hubFull = ui.getInt("hub_full");
        } catch (Exception e) {
            Log.d(this.logTag, e.toString());
        }

        // For example, hub_full 500 and hub_reserved 120 give a limit of 380.
        maxAmount = hubFull - hubReserved;

        dfmh_hs_tv_resource.setText(getResources().getText(R.string.limit) + ": " + new DecimalFormat("#,###,##0").format(maxAmount) + " bbl");
        dfmh_hs_et_resource.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(maxAmount))});
        return rootView;
    }

    @OnClick(R.id.dfmh_hs_btn_ok)
    void dfmh_hs_btn_ok(View btn) {
        // Dismisses only after sendToHub returns. If it throws, the error is logged and the dialog
        // stays open with the field text unchanged.
        try {
            new OilApi(getActivity()).sendToHub("sell", dfmh_hs_et_resource.getText().toString());
            getDialog().dismiss();
        } catch (Exception e) {
            Log.d(this.logTag, e.toString());
        }
    }

    @OnClick(R.id.dfmh_hs_btn_cancel)
    void dfmh_hs_btn_cancel(View btn) {
        getDialog().dismiss();
    }

    @OnClick(R.id.dfmh_hs_btn_25)
    public void dfmh_hs_btn_25(View btn) {
        // Rounds half up: a limit of 10 gives 2.5, which is shown as 3, and a limit of 380 gives
        // 95.
        int res = (int) Math.round(maxAmount * 0.25);
        dfmh_hs_et_resource.setText(Integer.toString(res));
    }

    @OnClick(R.id.dfmh_hs_btn_50)
    public void dfmh_hs_btn_50(View btn) {
        // A limit of 7 gives 3.5, which is shown as 4.
        int res = (int) Math.round(maxAmount * 0.5);
        dfmh_hs_et_resource.setText(Integer.toString(res));
    }

    @OnClick(R.id.dfmh_hs_btn_100)
    public void dfmh_hs_btn_100(View btn) {
        dfmh_hs_et_resource.setText(Integer.toString(maxAmount));
    }

    @OnTextChanged(R.id.dfmh_hs_et_resource)
    void onTextChanged(CharSequence s) {
        // Integer.parseInt needs the whole text to be an integer. Typing 12 gives 120, shown as
        // 120.00, and an emptied field shows 0.
        if (s.length() >= 1) {
            Integer res = (Integer.parseInt(s.toString())) * 10;
            dfmh_hs_tv_result.setText(new DecimalFormat("#,###,##0.00").format(res));
        } else {
            dfmh_hs_tv_result.setText("0");
        }
    }

}

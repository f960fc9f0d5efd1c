/*
 * Shows a title-less dialog for selling a resource. onCreateView reads the price and hub_reserved
 * for the current server from stored JSON, shows that amount as the limit and bounds the input
 * with it. Quick-fill buttons write a share of the limit into the field, and the watcher reprices
 * each edit. Confirming sends the quantity and price through OilApi, then closes the dialog.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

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

public class Resource_sell extends DialogFragment {
    final String tag = "Nft->"+this.getClass().getSimpleName();
    @Bind(R.id.dfmm_rs_et_resource) EditText dfmm_rs_et_resource;
    @Bind(R.id.dfmm_rs_tv_result) TextView dfmm_rs_tv_result;
    @Bind(R.id.dfmm_rs_tv_resource) TextView dfmm_rs_tv_resource;

    /**
     * If the stored JSON can't be read these zeros remain, so the limit shows 0 and every
     * quick-fill button writes 0.
     */
    Double price = 0.0; Integer hubReserved = 0;
    
    public Resource_sell() {        super();    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new com.calveto.store.core.PrefsBuilder()
                .setContext(getContext())
                .setMode(Context.MODE_PRIVATE)
                .setName(getContext().getPackageName())
                .setPreferencesSuffix(true)
                .build();
        View view = inflater.inflate(R.layout.dfmm_rs, null);
        ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            price = new JSONObject(com.calveto.store.core.Prefs.getString("rp", null)).getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1")).getDouble("price");
            // If the price read throws, this line never runs and hubReserved stays 0; either
            // failure is only logged.
            hubReserved = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null)).getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1")).getInt("hub_reserved");
        } catch (Exception ex) { Log.d(tag, ex.toString());  }
        // Unlike the buy dialog there is no money or price check: the limit is hub_reserved alone,
        // so 1500 reserved shows as 1,500 bbl in an English locale.
        dfmm_rs_tv_resource.setText(this.getResources().getText(R.string.limit)  +": "+ new DecimalFormat("#,###,##0").format(hubReserved) + " bbl");
        dfmm_rs_et_resource.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(hubReserved))});
        return view;
    }

    @OnClick(R.id.dfmm_rs_btn_cancel)   void cancel(View view) {        getDialog().dismiss();
    }
    @OnClick(R.id.dfmm_rs_btn_25)
    public void dfmm_rs_btn_25(View view) {
        // Rounded quarter: hubReserved 150 gives 37.5, rounded to 38, and the half button gives
        // 75; setting the text fires onTextChanged through the watcher.
        dfmm_rs_et_resource.setText(Integer.toString((int)Math.round(hubReserved*0.25)));
    }
    @OnClick(R.id.dfmm_rs_btn_50)
    public void dfmm_rs_btn_50(View view) {
        dfmm_rs_et_resource.setText(Integer.toString((int)Math.round(hubReserved*0.5)));
    }
    @OnClick(R.id.dfmm_rs_btn_100)
    public void dfmm_rs_btn_100(View view) {
        dfmm_rs_et_resource.setText(Integer.toString(hubReserved));
    }
    @OnClick(R.id.dfmm_rs_btn_ok)        void dfmm_rs_btn_ok(View view) {
        try {
            // The comma-to-dot swap keeps the price a dot-decimal string whatever the default
            // locale; on any exception the error is logged and the dialog stays open.
            String sPrice= new DecimalFormat("#0.00").format(price).replace(',', '.');
            new OilApi(getActivity()).sendResource("sell", dfmm_rs_et_resource.getText().toString(), sPrice);
            getDialog().dismiss();
        } catch (Exception ex) {        Log.d(tag, ex.toString());    }    }

    @OnTextChanged(R.id.dfmm_rs_et_resource)          void onTextChanged(CharSequence s) {
        if (s.length() >= 1) {
            dfmm_rs_tv_result.setText(new DecimalFormat("#,###,##0.00").format(Integer.parseInt(s.toString()) * price));
        } else {
            dfmm_rs_tv_result.setText("0");
        }
    }


}

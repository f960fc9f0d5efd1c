/*
 * Shows a title-less dialog for buying a resource. onCreateView reads the price and the hub and
 * money figures for the current server from stored JSON, derives a quantity limit, shows it and
 * caps the input with it. Quick-fill buttons write a share of the limit into the field, and the
 * bound watcher reprices each edit. Confirming sends the quantity and price through OilApi, then
 * closes the dialog.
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

public class Resource_buy extends DialogFragment {
    final String tag = "Nft->"+this.getClass().getSimpleName();
    @Bind(R.id.dfmm_rb_et_resource)       EditText dfmm_rb_et_resource;
    @Bind(R.id.dfmm_rb_tv_result) TextView dfmm_rb_tv_result;
    @Bind(R.id.dfmm_rb_tv_resource) TextView dfmm_rb_tv_resource;

    /**
     * Zero defaults keep the limit arithmetic running if the stored JSON is unreadable;
     * maxQuantity is set only in onCreateView, and the button handlers rely on that having run.
     */
    Double
            price = 0.0,
            money = 0.0;
    Integer
            hubFull = 0,
            hubReserved = 0,
            maxQuantity;

    public Resource_buy() {        super();    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new com.calveto.store.core.PrefsBuilder()
                .setContext(getContext())
                .setMode(Context.MODE_PRIVATE)
                .setName(getContext().getPackageName())
                .setPreferencesSuffix(true)
                .build();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dfmm_rb, null);
        ButterKnife.bind(this, view);
        // A missing or malformed string or key is only logged; fields read before the failure keep
        // their new values and the rest keep their defaults.
        try {
            price = new JSONObject(com.calveto.store.core.Prefs.getString("rp", null)).getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1")).getDouble("price");
            JSONObject ui = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null)).getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1"));
            hubReserved = ui.getInt("hub_reserved");
            hubFull     = ui.getInt("hub_full");
            money       = ui.getDouble("money");
        } catch (Exception ex) { Log.d(tag, ex.toString());  }
        // Limit is the smaller of the free hub capacity and what the money can pay for
        Integer qBuy=hubFull-hubReserved;
        // Subtracting 0.5 before rounding yields floor(money/price): 1000/30 = 33.33 gives 33, and
        // 990/30 = 33.0 gives round(32.5) = 33. With the zero defaults, 0.0/0.0 is NaN and
        // Math.round returns 0.
        Integer qMoney = (int)Math.round(money/price-0.5);
        maxQuantity = qBuy<=qMoney ?  qBuy: qMoney;
        // A negative limit, as when hub_reserved exceeds hub_full, becomes 0; hubFull 500,
        // hubReserved 200, money 1000 and price 30 give min(300, 33) = 33.
        maxQuantity=maxQuantity>=0 ? maxQuantity : 0;
        dfmm_rb_tv_resource.setText(this.getResources().getText(R.string.limit) +": "+ new DecimalFormat("#,###,##0").format(maxQuantity) + " bbl");
        dfmm_rb_et_resource.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(maxQuantity))});
        return view;
    }

    @OnClick(R.id.dfmm_rb_btn_cancel)
    void cancel(View view) {        this.getDialog().dismiss();
    }
    @OnClick(R.id.dfmm_rb_btn_25)
    public void dfmm_rb_btn_25(View view) {
        dfmm_rb_et_resource.setText(Integer.toString((int)Math.round(maxQuantity*0.25)));
    }
    @OnClick(R.id.dfmm_rb_btn_50)
    public void dfmm_rb_btn_50(View view) {
        dfmm_rb_et_resource.setText(Integer.toString((int)Math.round(maxQuantity*0.5)));
    }
    @OnClick(R.id.dfmm_rb_btn_100)
    public void dfmm_rb_btn_100(View view) {
        dfmm_rb_et_resource.setText(Integer.toString(maxQuantity));
    }
    @OnClick(R.id.dfmm_rb_btn_ok)
    void dfmm_rb_btn_ok(View view) {
        try {
            // DecimalFormat follows the default locale, so a comma decimal separator is turned
            // into a dot and 30 is sent as 30.00 in every locale; the dialog closes only if
            // nothing threw.
            String sPrice= new DecimalFormat("#0.00").format(price).replace(',', '.');
            new OilApi(getActivity()).sendResource("buy", dfmm_rb_et_resource.getText().toString(), sPrice);
            getDialog().dismiss();
        } catch (Exception ex) {        Log.d(tag, ex.toString());    }    }

    @OnTextChanged(R.id.dfmm_rb_et_resource)          void onTextChanged(CharSequence s) {
        if (s.length() >= 1) {
            dfmm_rb_tv_result.setText(new DecimalFormat("#,###,##0.00").format(Integer.parseInt(s.toString()) * price));
        } else {
            dfmm_rb_tv_result.setText("0");
        }
    }

}

/*
 * Reads tank figures for the current server from the stored "ui" JSON and sets the limit to
 * tank_full minus tank_reserved. That limit is shown, bounds the input filter and feeds the
 * percentage buttons. The text handler recomputes revenue on each change, and OK sends the typed
 * text to OilApi.moveTank with the action "sell".
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.content.Context;
import android.os.Bundle;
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

/**
 * Dialog for selling tank capacity. It shows the revenue at 100 per barrel as the amount is
 * typed.
 */
public class Tank_sell extends android.support.v4.app.DialogFragment {

  /**
   * Package-private so the generated Tank_sell$$ViewBinder in this package can assign and clear
   * it.
   */
  @Bind(R.id.dfmt_ts_et_resource) EditText dfmt_ts_et_resource;
  @Bind(R.id.dfmt_ts_tv_result) TextView dfmt_ts_tv_result;
  @Bind(R.id.dfmt_ts_tv_resource) TextView dfmt_ts_tv_resource; // Надпись
  final String logTag = "Nft->" + this.getClass().getSimpleName();
  Integer maxAmount;

  /**
   * Both keep 0 when the stored data cannot be read, which gives a limit of 0.
   */
  Integer tankFull = 0, tankReserved = 0;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    new PrefsBuilder().setContext(getActivity()).setMode(Context.MODE_PRIVATE).setName(getActivity().getPackageName()).setPreferencesSuffix(true).build();
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  // убираем заголовок
    View view = inflater.inflate(R.layout.dfmt_ts, null);
    ButterKnife.bind(this, view);

    try {
      // The server id defaults to "s1"; any exception is only logged.
      JSONObject jO = new JSONObject(Prefs.getString("ui", null)).getJSONObject(Prefs.getString("server_id", "s1"));
      tankReserved = jO.getInt("tank_reserved");
      tankFull = jO.getInt("tank_full");
    } catch (Exception e) { Log.d(logTag, e.toString()); }
    // Example: tank_full 800 and tank_reserved 600 give a limit of 200.
    maxAmount = tankFull-tankReserved;
    dfmt_ts_tv_resource.setText(getResources().getText(R.string.limit)+": "+(new DecimalFormat("#,###,##0")).format(maxAmount)+" bbl");
    dfmt_ts_et_resource.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(maxAmount))});
    return view;
  }

  @OnClick(R.id.dfmt_ts_btn_100)
  public void dfmt_ts_btn_100(View v) {
    dfmt_ts_et_resource.setText(Integer.toString(maxAmount));
  }

  @OnClick(R.id.dfmt_ts_btn_25)
  public void dfmt_ts_btn_25(View v) {
    // Rounds half up: a limit of 10 gives 2.5, written as 3; 50% of 7 gives 3.5, written as 4.
    dfmt_ts_et_resource.setText(Integer.toString((int)Math.round(maxAmount*.25)));
  }

  @OnClick(R.id.dfmt_ts_btn_50)
  public void dfmt_ts_btn_50(View v) {
    dfmt_ts_et_resource.setText(Integer.toString((int)Math.round(maxAmount*.5)));
  }

  @OnClick(R.id.dfmt_ts_btn_cancel)
  void dfmt_ts_btn_cancel(View v) {
    this.getDialog().dismiss();
  }

  @OnClick(R.id.dfmt_ts_btn_ok)
  void dfmt_ts_btn_ok(View v) {
    try {
      // The dialog closes only if moveTank returns normally; a thrown exception is logged and the
      // dialog stays open.
      new OilApi(this.getContext()).moveTank("sell", dfmt_ts_et_resource.getText().toString());
      this.getDialog().dismiss();
    } catch (Exception e) { Log.d(logTag, e.toString()); }
  }

  // Выручка за введённое количество нефти
  @OnTextChanged(R.id.dfmt_ts_et_resource)
  void onTextChanged(CharSequence text) {
    if (text.length()>=1) {
      DecimalFormat df = new DecimalFormat("#,###,##0.00");
      // Example: 250 typed gives 25000, shown as "25,000.00" with the default locale's separators.
      dfmt_ts_tv_result.setText(df.format(Integer.parseInt(text.toString()) * 100));
    } else {
      // An empty field shows a plain "0", not the two-decimal form.
      dfmt_ts_tv_result.setText("0");
    }
  }

}

/*
 * Reads hub and tank figures for the current server from the stored "ui" JSON and caps the amount
 * at the smaller of free hub space and the tank's reserved amount. That limit is shown, bounds the
 * input filter and feeds the percentage buttons. OK sends the typed text to OilApi.moveTank with
 * the action "drain".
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

import com.pelvavel.nafto.R;
import com.pelvavel.nafto.network.DecimalRangeFilter;
import com.pelvavel.nafto.network.OilApi;
import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class Tank_drain extends android.support.v4.app.DialogFragment {

  @Bind(R.id.dfmt_td_et_resource) EditText dfmt_td_et_resource;
  @Bind(R.id.dfmt_td_tv_resource) TextView dfmt_td_tv_resource; // Надпись
  final String logTag = "Nft->" + this.getClass().getSimpleName();
  Integer maxAmount;
  /**
   * Each keeps 0 when its key is not reached, so a read that fails at once leaves a limit of 0.
   */
  Integer hubReserved = 0, hubFull = 0, tankReserved = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    new PrefsBuilder().setContext(getActivity()).setMode(Context.MODE_PRIVATE).setName(getActivity().getPackageName()).setPreferencesSuffix(true).build();
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  // убираем заголовок
    View view = inflater.inflate(R.layout.dfmt_td, null);
    ButterKnife.bind(this, view);

    try {
      // The server id defaults to "s1"; any exception while parsing is only logged.
      JSONObject jO = new JSONObject(Prefs.getString("ui", null)).getJSONObject(Prefs.getString("server_id", "s1"));
      hubReserved = jO.getInt("hub_reserved");
      hubFull = jO.getInt("hub_full");
      tankReserved = jO.getInt("tank_reserved");
    } catch (Exception e) { Log.d(logTag, e.toString()); }

    Integer maxHub = hubFull - hubReserved; // свободное место на складе
    // Example: hub_full 1000 and hub_reserved 700 leave 300 free; with tank_reserved 500 the limit
    // is 300.
    maxAmount = (maxHub<=tankReserved)? maxHub : tankReserved;
    dfmt_td_tv_resource.setText(getResources().getText(R.string.limit)+": "+(new DecimalFormat("#,###,##0")).format(maxAmount)+" bbl");
    dfmt_td_et_resource.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(maxAmount))});
    return view;
  }

  @OnClick(R.id.dfmt_td_btn_100)
  public void dfmt_td_btn_100(View v) {
    dfmt_td_et_resource.setText(Integer.toString(maxAmount));
  }

  @OnClick(R.id.dfmt_td_btn_25)
  public void dfmt_td_btn_25(View v) {
    // Rounds half up: a limit of 10 gives 2.5, written as 3.
    dfmt_td_et_resource.setText(Integer.toString((int)Math.round(maxAmount*.25)));
  }

  @OnClick(R.id.dfmt_td_btn_50)
  public void dfmt_td_btn_50(View v) {
    dfmt_td_et_resource.setText(Integer.toString((int)Math.round(maxAmount*.5)));
  }

  @OnClick(R.id.dfmt_td_btn_cancel)
  void dfmt_td_btn_cancel(View v) {
    this.getDialog().dismiss();
  }

  @OnClick(R.id.dfmt_td_btn_ok)
  void dfmt_td_btn_ok(View v) {
    try {
      // The dialog is dismissed only when moveTank returns normally; otherwise the exception is
      // logged and the dialog stays open.
      new OilApi(this.getContext()).moveTank("drain", dfmt_td_et_resource.getText().toString());
      this.getDialog().dismiss();
    } catch (Exception e) { Log.d(logTag, e.toString()); }
  }

}

/*
 * Reads the player's money for the current server from the stored "ui" JSON and turns it into a
 * whole-barrel limit. That limit is shown, caps the input field and feeds the percentage buttons.
 * As the amount is typed, the cost is shown, and OK sends the raw text to OilApi.moveTank with the
 * action "buy".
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
 * Dialog for buying tank capacity. The limit is the number of whole barrels the player can
 * afford at 100 per barrel.
 */
public class Tank_buy extends android.support.v4.app.DialogFragment {

  /**
   * Package-private so the generated Tank_buy$$ViewBinder in this package can assign and clear it.
   */
  @Bind(R.id.dfmt_tb_et_resource) EditText dfmt_tb_et_resource;
  @Bind(R.id.dfmt_tb_tv_result) TextView dfmt_tb_tv_result;
  @Bind(R.id.dfmt_tb_tv_resource) TextView dfmt_tb_tv_resource; // Надпись
  final String logTag = "Nft->" + this.getClass().getSimpleName();
  /**
   * Set once in onCreateView, never below zero, and read by the three percentage buttons.
   */
  Integer maxAmount;
  /**
   * Stays 0.0 when the stored data cannot be read, which gives a limit of 0.
   */
  Double money = 0.0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Sets up the Prefs store from the activity, private and named after the package, before it is
    // read below.
    new PrefsBuilder().setContext(getActivity()).setMode(Context.MODE_PRIVATE).setName(getActivity().getPackageName()).setPreferencesSuffix(true).build();
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  // убираем заголовок
    View view = inflater.inflate(R.layout.dfmt_tb, null);
    ButterKnife.bind(this, view);

    try {
      // "ui" holds one JSON object per server id, with "s1" used when no id is stored; any failure
      // is only logged.
      JSONObject jO = new JSONObject(Prefs.getString("ui", null)).getJSONObject(Prefs.getString("server_id", "s1"));
      money = jO.getDouble("money");
    } catch (Exception e) { Log.d(logTag, e.toString()); }

    // Сколько целых баррелей можно купить на имеющиеся деньги, не меньше нуля.
    maxAmount = (int) Math.round(money/100.0 - 0.5);
    // Example: money 250 gives 2.0, so 2; 300 gives 2.5, rounded up to 3; -100 gives round(-1.5) =
    // -1, clamped here to 0.
    maxAmount = maxAmount<0? 0:maxAmount;
    dfmt_tb_tv_resource.setText(getResources().getText(R.string.limit)+": "+(new DecimalFormat("#,###,##0")).format(maxAmount)+" bbl");
    dfmt_tb_et_resource.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(maxAmount))});
    return view;
  }

  @OnClick(R.id.dfmt_tb_btn_100)
  public void dfmt_tb_btn_100(View v) {
    dfmt_tb_et_resource.setText(Integer.toString( maxAmount) );
  }

  @OnClick(R.id.dfmt_tb_btn_25)
  public void dfmt_tb_btn_25(View v) {
    // Rounds half up: a limit of 10 gives 2.5, written as 3.
    dfmt_tb_et_resource.setText(Integer.toString( (int)Math.round(maxAmount*.25) ) );
  }

  @OnClick(R.id.dfmt_tb_btn_50)
  public void dfmt_tb_btn_50(View v) {
    dfmt_tb_et_resource.setText(Integer.toString( (int)Math.round(maxAmount*.5) ) );
  }

  @OnClick(R.id.dfmt_tb_btn_cancel)
  void dfmt_tb_btn_cancel(View v) {
    this.getDialog().dismiss();
  }

  @OnClick(R.id.dfmt_tb_btn_ok)
  void dfmt_tb_btn_ok(View v) {
    try {
      // The dialog closes only if moveTank returns normally; a thrown exception is logged and the
      // dialog stays open.
      new OilApi(this.getContext()).moveTank("buy", dfmt_tb_et_resource.getText().toString());
      this.getDialog().dismiss();
    } catch (Exception e) { Log.d(logTag, e.toString()); }
  }

  // Стоимость введённого количества нефти
  @OnTextChanged(R.id.dfmt_tb_et_resource)
  void onTextChanged(CharSequence text) {
    if (text.length()>=1) {
      DecimalFormat df = new DecimalFormat("#,###,##0.00");
      // Example: 1234 typed gives 123400, shown as "123,400.00" with the default locale's
      // separators.
      dfmt_tb_tv_result.setText(df.format(Integer.parseInt(text.toString()) * 100));
    } else {
      // An empty field shows a plain "0", not the two-decimal form.
      dfmt_tb_tv_result.setText("0");
    }
  }

}

/*
 * Dialog that loads two barrel limits, tank_full and tank_reserved, from a JSON "ui" preference
 * keyed by server id and shows them as labels. It also limits each input to the range 0 up to its
 * limit. Typing in the first input recomputes the second input and its label from both limits. OK
 * passes both raw input strings to OilApi.sendTankWay and dismisses; cancel only dismisses. The
 * preferences setup must run before the JSON is read, and views must be bound before the limits
 * are written into them.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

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

import java.text.DecimalFormat;

import org.json.JSONObject;

import com.pelvavel.nafto.R;
import com.pelvavel.nafto.network.DecimalRangeFilter;
import com.pelvavel.nafto.network.OilApi;

public class Tank_way extends DialogFragment {

    /**
     * Prefixes every log line from this dialog, using the runtime class name.
     */
    final String logTag = "Nft->" + getClass().getSimpleName();

    /**
     * Both stay 0 when the preference lookup fails, so labels then read 0 bbl and both filters get
     * "0" as upper bound.
     */
    Integer tankFull = 0;
    Integer tankReserved = 0;

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by the binder's unbind, so it is null
     * outside that window.
     */
    @Bind(R.id.dfmt_tw_et_tf)  EditText dfmt_tw_et_tf;

    @Bind(R.id.dfmt_tw_et_tr)  EditText dfmt_tw_et_tr;

    @Bind(R.id.dfmt_tw_tv_tf)  TextView dfmt_tw_tv_tf;

    @Bind(R.id.dfmt_tw_tv_tr)  TextView dfmt_tw_tv_tr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Configures the static Prefs store as private preferences named after the package; this
        // must precede the Prefs.getString reads below.
        new com.calveto.store.core.PrefsBuilder()
                .setContext(this.getActivity())
                .setMode(Context.MODE_PRIVATE)
                .setName(this.getActivity().getPackageName())
                .setPreferencesSuffix(true)
                .build();

        // A window feature has to be requested before the dialog's content is set, hence before
        // the view is returned.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null root means the layout's root layout parameters are not applied
        // against a parent.
        View view = inflater.inflate(R.layout.dfmt_tw, null);

        // Must run before any field below is used, or those accesses hit null fields.
        ButterKnife.bind(this, view);

        // A missing or malformed "ui" entry, or a missing server key, is only logged. tankReserved
        // is read first, so if only tank_full is absent, the reserve is set while the full limit
        // stays 0.
        try {
            JSONObject js = new JSONObject(com.calveto.store.core.Prefs.getString("ui", null));
            JSONObject ui = js.getJSONObject(com.calveto.store.core.Prefs.getString("server_id", "s1"));

            tankReserved = ui.getInt("tank_reserved");
            tankFull = ui.getInt("tank_full");

        } catch (Exception e) { Log.d(logTag, e.toString()); }

        // The pattern groups thousands, so 1234567 prints as 1,234,567 in a locale using commas.
        dfmt_tw_tv_tf.setText(getResources().getText(R.string.limit) + ": " + new DecimalFormat("#,###,##0").format(tankFull) + " bbl");
        dfmt_tw_tv_tr.setText(getResources().getText(R.string.limit) + ": " + new DecimalFormat("#,###,##0").format(tankReserved) + " bbl");

        // Replaces any filters the layout set on these inputs; bounds are passed as strings of the
        // loaded limits.
        dfmt_tw_et_tf.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(tankFull))});
        dfmt_tw_et_tr.setFilters(new InputFilter[]{new DecimalRangeFilter("0", Integer.toString(tankReserved))});

        return view;
    }

    @OnClick(R.id.dfmt_tw_btn_ok)
    void dfmt_tw_btn_ok(View v) {
        try {
            // The second input's text goes first and the first input's second; empty inputs are
            // sent as empty strings.
            new OilApi(getActivity()).sendTankWay(dfmt_tw_et_tr.getText().toString(), dfmt_tw_et_tf.getText().toString());
            // Reached only if sendTankWay did not throw; on an exception the dialog stays open and
            // the error is logged.
            getDialog().dismiss();
        } catch (Exception e) { Log.d(logTag, e.toString()); }
    }

    @OnClick(R.id.dfmt_tw_btn_cancel)
    void dfmt_tw_btn_cancel(View v) { getDialog().dismiss(); }

    /**
     * Writes only to the second input, which has no watcher, so setting its text here does not
     * re-enter this handler.
     */
    @OnTextChanged(R.id.dfmt_tw_et_tf)
    void dfmt_tw_et_tf(CharSequence chs) {
        // Skips empty text so parseInt is never given an empty string; clearing the input leaves
        // the second input and label unchanged.
        if (chs.length() >= 1) {
            // x: entered amount capped at the reserve; y: how far entry plus x exceeds the full-tank limit
            Integer x = (Integer.parseInt(chs.toString()) > tankReserved) ? tankReserved : Integer.parseInt(chs.toString());
            // With tankFull 100 and tankReserved 30, entry 80 gives x 30 and 100-80-30 = -10, so y
            // is 10; entry 50 gives 20, not negative, so y is 0.
            Integer y = (tankFull - Integer.parseInt(chs.toString())) - x < 0 ? Math.abs(tankFull - Integer.parseInt(chs.toString()) - x) : 0;
            dfmt_tw_et_tr.setText(y.toString(), TextView.BufferType.EDITABLE);
            // Unlike the initial labels, these numbers are not grouped: with the first example
            // above this reads limit: 10-30 bbl.
            dfmt_tw_tv_tr.setText(getResources().getText(R.string.limit) + ": " + y.toString() + "-" + x.toString() + " bbl");
        }

    }

}

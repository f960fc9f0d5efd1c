/*
 * Wires the Tank_sell dialog's layout to its fields and handlers. bind looks up each view by id,
 * stores the edit field and two text views on the target, and adds a text watcher to the edit
 * field. It also sets click listeners, built from this binder and the target, on the OK, cancel,
 * 25, 50 and 100 buttons. unbind clears the stored fields.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Tank_sell$$ViewBinder<T extends Tank_sell> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing, so the id must exist in
    // the layout.
    view = finder.findRequiredView(source, R.id.dfmt_ts_et_resource, "field 'dfmt_ts_et_resource' and method 'onTextChanged'");
    target.dfmt_ts_et_resource = finder.castView(view, R.id.dfmt_ts_et_resource, "field 'dfmt_ts_et_resource'");
    ((TextView) view).addTextChangedListener(new SellResourceTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_ts_tv_result, "field 'dfmt_ts_tv_result'");
    target.dfmt_ts_tv_result = finder.castView(view, R.id.dfmt_ts_tv_result, "field 'dfmt_ts_tv_result'");
    view = finder.findRequiredView(source, R.id.dfmt_ts_tv_resource, "field 'dfmt_ts_tv_resource'");
    target.dfmt_ts_tv_resource = finder.castView(view, R.id.dfmt_ts_tv_resource, "field 'dfmt_ts_tv_resource'");
    view = finder.findRequiredView(source, R.id.dfmt_ts_btn_ok, "method 'dfmt_ts_btn_ok'");
    view.setOnClickListener(new TankSellOkListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_ts_btn_cancel, "method 'dfmt_ts_btn_cancel'");
    view.setOnClickListener(new TankSellCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_ts_btn_25, "method 'dfmt_ts_btn_25'");
    view.setOnClickListener(new TankSell25Listener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_ts_btn_50, "method 'dfmt_ts_btn_50'");
    view.setOnClickListener(new TankSell50Listener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_ts_btn_100, "method 'dfmt_ts_btn_100'");
    view.setOnClickListener(new TankSell100Listener(this, target));
  }

  /**
   * Only the three fields are nulled; the button listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.dfmt_ts_et_resource = null;
    target.dfmt_ts_tv_result = null;
    target.dfmt_ts_tv_resource = null;
  }
}

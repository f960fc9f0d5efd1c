/*
 * Wires the Tank_buy dialog's layout to its fields and handlers. bind looks up each view by id,
 * stores the edit field and two text views on the target, and adds a text watcher to the edit
 * field. It also sets click listeners, each built from this binder and the target, on the OK,
 * cancel, 25, 50 and 100 buttons. unbind later clears the stored fields.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Tank_buy$$ViewBinder<T extends Tank_buy> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the layout, so every
    // id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.dfmt_tb_et_resource, "field 'dfmt_tb_et_resource' and method 'onTextChanged'");
    target.dfmt_tb_et_resource = finder.castView(view, R.id.dfmt_tb_et_resource, "field 'dfmt_tb_et_resource'");
    ((TextView) view).addTextChangedListener(new BuyResourceTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_tb_tv_result, "field 'dfmt_tb_tv_result'");
    target.dfmt_tb_tv_result = finder.castView(view, R.id.dfmt_tb_tv_result, "field 'dfmt_tb_tv_result'");
    view = finder.findRequiredView(source, R.id.dfmt_tb_tv_resource, "field 'dfmt_tb_tv_resource'");
    target.dfmt_tb_tv_resource = finder.castView(view, R.id.dfmt_tb_tv_resource, "field 'dfmt_tb_tv_resource'");
    view = finder.findRequiredView(source, R.id.dfmt_tb_btn_ok, "method 'dfmt_tb_btn_ok'");
    view.setOnClickListener(new TankBuyOkListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_tb_btn_cancel, "method 'dfmt_tb_btn_cancel'");
    view.setOnClickListener(new TankBuyCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_tb_btn_25, "method 'dfmt_tb_btn_25'");
    view.setOnClickListener(new TankBuy25Listener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_tb_btn_50, "method 'dfmt_tb_btn_50'");
    view.setOnClickListener(new TankBuy50Listener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_tb_btn_100, "method 'dfmt_tb_btn_100'");
    view.setOnClickListener(new TankBuy100Listener(this, target));
  }

  /**
   * Only the three fields are nulled; the buttons have no fields, and their listeners stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.dfmt_tb_et_resource = null;
    target.dfmt_tb_tv_result = null;
    target.dfmt_tb_tv_resource = null;
  }
}

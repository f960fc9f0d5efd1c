/*
 * Wires the Tank_drain dialog's layout to its fields and handlers. bind looks up each view by id
 * and stores the edit field and label on the target. It then sets click listeners, built from this
 * binder and the target, on the OK, cancel, 25, 50 and 100 buttons, and unbind clears the stored
 * fields.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Tank_drain$$ViewBinder<T extends Tank_drain> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.dfmt_td_et_resource, "field 'dfmt_td_et_resource'");
    target.dfmt_td_et_resource = finder.castView(view, R.id.dfmt_td_et_resource, "field 'dfmt_td_et_resource'");
    view = finder.findRequiredView(source, R.id.dfmt_td_tv_resource, "field 'dfmt_td_tv_resource'");
    target.dfmt_td_tv_resource = finder.castView(view, R.id.dfmt_td_tv_resource, "field 'dfmt_td_tv_resource'");
    view = finder.findRequiredView(source, R.id.dfmt_td_btn_ok, "method 'dfmt_td_btn_ok'");
    view.setOnClickListener(new TankDrainOkListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_td_btn_cancel, "method 'dfmt_td_btn_cancel'");
    view.setOnClickListener(new TankDrainCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_td_btn_25, "method 'dfmt_td_btn_25'");
    view.setOnClickListener(new TankDrain25Listener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_td_btn_50, "method 'dfmt_td_btn_50'");
    view.setOnClickListener(new TankDrain50Listener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_td_btn_100, "method 'dfmt_td_btn_100'");
    view.setOnClickListener(new TankDrain100Listener(this, target));
  }

  /**
   * Only the two fields are cleared; the button listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.dfmt_td_et_resource = null;
    target.dfmt_td_tv_resource = null;
  }
}

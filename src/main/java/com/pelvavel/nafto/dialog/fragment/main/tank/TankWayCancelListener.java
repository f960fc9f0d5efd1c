/*
 * Attached by Tank_way$$ViewBinder to the cancel button, it forwards debounced clicks to
 * Tank_way.dfmt_tw_btn_cancel, which dismisses the dialog.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import butterknife.internal.DebouncingOnClickListener;

class TankWayCancelListener extends DebouncingOnClickListener {
  final Tank_way$$ViewBinder binder;
  final Tank_way target;

  TankWayCancelListener(Tank_way$$ViewBinder binder, Tank_way target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view) {
    target.dfmt_tw_btn_cancel(view);
  }
}

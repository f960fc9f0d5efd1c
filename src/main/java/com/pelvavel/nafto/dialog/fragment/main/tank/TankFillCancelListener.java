/*
 * Forwards a click on its view to Tank_fill's dfmt_tf_btn_cancel handler, with ButterKnife's
 * debouncing dropping rapid repeat clicks before they reach it.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import butterknife.internal.DebouncingOnClickListener;

class TankFillCancelListener extends DebouncingOnClickListener {
  final Tank_fill$$ViewBinder binder;
  final Tank_fill target;

  TankFillCancelListener(Tank_fill$$ViewBinder binder, Tank_fill target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view) {
    target.dfmt_tf_btn_cancel(view);
  }
}

/*
 * Forwards a click on its view to Tank_buy's dfmt_tb_btn_cancel handler, with ButterKnife's
 * debouncing dropping rapid repeat clicks before they reach it.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import butterknife.internal.DebouncingOnClickListener;

class TankBuyCancelListener extends DebouncingOnClickListener {
  final Tank_buy$$ViewBinder binder;
  final Tank_buy target;

  TankBuyCancelListener(Tank_buy$$ViewBinder binder, Tank_buy target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view) {
    target.dfmt_tb_btn_cancel(view);
  }
}

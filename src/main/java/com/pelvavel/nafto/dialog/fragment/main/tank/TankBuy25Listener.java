/*
 * Forwards a click on its view to Tank_buy's dfmt_tb_btn_25 handler, with ButterKnife's debouncing
 * dropping rapid repeat clicks before they reach it.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import butterknife.internal.DebouncingOnClickListener;

class TankBuy25Listener extends DebouncingOnClickListener {
  final Tank_buy$$ViewBinder binder;
  final Tank_buy target;

  TankBuy25Listener(Tank_buy$$ViewBinder binder, Tank_buy target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view) {
    target.dfmt_tb_btn_25(view);
  }
}

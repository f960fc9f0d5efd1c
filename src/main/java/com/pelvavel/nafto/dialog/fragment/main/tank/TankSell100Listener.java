/*
 * Forwards a click on its view to Tank_sell's dfmt_ts_btn_100 handler, with ButterKnife's
 * debouncing dropping rapid repeat clicks before they reach it.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import butterknife.internal.DebouncingOnClickListener;

class TankSell100Listener extends DebouncingOnClickListener {
  final Tank_sell$$ViewBinder binder;
  final Tank_sell target;

  TankSell100Listener(Tank_sell$$ViewBinder binder, Tank_sell target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view) {
    target.dfmt_ts_btn_100(view);
  }
}

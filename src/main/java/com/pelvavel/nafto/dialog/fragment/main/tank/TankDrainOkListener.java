/*
 * Forwards a click on its view to Tank_drain's dfmt_td_btn_ok handler, with ButterKnife's
 * debouncing dropping rapid repeat clicks before they reach it.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import butterknife.internal.DebouncingOnClickListener;

class TankDrainOkListener extends DebouncingOnClickListener {
  final Tank_drain$$ViewBinder binder;
  final Tank_drain target;

  TankDrainOkListener(Tank_drain$$ViewBinder binder, Tank_drain target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(
    android.view.View view) {
    target.dfmt_td_btn_ok(view);
  }
}

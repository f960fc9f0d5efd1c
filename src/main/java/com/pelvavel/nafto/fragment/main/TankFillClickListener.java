/*
 * Click listener whose doClick passes the clicked view to Tank.fm_tank_btn_fill; rapid repeat
 * clicks are filtered by the debouncing base class first.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TankFillClickListener extends DebouncingOnClickListener {
  final Tank$$ViewBinder viewBinder;

  final Tank tank;

  TankFillClickListener(Tank$$ViewBinder viewBinder,Tank tank){
    this.viewBinder=viewBinder;
    this.tank=tank;
  }

  @Override
  public void doClick(View view){
    tank.fm_tank_btn_fill(view);
  }
}

/*
 * Click listener that hands each click passed on by its debouncing base class to
 * Tank.fm_tank_btn_buy; Tank$$ViewBinder creates it.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TankBuyClickListener extends DebouncingOnClickListener {
  final Tank$$ViewBinder viewBinder;

  final Tank tank;

  TankBuyClickListener(Tank$$ViewBinder viewBinder,Tank tank){
    this.viewBinder=viewBinder;
    this.tank=tank;
  }

  @Override
  public void doClick(View view){
    tank.fm_tank_btn_buy(view);
  }
}

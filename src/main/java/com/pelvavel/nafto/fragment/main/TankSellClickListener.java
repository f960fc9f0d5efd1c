/*
 * Created by Tank$$ViewBinder for the sell button, it forwards every click its debouncing base
 * class allows to Tank.fm_tank_btn_sell.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TankSellClickListener extends DebouncingOnClickListener {
  final Tank$$ViewBinder viewBinder;

  final Tank tank;

  TankSellClickListener(Tank$$ViewBinder viewBinder,Tank tank){
    this.viewBinder=viewBinder;
    this.tank=tank;
  }

  @Override
  public void doClick(View view){
    tank.fm_tank_btn_sell(view);
  }
}

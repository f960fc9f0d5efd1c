/*
 * Click listener that calls Tank.fm_tank_btn_way with the clicked view for each click
 * DebouncingOnClickListener passes on, holding binder and target.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TankWayClickListener extends DebouncingOnClickListener {
  final Tank$$ViewBinder viewBinder;

  final Tank tank;

  TankWayClickListener(Tank$$ViewBinder viewBinder,Tank tank){
    this.viewBinder=viewBinder;
    this.tank=tank;
  }

  @Override
  public void doClick(View view){
    tank.fm_tank_btn_way(view);
  }
}

/*
 * ButterKnife binder for Tank that looks up five buttons in the inflated view and gives each a
 * listener calling the Tank click method of the same name. Tank.onCreateView reaches it through
 * ButterKnife.bind. findRequiredView fails as soon as one id is missing from the layout, leaving
 * the buttons before it already wired; unbind leaves the listeners in place.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvavel.nafto.R;

public class Tank$$ViewBinder<T extends Tank> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder,final T target,Object source){
    View view;
    view = finder.findRequiredView(source, R.id.fm_tank_btn_sell, "method 'fm_tank_btn_sell'");
    view.setOnClickListener(new TankSellClickListener(this,target));
    view = finder.findRequiredView(source, R.id.fm_tank_btn_buy, "method 'fm_tank_btn_buy'");
    view.setOnClickListener(new TankBuyClickListener(this,target));
    view = finder.findRequiredView(source, R.id.fm_tank_btn_fill, "method 'fm_tank_btn_fill'");
    view.setOnClickListener(new TankFillClickListener(this,target));
    view = finder.findRequiredView(source, R.id.fm_tank_btn_drain, "method 'fm_tank_btn_drain'");
    view.setOnClickListener(new TankDrainClickListener(this,target));
    view = finder.findRequiredView(source, R.id.fm_tank_btn_way, "method 'fm_tank_btn_way'");
    view.setOnClickListener(new TankWayClickListener(this,target));
  }
  @Override
  public void unbind(T target){
  }
}

/*
 * Click listener that calls Hub.fm_hub_btn_buy with the clicked view for each click its debouncing
 * base class passes on, keeping binder and target.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HubBuyClickListener extends DebouncingOnClickListener {
  final Hub$$ViewBinder viewBinder;

  final Hub hub;

  HubBuyClickListener(Hub$$ViewBinder viewBinder,Hub hub){
    this.viewBinder=viewBinder;
    this.hub=hub;
  }

  @Override
  public void doClick(View view){
    hub.fm_hub_btn_buy(view);
  }
}

/*
 * Click listener that calls Market.fm_btn_buy with the clicked view for each click its debouncing
 * base class passes on; Market$$ViewBinder creates it.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketBuyClickListener extends DebouncingOnClickListener {
  final Market$$ViewBinder viewBinder;

  final Market market;

  MarketBuyClickListener(Market$$ViewBinder viewBinder,Market market){
    this.viewBinder=viewBinder;
    this.market=market;
  }

  @Override
  public void doClick(View view){
    market.fm_btn_buy(view);
  }
}

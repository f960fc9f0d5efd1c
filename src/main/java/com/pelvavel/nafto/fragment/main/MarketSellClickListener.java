/*
 * Created by Market$$ViewBinder for the sell button, it forwards each click let through by
 * DebouncingOnClickListener to Market.fm_btn_sell.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketSellClickListener extends DebouncingOnClickListener {
  final Market$$ViewBinder viewBinder;

  final Market market;

  MarketSellClickListener(Market$$ViewBinder viewBinder,Market market){
    this.viewBinder=viewBinder;
    this.market=market;
  }

  @Override
  public void doClick(View view){
    market.fm_btn_sell(view);
  }
}

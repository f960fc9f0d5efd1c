/*
 * ButterKnife binder for Market: bind looks up the sell and buy buttons in the inflated view and
 * sets a listener on each that calls the Market method of the same name. findRequiredView fails if
 * either id is missing, and unbind does nothing.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvavel.nafto.R;

public class Market$$ViewBinder<T extends Market> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder,final T target,Object source){
    View view;
    view = finder.findRequiredView(source, R.id.fm_btn_sell, "method 'fm_btn_sell'");
    view.setOnClickListener(new MarketSellClickListener(this,target));
    view = finder.findRequiredView(source, R.id.fm_btn_buy, "method 'fm_btn_buy'");
    view.setOnClickListener(new MarketBuyClickListener(this,target));
  }
  @Override
  public void unbind(T target){
  }
}

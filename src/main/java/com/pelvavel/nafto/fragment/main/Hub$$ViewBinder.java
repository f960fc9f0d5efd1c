package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvavel.nafto.R;

/**
 * Binds the sell and buy buttons to their Hub handlers. findRequiredView fails the bind if fm_hub
 * lacks either id.
 */
public class Hub$$ViewBinder<T extends com.pelvavel.nafto.fragment.main.Hub> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fm_hub_btn_sell, "method 'fm_hub_btn_sell'");
    view.setOnClickListener(
      new com.pelvavel.nafto.fragment.main.HubSellClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.fm_hub_btn_buy, "method 'fm_hub_btn_buy'");
    view.setOnClickListener(
      new com.pelvavel.nafto.fragment.main.HubBuyClickListener(
        this, target));
  }

  /**
   * Nothing to undo, since only listeners were set and no view fields are kept.
   */
  @Override public void unbind(T target) {
  }
}

/*
 * Attached by Resource_sell$$ViewBinder to the dfmm_rs_btn_50 view; the target method writes half
 * of hubReserved, rounded, into the sell quantity field, which the bound watcher then prices.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards to dfmm_rs_btn_50. The debouncing base drops repeats.
 */
class Sell50ClickListener extends DebouncingOnClickListener {
  final Resource_sell$$ViewBinder viewBinder;
  final Resource_sell target;

  Sell50ClickListener(Resource_sell$$ViewBinder viewBinder, Resource_sell target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.dfmm_rs_btn_50(view);
  }
}

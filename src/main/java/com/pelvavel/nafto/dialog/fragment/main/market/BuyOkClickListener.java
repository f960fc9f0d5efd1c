/*
 * Routes each accepted click on the dfmm_rb_btn_ok view to Resource_buy.dfmm_rb_btn_ok, which
 * sends the buy request; the debouncing base drops a repeat tap that arrives too quickly.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyOkClickListener extends DebouncingOnClickListener {
  final Resource_buy$$ViewBinder viewBinder;
  final Resource_buy target;

  BuyOkClickListener(Resource_buy$$ViewBinder viewBinder, Resource_buy target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.dfmm_rb_btn_ok(view);
  }
}

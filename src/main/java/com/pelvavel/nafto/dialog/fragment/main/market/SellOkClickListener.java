/*
 * Routes each accepted click on the dfmm_rs_btn_ok view to Resource_sell.dfmm_rs_btn_ok, which
 * sends the sell request; the debouncing base drops a repeat tap that arrives too quickly.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellOkClickListener extends DebouncingOnClickListener {
  final Resource_sell$$ViewBinder viewBinder;
  final Resource_sell target;

  SellOkClickListener(Resource_sell$$ViewBinder viewBinder, Resource_sell target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.dfmm_rs_btn_ok(view);
  }
}

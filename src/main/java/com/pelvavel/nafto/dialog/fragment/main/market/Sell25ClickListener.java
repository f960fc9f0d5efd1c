/*
 * Routes each accepted click to Resource_sell.dfmm_rs_btn_25, which writes a rounded quarter of
 * hubReserved into the quantity field; Resource_sell$$ViewBinder attaches it to the dfmm_rs_btn_25
 * view.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Sell25ClickListener extends DebouncingOnClickListener {
  final Resource_sell$$ViewBinder viewBinder;
  final Resource_sell target;

  Sell25ClickListener(Resource_sell$$ViewBinder viewBinder, Resource_sell target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.dfmm_rs_btn_25(view);
  }
}

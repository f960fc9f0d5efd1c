/*
 * Routes each accepted click to Resource_buy.dfmm_rb_btn_25, which writes a rounded quarter of
 * maxQuantity into the quantity field; Resource_buy$$ViewBinder attaches it to the dfmm_rb_btn_25
 * view.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Buy25ClickListener extends DebouncingOnClickListener {
  final Resource_buy$$ViewBinder viewBinder;
  final Resource_buy target;

  Buy25ClickListener(Resource_buy$$ViewBinder viewBinder, Resource_buy target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.dfmm_rb_btn_25(view);
  }
}

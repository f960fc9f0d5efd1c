/*
 * Routes each accepted click on the dfmm_rs_btn_cancel view to Resource_sell.cancel, which
 * dismisses the dialog without sending a request; the debouncing base drops rapid repeat clicks.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellCancelClickListener extends DebouncingOnClickListener {
  final Resource_sell$$ViewBinder viewBinder;
  final Resource_sell target;

  SellCancelClickListener(Resource_sell$$ViewBinder viewBinder, Resource_sell target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.cancel(view);
  }
}

/*
 * Routes each accepted click on the dfmm_rb_btn_cancel view to Resource_buy.cancel, which
 * dismisses the dialog without sending a request; the debouncing base drops rapid repeat clicks.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCancelClickListener extends DebouncingOnClickListener {
  final Resource_buy$$ViewBinder viewBinder;
  final Resource_buy target;

  BuyCancelClickListener(Resource_buy$$ViewBinder viewBinder, Resource_buy target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.cancel(view);
  }
}

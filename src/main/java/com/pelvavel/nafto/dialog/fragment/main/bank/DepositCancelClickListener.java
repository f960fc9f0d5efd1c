/*
 * Routes a debounced click on the cancel button to Make_deposit.dfmb_bd_btn_cancel. The base class
 * ignores a click that comes too soon after another.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepositCancelClickListener extends DebouncingOnClickListener {
  final Make_deposit$$ViewBinder binder;
  final Make_deposit fragment;

  DepositCancelClickListener(Make_deposit$$ViewBinder binder, Make_deposit target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.dfmb_bd_btn_cancel(view);
  }
}

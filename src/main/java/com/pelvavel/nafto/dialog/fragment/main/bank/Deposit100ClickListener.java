/*
 * Routes a debounced click on the 100% button to Make_deposit.dfmb_bd_btn_100. The base class
 * drops a click that follows another too closely and only then calls doClick.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Deposit100ClickListener extends DebouncingOnClickListener {
  final Make_deposit$$ViewBinder binder;
  final Make_deposit fragment;

  Deposit100ClickListener(Make_deposit$$ViewBinder binder, Make_deposit target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.dfmb_bd_btn_100(view);
  }
}

/*
 * Routes a debounced click on the OK button to Make_deposit.dfmb_bd_btn_ok, which sends the
 * deposit and closes the dialog when the send does not throw.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepositOkClickListener extends DebouncingOnClickListener {
  final Make_deposit$$ViewBinder binder;
  final Make_deposit fragment;

  DepositOkClickListener(Make_deposit$$ViewBinder binder, Make_deposit target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.dfmb_bd_btn_ok(view);
  }
}

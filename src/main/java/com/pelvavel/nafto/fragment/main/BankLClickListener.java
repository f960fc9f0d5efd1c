/*
 * Forwards every click that the debouncing base class lets through to Bank.fm_bank_btn_l, with the
 * creating binder and the target stored at construction.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankLClickListener extends DebouncingOnClickListener {
  final Bank$$ViewBinder viewBinder;

  final Bank bank;

  BankLClickListener(Bank$$ViewBinder viewBinder,Bank bank){
    this.viewBinder=viewBinder;
    this.bank=bank;
  }

  @Override
  public void doClick(View view){
    bank.fm_bank_btn_l(view);
  }
}

/*
 * Wires Bank's three buttons (deposit, loan and transfer) to listener objects built from this
 * binder and the target fragment.
 */
package com.pelvavel.nafto.fragment.main;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvavel.nafto.R;

public class Bank$$ViewBinder<T extends com.pelvavel.nafto.fragment.main.Bank> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails if its id is missing from the bank layout. All three
    // buttons must therefore exist.
    view = finder.findRequiredView(source, R.id.fm_bank_btn_d, "method 'fm_bank_btn_d'");
    view.setOnClickListener(
      new com.pelvavel.nafto.fragment.main.BankDClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.fm_bank_btn_l, "method 'fm_bank_btn_l'");
    view.setOnClickListener(
      new com.pelvavel.nafto.fragment.main.BankLClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.fm_bank_btn_t, "method 'fm_bank_btn_t'");
    view.setOnClickListener(
      new com.pelvavel.nafto.fragment.main.BankTClickListener(
        this, target));
  }

  /**
   * Empty because only click listeners are set and no view fields are kept on the target.
   */
  @Override public void unbind(T target) {
  }
}

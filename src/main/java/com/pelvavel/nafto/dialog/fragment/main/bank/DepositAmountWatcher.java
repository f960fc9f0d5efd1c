/*
 * Relays each edit of an EditText to Make_deposit; Android calls onTextChanged on every change,
 * setText included, and only that callback does anything here.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the deposit amount to Make_deposit.dfmb_bd_et_m.
 */
class DepositAmountWatcher implements TextWatcher {
    final Make_deposit target;
    final Make_deposit$$ViewBinder binder;

    DepositAmountWatcher(Make_deposit$$ViewBinder binder, Make_deposit target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hands over the whole current text rather than the changed range; start, before and count
        // are dropped.
        this.target.dfmb_bd_et_m(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

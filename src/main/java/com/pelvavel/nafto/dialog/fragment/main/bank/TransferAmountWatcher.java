/*
 * Keeps Make_transfer in step with its amount field, calling the target on each change, including
 * text set from code, while the before and after callbacks do nothing.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the transfer amount to Make_transfer.dfmb_bt_et_money.
 */
class TransferAmountWatcher implements TextWatcher {
    final Make_transfer target;
    final Make_transfer$$ViewBinder binder;

    TransferAmountWatcher(Make_transfer$$ViewBinder binder, Make_transfer target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Gets the entire current text, so the target can read the amount without tracking the
        // edited range.
        this.target.dfmb_bt_et_money(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

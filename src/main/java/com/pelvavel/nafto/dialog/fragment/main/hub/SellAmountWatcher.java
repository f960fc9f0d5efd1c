/*
 * Passes each edit of its EditText on to Hub_sell; only onTextChanged does work, so changes are
 * seen mid-edit rather than after.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the amount to Hub_sell.onTextChanged.
 */
class SellAmountWatcher implements TextWatcher {
    final Hub_sell sell;
    final Hub_sell$$ViewBinder binder;

    SellAmountWatcher(Hub_sell$$ViewBinder binder, Hub_sell sell) {
        this.binder = binder;
        this.sell = sell;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The target receives the complete text after the change, with the change offsets left
        // out.
        this.sell.onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

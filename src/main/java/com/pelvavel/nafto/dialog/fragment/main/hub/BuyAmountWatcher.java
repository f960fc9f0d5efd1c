/*
 * Sends every change of the watched field to Hub_buy as it happens; Android also calls this for
 * setText, and the other two callbacks are empty.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the amount to Hub_buy.onTextChanged.
 */
class BuyAmountWatcher implements TextWatcher {
    final Hub_buy buy;
    final Hub_buy$$ViewBinder binder;

    BuyAmountWatcher(Hub_buy$$ViewBinder binder, Hub_buy buy) {
        this.binder = binder;
        this.buy = buy;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hands the whole text to the one-argument onTextChanged of Hub_buy, dropping start,
        // before and count.
        this.buy.onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

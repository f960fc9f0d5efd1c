/*
 * Reports each change of an EditText to Tank_buy, whether typed or set from code;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the amount to Tank_buy.onTextChanged.
 */
class BuyResourceTextWatcher implements TextWatcher {
    final Tank_buy target;
    final Tank_buy$$ViewBinder binder;

    BuyResourceTextWatcher(Tank_buy$$ViewBinder binder, Tank_buy target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the full current text is forwarded; where it changed, and by how much, is
        // discarded.
        this.target.onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

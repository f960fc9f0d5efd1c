/*
 * Lets Tank_sell follow its amount field: each change, setText included, goes to onTextChanged,
 * which forwards it, and the other callbacks are empty.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the amount to Tank_sell.onTextChanged.
 */
class SellResourceTextWatcher implements TextWatcher {
    final Tank_sell target;
    final Tank_sell$$ViewBinder binder;

    SellResourceTextWatcher(Tank_sell$$ViewBinder binder, Tank_sell target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The target gets the whole text, not the edited range.
        this.target.onTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

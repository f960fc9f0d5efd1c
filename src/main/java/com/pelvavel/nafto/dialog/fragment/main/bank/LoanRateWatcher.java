/*
 * Binds one EditText to Make_loan: Android calls onTextChanged on each change, typed or set with
 * setText, and the text goes straight on.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the loan days to Make_loan.dfmb_bl_et_d.
 */
class LoanRateWatcher implements TextWatcher {
    final Make_loan target;
    final Make_loan$$ViewBinder binder;

    LoanRateWatcher(Make_loan$$ViewBinder binder, Make_loan target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full text is handed over; the offsets of the change are discarded.
        this.target.dfmb_bl_et_d(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

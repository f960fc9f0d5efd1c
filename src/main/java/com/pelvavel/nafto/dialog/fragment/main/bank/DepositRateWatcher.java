/*
 * Only onTextChanged acts, so Make_deposit hears of each edit as it happens, getting the full text
 * and none of the change offsets.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of the deposit days to Make_deposit.dfmb_bd_et_d.
 */
class DepositRateWatcher implements TextWatcher {
    final Make_deposit target;
    final Make_deposit$$ViewBinder binder;

    DepositRateWatcher(Make_deposit$$ViewBinder binder, Make_deposit target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set from code fires this as well, so text the dialog writes into the field also
        // reaches dfmb_bd_et_d.
        this.target.dfmb_bd_et_d(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

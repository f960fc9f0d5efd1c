/*
 * Relays a click to Make_loan.dfmb_bl_btn_100 with the clicked view. The ButterKnife debouncing
 * base calls doClick and drops repeat clicks until it re-enables itself.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Loan100ClickListener extends DebouncingOnClickListener {
    final Make_loan target;
    final Make_loan$$ViewBinder binder;

    Loan100ClickListener(Make_loan$$ViewBinder binder, Make_loan target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.dfmb_bl_btn_100(view);
    }
}

/*
 * Relays a click to Make_transfer.dfmb_bt_btn_100 with the clicked view. The debouncing
 * ButterKnife base invokes doClick, so near-simultaneous repeat clicks are dropped.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Transfer100ClickListener extends DebouncingOnClickListener {
    final Make_transfer target;
    final Make_transfer$$ViewBinder binder;

    Transfer100ClickListener(Make_transfer$$ViewBinder binder, Make_transfer target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.dfmb_bt_btn_100(view);
    }
}

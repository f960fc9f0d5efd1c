/*
 * Relays a debounced click to Hub_sell.dfmh_hs_btn_50, which fills the amount field with half the
 * limit, rounded half up. Hub_sell$$ViewBinder installs it.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Sell50ClickListener extends DebouncingOnClickListener {
    final Hub_sell$$ViewBinder binder;
    final Hub_sell sell;

    Sell50ClickListener(Hub_sell$$ViewBinder binder, Hub_sell sell) {
        this.binder = binder;
        this.sell = sell;
    }

    @Override
    public void doClick(View view) {
        this.sell.dfmh_hs_btn_50(view);
    }
}

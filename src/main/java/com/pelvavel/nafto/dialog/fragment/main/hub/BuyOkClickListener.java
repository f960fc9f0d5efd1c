/*
 * Relays a debounced click to Hub_buy.dfmh_hb_btn_ok, which sends the typed amount as a buy
 * through OilApi and then dismisses the dialog.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyOkClickListener extends DebouncingOnClickListener {
    final Hub_buy$$ViewBinder binder;
    final Hub_buy buy;

    BuyOkClickListener(Hub_buy$$ViewBinder binder, Hub_buy buy) {
        this.binder = binder;
        this.buy = buy;
    }

    @Override
    public void doClick(View view) {
        this.buy.dfmh_hb_btn_ok(view);
    }
}

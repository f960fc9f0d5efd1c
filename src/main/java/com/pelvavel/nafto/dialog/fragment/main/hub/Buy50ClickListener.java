/*
 * Relays a debounced click to Hub_buy.dfmh_hb_btn_50, which fills the amount field with half the
 * limit, rounded half up. Hub_buy$$ViewBinder installs it.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Buy50ClickListener extends DebouncingOnClickListener {
    final Hub_buy$$ViewBinder binder;
    final Hub_buy buy;

    Buy50ClickListener(Hub_buy$$ViewBinder binder, Hub_buy buy) {
        this.binder = binder;
        this.buy = buy;
    }

    @Override
    public void doClick(View view) {
        this.buy.dfmh_hb_btn_50(view);
    }
}

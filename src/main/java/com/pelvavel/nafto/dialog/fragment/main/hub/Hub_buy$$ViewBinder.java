/*
 * Wires a Hub_buy dialog to its inflated layout. bind looks up each required view, fills the three
 * view fields and attaches a BuyAmountWatcher to the amount field. It also gives each of the five
 * buttons a listener that calls back into the same target. unbind later clears only the field
 * references; the listeners stay attached to the views.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Hub_buy$$ViewBinder<T extends Hub_buy> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // A single lookup serves both the field and the text watcher, so the same view is cast and
        // also receives the listener. findRequiredView throws with this description when the
        // layout lacks the id.
        view = finder.findRequiredView(source, R.id.dfmh_hb_et_resource, "field 'dfmh_hb_et_resource' and method 'onTextChanged'");
        target.dfmh_hb_et_resource = finder.castView(view, R.id.dfmh_hb_et_resource, "field 'dfmh_hb_et_resource'");
        ((TextView) view).addTextChangedListener(new BuyAmountWatcher(this, target));
        target.dfmh_hb_tv_result = finder.castView(finder.findRequiredView(source, R.id.dfmh_hb_tv_result, "field 'dfmh_hb_tv_result'"), R.id.dfmh_hb_tv_result, "field 'dfmh_hb_tv_result'");
        target.dfmh_hb_tv_resource = finder.castView(finder.findRequiredView(source, R.id.dfmh_hb_tv_resource, "field 'dfmh_hb_tv_resource'"), R.id.dfmh_hb_tv_resource, "field 'dfmh_hb_tv_resource'");
        view = finder.findRequiredView(source, R.id.dfmh_hb_btn_ok, "method 'dfmh_hb_btn_ok'");
        view.setOnClickListener(new BuyOkClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hb_btn_cancel, "method 'dfmh_hb_btn_cancel'");
        view.setOnClickListener(new BuyCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hb_btn_25, "method 'dfmh_hb_btn_25'");
        view.setOnClickListener(new Buy25ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hb_btn_50, "method 'dfmh_hb_btn_50'");
        view.setOnClickListener(new Buy50ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hb_btn_100, "method 'dfmh_hb_btn_100'");
        view.setOnClickListener(new Buy100ClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.dfmh_hb_et_resource = null;
        target.dfmh_hb_tv_result = null;
        target.dfmh_hb_tv_resource = null;
    }
}

/*
 * Wires a Hub_sell dialog to its inflated layout. bind looks up each required view, fills the
 * three view fields and attaches a SellAmountWatcher to the amount field. It also gives each of
 * the five buttons a listener that calls back into the same target. unbind later clears only the
 * field references; the listeners stay attached to the views.
 */
package com.pelvavel.nafto.dialog.fragment.main.hub;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Hub_sell$$ViewBinder<T extends Hub_sell> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // A single lookup serves both the field and the text watcher, so the same view is cast and
        // also receives the listener. findRequiredView throws with this description when the
        // layout lacks the id.
        view = finder.findRequiredView(source, R.id.dfmh_hs_et_resource, "field 'dfmh_hs_et_resource' and method 'onTextChanged'");
        target.dfmh_hs_et_resource = finder.castView(view, R.id.dfmh_hs_et_resource, "field 'dfmh_hs_et_resource'");
        ((TextView) view).addTextChangedListener(new SellAmountWatcher(this, target));
        target.dfmh_hs_tv_result = finder.castView(finder.findRequiredView(source, R.id.dfmh_hs_tv_result, "field 'dfmh_hs_tv_result'"), R.id.dfmh_hs_tv_result, "field 'dfmh_hs_tv_result'");
        target.dfmh_hs_tv_resource = finder.castView(finder.findRequiredView(source, R.id.dfmh_hs_tv_resource, "field 'dfmh_hs_tv_resource'"), R.id.dfmh_hs_tv_resource, "field 'dfmh_hs_tv_resource'");
        view = finder.findRequiredView(source, R.id.dfmh_hs_btn_ok, "method 'dfmh_hs_btn_ok'");
        view.setOnClickListener(new SellOkClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hs_btn_cancel, "method 'dfmh_hs_btn_cancel'");
        view.setOnClickListener(new SellCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hs_btn_25, "method 'dfmh_hs_btn_25'");
        view.setOnClickListener(new Sell25ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hs_btn_50, "method 'dfmh_hs_btn_50'");
        view.setOnClickListener(new Sell50ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.dfmh_hs_btn_100, "method 'dfmh_hs_btn_100'");
        view.setOnClickListener(new Sell100ClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.dfmh_hs_et_resource = null;
        target.dfmh_hs_tv_result = null;
        target.dfmh_hs_tv_resource = null;
    }
}

/*
 * Connects a Resource_sell to its inflated layout. bind finds each dfmm_rs view by id, fills the
 * fragment's three view fields and forwards edits of the quantity field to onTextChanged. It also
 * gives each of the five buttons its own debounced listener. ButterKnife.bind in
 * Resource_sell.onCreateView triggers it before the fragment touches the fields. unbind nulls the
 * three fields but leaves the listeners attached.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

/**
 * Wires Resource_sell's fields and handlers.
 */
public class Resource_sell$$ViewBinder<T extends Resource_sell> implements ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind; each findRequiredView throws when its id is
   * missing, so a layout lacking any of these eight ids fails here.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dfmm_rs_et_resource, "field 'dfmm_rs_et_resource' and method 'onTextChanged'");
    target.dfmm_rs_et_resource = finder.castView(view, R.id.dfmm_rs_et_resource, "field 'dfmm_rs_et_resource'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.dfmm_rs_tv_result, "field 'dfmm_rs_tv_result'");
    target.dfmm_rs_tv_result = finder.castView(view, R.id.dfmm_rs_tv_result, "field 'dfmm_rs_tv_result'");
    view = finder.findRequiredView(source, R.id.dfmm_rs_tv_resource, "field 'dfmm_rs_tv_resource'");
    target.dfmm_rs_tv_resource = finder.castView(view, R.id.dfmm_rs_tv_resource, "field 'dfmm_rs_tv_resource'");
    view = finder.findRequiredView(source, R.id.dfmm_rs_btn_ok, "method 'dfmm_rs_btn_ok'");
    view.setOnClickListener(new SellOkClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rs_btn_cancel, "method 'cancel'");
    view.setOnClickListener(new SellCancelClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rs_btn_25, "method 'dfmm_rs_btn_25'");
    view.setOnClickListener(new Sell25ClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rs_btn_50, "method 'dfmm_rs_btn_50'");
    view.setOnClickListener(new Sell50ClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rs_btn_100, "method 'dfmm_rs_btn_100'");
    view.setOnClickListener(new Sell100ClickListener(this,target));
  }

  /**
   * Only the fields are cleared; the listeners and the text watcher set in bind stay on the old
   * views and still reference target.
   */
  @Override public void unbind(T target) {
    target.dfmm_rs_et_resource = null;
    target.dfmm_rs_tv_result = null;
    target.dfmm_rs_tv_resource = null;
  }
}

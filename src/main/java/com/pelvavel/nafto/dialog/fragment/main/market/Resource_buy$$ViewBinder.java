/*
 * Connects a Resource_buy to its inflated layout. bind looks up each view by id and stores the
 * three display views in the fragment's fields. It also attaches a text watcher and five debounced
 * click listeners that call back into the fragment. ButterKnife.bind in Resource_buy.onCreateView
 * runs it, so the fields are null before that. unbind clears only the view fields and leaves the
 * listeners on the views.
 */
package com.pelvavel.nafto.dialog.fragment.main.market;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Resource_buy$$ViewBinder<T extends Resource_buy> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // or method in that error; castView then casts the view to the field's EditText type.
    view = finder.findRequiredView(source, R.id.dfmm_rb_et_resource, "field 'dfmm_rb_et_resource' and method 'onTextChanged'");
    target.dfmm_rb_et_resource = finder.castView(view, R.id.dfmm_rb_et_resource, "field 'dfmm_rb_et_resource'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only this callback is forwarded, with just the new text, so the fragment reprices on every
      // edit, including text set by the quick-fill buttons.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.dfmm_rb_tv_result, "field 'dfmm_rb_tv_result'");
    target.dfmm_rb_tv_result = finder.castView(view, R.id.dfmm_rb_tv_result, "field 'dfmm_rb_tv_result'");
    view = finder.findRequiredView(source, R.id.dfmm_rb_tv_resource, "field 'dfmm_rb_tv_resource'");
    target.dfmm_rb_tv_resource = finder.castView(view, R.id.dfmm_rb_tv_resource, "field 'dfmm_rb_tv_resource'");
    view = finder.findRequiredView(source, R.id.dfmm_rb_btn_ok, "method 'dfmm_rb_btn_ok'");
    view.setOnClickListener(new BuyOkClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rb_btn_cancel, "method 'cancel'");
    view.setOnClickListener(new BuyCancelClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rb_btn_25, "method 'dfmm_rb_btn_25'");
    view.setOnClickListener(new Buy25ClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rb_btn_50, "method 'dfmm_rb_btn_50'");
    view.setOnClickListener(new Buy50ClickListener(this,target));
    view = finder.findRequiredView(source, R.id.dfmm_rb_btn_100, "method 'dfmm_rb_btn_100'");
    view.setOnClickListener(new Buy100ClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.dfmm_rb_et_resource = null;
    target.dfmm_rb_tv_result = null;
    target.dfmm_rb_tv_resource = null;
  }
}

/*
 * Wires the transfer dialog's views to a Make_transfer fragment. It stores one edit field, with a
 * text watcher, and two text views in the fragment, and attaches a click listener to each of the
 * five buttons. ButterKnife.bind in onCreateView locates this class by name and calls bind on the
 * inflated layout.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Make_transfer$$ViewBinder<T extends Make_transfer> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.dfmb_bt_et_money, "field 'dfmb_bt_et_money' and method 'dfmb_bt_et_money'");
    target.dfmb_bt_et_money = finder.castView(view, R.id.dfmb_bt_et_money, "field 'dfmb_bt_et_money'");
    ((TextView) view).addTextChangedListener(new TransferAmountWatcher(this, target));
    target.dfmb_bt_tv_limit = finder.castView(finder.findRequiredView(source, R.id.dfmb_bt_tv_limit, "field 'dfmb_bt_tv_limit'"), R.id.dfmb_bt_tv_limit, "field 'dfmb_bt_tv_limit'");
    target.dfmb_bt_tv_result = finder.castView(finder.findRequiredView(source, R.id.dfmb_bt_tv_result, "field 'dfmb_bt_tv_result'"), R.id.dfmb_bt_tv_result, "field 'dfmb_bt_tv_result'");
    view = finder.findRequiredView(source, R.id.dfmb_bt_btn_ok, "method 'dfmb_bt_btn_ok'");
    view.setOnClickListener(new TransferOkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bt_btn_cancel, "method 'dfmb_bt_btn_cancel'");
    view.setOnClickListener(new TransferCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bt_btn_25, "method 'dfmb_bt_btn_25'");
    view.setOnClickListener(new Transfer25ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bt_btn_50, "method 'dfmb_bt_btn_50'");
    view.setOnClickListener(new Transfer50ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bt_btn_100, "method 'dfmb_bt_btn_100'");
    view.setOnClickListener(new Transfer100ClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the three view fields are cleared. The listeners stay on the views.
    target.dfmb_bt_et_money = null;
    target.dfmb_bt_tv_limit = null;
    target.dfmb_bt_tv_result = null;
  }
}

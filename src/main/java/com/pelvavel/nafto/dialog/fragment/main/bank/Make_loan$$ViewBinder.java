/*
 * Wires the loan dialog's views to a Make_loan fragment. It stores two edit fields and two text
 * views in the fragment and gives each edit field a text watcher. Each of the five buttons gets a
 * click listener that holds this binder and the fragment. ButterKnife.bind, called from
 * onCreateView with the inflated layout as the source, looks this class up by name and runs bind.
 */
package com.pelvavel.nafto.dialog.fragment.main.bank;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelvavel.nafto.R;

public class Make_loan$$ViewBinder<T extends Make_loan> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted description
    // appears in that error message.
    view = finder.findRequiredView(source, R.id.dfmb_bl_et_m, "field 'dfmb_bl_et_m' and method 'dfmb_bl_et_m'");
    target.dfmb_bl_et_m = finder.castView(view, R.id.dfmb_bl_et_m, "field 'dfmb_bl_et_m'");
    ((TextView) view).addTextChangedListener(new LoanAmountWatcher(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bl_et_d, "field 'dfmb_bl_et_d' and method 'dfmb_bl_et_d'");
    target.dfmb_bl_et_d = finder.castView(view, R.id.dfmb_bl_et_d, "field 'dfmb_bl_et_d'");
    ((TextView) view).addTextChangedListener(new LoanRateWatcher(this, target));
    target.dfmb_bl_tv_limm = finder.castView(finder.findRequiredView(source, R.id.dfmb_bl_tv_limm, "field 'dfmb_bl_tv_limm'"), R.id.dfmb_bl_tv_limm, "field 'dfmb_bl_tv_limm'");
    target.dfmb_bl_tv_result = finder.castView(finder.findRequiredView(source, R.id.dfmb_bl_tv_result, "field 'dfmb_bl_tv_result'"), R.id.dfmb_bl_tv_result, "field 'dfmb_bl_tv_result'");
    view = finder.findRequiredView(source, R.id.dfmb_bl_btn_ok, "method 'dfmb_bl_btn_ok'");
    view.setOnClickListener(new LoanOkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bl_btn_cancel, "method 'dfmb_bl_btn_cancel'");
    view.setOnClickListener(new LoanCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bl_btn_25, "method 'dfmb_bl_btn_25'");
    view.setOnClickListener(new Loan25ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bl_btn_50, "method 'dfmb_bl_btn_50'");
    view.setOnClickListener(new Loan50ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmb_bl_btn_100, "method 'dfmb_bl_btn_100'");
    view.setOnClickListener(new Loan100ClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Clears the four view fields only. The listeners remain on the views.
    target.dfmb_bl_et_m = null;
    target.dfmb_bl_et_d = null;
    target.dfmb_bl_tv_limm = null;
    target.dfmb_bl_tv_result = null;
  }
}

/*
 * Looks up the Tank_way layout views by id, casts four of them into the dialog's fields and wires
 * the listeners. The first input also gets a TextWatcher, and the two buttons get debounced click
 * listeners that call the matching dialog handlers. findRequiredView fails if an id is absent from
 * the inflated layout, so the layout and these ids must change together.
 */
package com.pelvavel.nafto.dialog.fragment.main.tank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvavel.nafto.R;

public class Tank_way$$ViewBinder<T extends Tank_way> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field assignment and the text listener, so the view variable is
    // reused rather than searched twice.
    view = finder.findRequiredView(source, R.id.dfmt_tw_et_tf, "field 'dfmt_tw_et_tf' and method 'dfmt_tw_et_tf'");
    target.dfmt_tw_et_tf = finder.castView(view, R.id.dfmt_tw_et_tf, "field 'dfmt_tw_et_tf'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Fires on every change, including programmatic setText, and hands the full new text to the
      // dialog's recalculation handler.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.dfmt_tw_et_tf(s);
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable editable) {
      }
    });
    // These three views are only stored, with no listeners, so edits to the second input trigger
    // nothing.
    target.dfmt_tw_et_tr = finder.castView(finder.findRequiredView(source, R.id.dfmt_tw_et_tr, "field 'dfmt_tw_et_tr'"), R.id.dfmt_tw_et_tr, "field 'dfmt_tw_et_tr'");
    target.dfmt_tw_tv_tf = finder.castView(finder.findRequiredView(source, R.id.dfmt_tw_tv_tf, "field 'dfmt_tw_tv_tf'"), R.id.dfmt_tw_tv_tf, "field 'dfmt_tw_tv_tf'");
    target.dfmt_tw_tv_tr = finder.castView(finder.findRequiredView(source, R.id.dfmt_tw_tv_tr, "field 'dfmt_tw_tv_tr'"), R.id.dfmt_tw_tv_tr, "field 'dfmt_tw_tv_tr'");
    // The buttons are never stored in fields; they only receive click listeners, which is why
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.dfmt_tw_btn_ok, "method 'dfmt_tw_btn_ok'");
    view.setOnClickListener(new TankWayOkListener(this, target));
    view = finder.findRequiredView(source, R.id.dfmt_tw_btn_cancel, "method 'dfmt_tw_btn_cancel'");
    view.setOnClickListener(new TankWayCancelListener(this, target));
  }

  /**
   * Clears only the four view fields set in bind, so the dialog's handlers must not touch them
   * after this runs.
   */
  @Override public void unbind(T target) {
    target.dfmt_tw_et_tf = null;
    target.dfmt_tw_et_tr = null;
    target.dfmt_tw_tv_tf = null;
    target.dfmt_tw_tv_tr = null;
  }
}

/*
 * Binds Wipe's confirm button to a debouncing click listener that calls Wipe.f_wipe_ok.
 */
package com.pelvavel.nafto.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvavel.nafto.R;

public class Wipe$$ViewBinder<T extends com.pelvavel.nafto.fragment.Wipe> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if R.id.f_wipe_ok is absent from the layout. The description string
    // names the method in that error.
    view = finder.findRequiredView(source, R.id.f_wipe_ok, "method 'f_wipe_ok'");
    view.setOnClickListener(
      new com.pelvavel.nafto.fragment.WipeClickListener(
        this, target));
  }

  /**
   * Nothing to release, since no view fields are kept on the target.
   */
  @Override public void unbind(T target) {
  }
}

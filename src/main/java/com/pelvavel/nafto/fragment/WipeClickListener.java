/*
 * Debouncing click listener that forwards the wipe button's click to Wipe.f_wipe_ok on its target.
 */
package com.pelvavel.nafto.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WipeClickListener extends DebouncingOnClickListener {
  final com.pelvavel.nafto.fragment.Wipe$$ViewBinder binder;

  final com.pelvavel.nafto.fragment.Wipe target;

  WipeClickListener(com.pelvavel.nafto.fragment.Wipe$$ViewBinder binder,
      com.pelvavel.nafto.fragment.Wipe target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks that the DebouncingOnClickListener base lets through.
    target.f_wipe_ok(view);
  }
}

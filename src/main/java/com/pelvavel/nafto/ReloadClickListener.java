/*
 * Listener that A_load$$ViewBinder puts on the reload view; each click calls A_load.a_load_reload,
 * with repeated taps filtered by the debouncing base class.
 */
package com.pelvavel.nafto;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReloadClickListener extends DebouncingOnClickListener
{
  final A_load activity;
  final A_load$$ViewBinder binder;

  ReloadClickListener(A_load$$ViewBinder binder, A_load activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view)
  {
    this.activity.a_load_reload();
  }
}

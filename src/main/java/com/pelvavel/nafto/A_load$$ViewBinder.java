/*
 * Butter Knife binder for A_load that attaches a ReloadClickListener to the reload view. unbind is
 * empty because this binder assigns no fields.
 */
package com.pelvavel.nafto;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class A_load$$ViewBinder<T extends com.pelvavel.nafto.A_load>
  implements ViewBinder<T>
{
  public void bind(Finder finder, T target, Object source)
  {
    ((View)finder.findRequiredView(source, R.id.a_load_reload, "method 'a_load_reload'")).setOnClickListener(new ReloadClickListener(this, target));
  }

  public void unbind(T target)
  {
  }
}

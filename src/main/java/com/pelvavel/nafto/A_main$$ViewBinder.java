/*
 * Butter Knife binder for A_main. bind finds the drawer, toolbar and navigation view by id in
 * source and casts them into the target's fields; a missing view throws. unbind sets the same
 * three fields back to null.
 */
package com.pelvavel.nafto;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class A_main$$ViewBinder<T extends com.pelvavel.nafto.A_main>
  implements ViewBinder<T>
{
  public void bind(Finder finder, T target, Object source)
  {
    target.drawer = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'"), R.id.drawer_layout, "field 'drawer'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.navigationView = finder.castView(finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'"), R.id.nav_view, "field 'navigationView'");
  }

  public void unbind(T target)
  {
    target.drawer = null;
    target.toolbar = null;
    target.navigationView = null;
  }
}

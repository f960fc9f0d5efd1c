package com.pelvavel.nafto;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class A_main$$ViewBinder<T extends com.pelvavel.nafto.A_main>
  implements ViewBinder<T>
{
  public void bind(Finder finder, T target, Object source)
  {
    target.drawer = ((DrawerLayout)finder.castView((View)finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'"), R.id.drawer_layout, "field 'drawer'"));
    target.toolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'"));
    target.navigationView = ((NavigationView)finder.castView((View)finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'"), R.id.nav_view, "field 'navigationView'"));
  }

  public void unbind(T target)
  {
    target.drawer = null;
    target.toolbar = null;
    target.navigationView = null;
  }
}

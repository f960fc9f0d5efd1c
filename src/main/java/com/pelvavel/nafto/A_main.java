package com.pelvavel.nafto;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.au;
import android.support.v4.app.t;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.ag;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvavel.nafto.fragment.MainFragment;
import com.pelvavel.nafto.fragment.Wipe;
import com.pelvavel.nafto.payload.TankTransferTag;
import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;

import org.greenrobot.eventbus.c;

public class A_main extends ag
  implements au
{
  android.support.v7.a.a_2 actionBar;

  @Bind({R.id.drawer_layout})
  DrawerLayout drawer;
  t fragmentManager;

  @Bind({R.id.nav_view})
  NavigationView navigationView;

  @Bind({R.id.toolbar})
  Toolbar toolbar;

  public boolean a(MenuItem menuItem)
  {
    switch (menuItem.getItemId())
    {
    case R.id.am_dl_world_s1:
      Prefs.putString("server_id", "s1");
      this.actionBar.b(R.string.dr_s1);
      this.fragmentManager = new MainFragment();
      break;
    case R.id.am_dl_world_s2:
      Prefs.putString("server_id", "s2");
      this.actionBar.b(R.string.dr_s2);
      this.fragmentManager = new MainFragment();
      break;
    case R.id.am_dl_wipe:
      this.fragmentManager = new Wipe();
      break;
    default:
      break;
    }
    f().a().a(R.id.am_window, this.fragmentManager).a();
    c.a().c(new TankTransferTag());
    // 8388611 is Gravity.START
    this.drawer.f(8388611);
    return true;
  }

  public void onBackPressed()
  {
    if (this.drawer.g(8388611))
    {
      this.drawer.f(8388611);
      return;
    }
    super.onBackPressed();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.a_main);
    ButterKnife.bind(this);
    a(this.toolbar);
    this.actionBar = g();
    android.support.v7.a.e drawerToggle = new android.support.v7.a.e(this, this.drawer, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    this.drawer.setDrawerListener(drawerToggle);
    drawerToggle.a();
    this.navigationView.setNavigationItemSelectedListener(this);
    f().a().a(R.id.am_window, new MainFragment()).a();
    new PrefsBuilder().setContext(this).setMode(0).setName(getPackageName()).setPreferencesSuffix(true).build();
    ((TextView)this.navigationView.c(0).findViewById(R.id.dhm_tv_uuid)).setText(Prefs.getString("ls_uuid", "null"));
    this.actionBar.b("s1".equals(Prefs.getString("server_id", null)) ? R.string.dr_s1 : R.string.dr_s2);
  }
}

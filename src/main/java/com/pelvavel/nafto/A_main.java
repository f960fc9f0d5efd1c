/*
 * Main screen with a navigation drawer. onCreate binds the views, installs the toolbar and drawer
 * toggle, shows MainFragment, then sets up Prefs to show the stored uuid and a subtitle for the
 * saved server. Each drawer choice may save server_id, swaps the fragment in am_window, posts
 * TankTransferTag on the EventBus and closes the drawer.
 */
package com.pelvavel.nafto;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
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

import org.greenrobot.eventbus.EventBus;

public class A_main extends AppCompatActivity
  implements NavigationView.OnNavigationItemSelectedListener
{
  android.support.v7.app.ActionBar actionBar;

  @Bind({R.id.drawer_layout})
  DrawerLayout drawer;
  /**
   * The last fragment chosen from the drawer; an unmatched item shows this same fragment again.
   */
  Fragment fragment;

  @Bind({R.id.nav_view})
  NavigationView navigationView;

  @Bind({R.id.toolbar})
  Toolbar toolbar;

  public boolean onNavigationItemSelected(MenuItem menuItem)
  {
    switch (menuItem.getItemId())
    {
    case R.id.am_dl_world_s1:
      // The server id saved here is read back in onCreate to pick the subtitle on later launches.
      Prefs.putString("server_id", "s1");
      this.actionBar.setSubtitle(R.string.dr_s1);
      this.fragment = new MainFragment();
      break;
    case R.id.am_dl_world_s2:
      Prefs.putString("server_id", "s2");
      this.actionBar.setSubtitle(R.string.dr_s2);
      this.fragment = new MainFragment();
      break;
    case R.id.am_dl_wipe:
      this.fragment = new Wipe();
      break;
    default:
      break;
    }
    getSupportFragmentManager().beginTransaction().replace(R.id.am_window, this.fragment).commit();
    // Posted after every selection, including the wipe screen.
    EventBus.getDefault().post(new TankTransferTag());
    this.drawer.closeDrawer(GravityCompat.START);
    return true;
  }

  public void onBackPressed()
  {
    // While the drawer is open, Back only closes it, and a second press leaves the screen.
    if (this.drawer.isDrawerOpen(GravityCompat.START))
    {
      this.drawer.closeDrawer(GravityCompat.START);
      return;
    }
    super.onBackPressed();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.a_main);
    ButterKnife.bind(this);
    setSupportActionBar(this.toolbar);
    this.actionBar = getSupportActionBar();
    android.support.v7.app.ActionBarDrawerToggle drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, this.drawer, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    this.drawer.setDrawerListener(drawerToggle);
    // Matches the toggle icon to the drawer's current open or closed state.
    drawerToggle.syncState();
    this.navigationView.setNavigationItemSelectedListener(this);
    getSupportFragmentManager().beginTransaction().replace(R.id.am_window, new MainFragment()).commit();
    // Must run before the Prefs reads on the next two lines; "null" is shown when no uuid is
    // stored.
    new PrefsBuilder().setContext(this).setMode(MODE_PRIVATE).setName(getPackageName()).setPreferencesSuffix(true).build();
    ((TextView)this.navigationView.getHeaderView(0).findViewById(R.id.dhm_tv_uuid)).setText(Prefs.getString("ls_uuid", "null"));
    // An unset server_id counts as s1, and any value other than "s1" shows the s2 subtitle.
    this.actionBar.setSubtitle("s1".equals(Prefs.getString("server_id", "s1")) ? R.string.dr_s1 : R.string.dr_s2);
  }
}

/*
 * Checks the drawer's player id, the four tab titles and switching worlds from the drawer menu.
 * Each pick stores server_id and redraws the toolbar's title, subtitle and colour and the header
 * figures for that world.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;

// Job 3: the drawer shows the player id, and picking a world shows it in its own title, colours
// and figures.
public class MainScreenTest extends AppDriver {

  /**
   * performIdentifierAction runs the menu item's action without a click, and idle then runs what
   * that action posts.
   */
  private void pick(A_main activity, int item) {
    activity.navigationView.getMenu().performIdentifierAction(item, 0);
    idle();
  }

  /**
   * Reads a view's background colour; the cast expects a plain ColorDrawable.
   */
  private int color(int id) {
    return ((ColorDrawable) main.get().findViewById(id).getBackground()).getColor();
  }

  private void assertWorld(String world, String subtitle, String title, int barColor, String money) {
    Toolbar toolbar = view(R.id.toolbar);
    // A missing server_id counts as s1.
    assertEquals(world, prefs().getString("server_id", "s1"));
    assertEquals(subtitle, toolbar.getSubtitle().toString());
    assertEquals(title, toolbar.getTitle().toString());
    assertEquals(app.getResources().getColor(barColor), color(R.id.toolbar));
    assertEquals(money, text(R.id.ui_money));
  }

  @Test
  public void drawerShowsThePlayerAndPicksWorlds() throws Exception {
    register();
    // World s2 is seeded directly because seed() only reaches s1: 50 capacity there for 500 money.
    server.answer("/s2/hub/buy/50/" + uuid + "/");
    A_main activity = start();

    assertEquals(uuid, ((TextView) activity.navigationView.getHeaderView(0).findViewById(R.id.dhm_tv_uuid)).getText().toString());
    TabLayout tabs = view(R.id.tabs);
    assertEquals(4, tabs.getTabCount());
    String[] titles = {"Market", "Hub", "Tank", "Bank"};
    for (int i = 0; i < titles.length; i++)
      assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    assertWorld("s1", "World S1", "Nafto S1", R.color.s1_bar_bg, "10,000.00");

    pick(activity, R.id.am_dl_world_s2);
    assertWorld("s2", "World S2", "Nafto S2", R.color.s2_bar_bg, "9,500.00");
    // s2 capacity is 100 + 50 = 150.
    assertEquals("0/150", text(R.id.ui_resource));
    assertEquals(app.getResources().getColor(R.color.s2_tab_bg), color(R.id.tabs));

    pick(activity, R.id.am_dl_world_s1);
    // Going back shows s1 untouched by the purchase in s2.
    assertWorld("s1", "World S1", "Nafto S1", R.color.s1_bar_bg, "10,000.00");
  }
}

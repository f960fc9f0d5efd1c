/*
 * Registers a player, opens the wipe screen from the navigation menu and checks that its two web
 * views were given the credit text. Pressing OK has the server drop the player, clears ls_uuid
 * from the preferences and starts a reload intent with the extra r set to 1. Loading that intent
 * registers a new player id and starts no service.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

// Job 22: the wipe screen shows the credits; its button has the player wiped, and a new one starts.
public class WipeTest extends AppDriver {

  /**
   * Reads the data last handed to the WebView through its Robolectric shadow; nothing is rendered.
   */
  private String credits(int webView) {
    return shadowOf((WebView) view(webView)).getLastLoadData().data;
  }

  @Test
  public void wipeForgetsThePlayerAndRegistersANewOne() throws Exception {
    register();
    A_main activity = start();
    assertNotNull(shadowOf(app).getNextStartedService());
    activity.navigationView.getMenu().performIdentifierAction(R.id.am_dl_wipe, 0);
    idle();
    assertTrue(credits(R.id.f_wipe_wv_1).contains("Icons made by"));
    assertTrue(credits(R.id.f_wipe_wv_2).contains("Images Designed by Freepik"));

    String wiped = uuid;
    click(view(R.id.f_wipe_ok));
    until("the stand-in to forget the player", () -> server.answer("/ui/get/" + wiped + "/") == null);
    assertNull(prefs().getString("ls_uuid", null));
    Intent reload = shadowOf(activity).getNextStartedActivity();
    assertEquals(1, reload.getIntExtra("r", 0));

    load(reload);
    assertNotEquals(wiped, prefs().getString("ls_uuid", wiped));
    assertNotNull(server.answer("/ui/get/" + prefs().getString("ls_uuid", null) + "/"));
    assertNull(shadowOf(app).getNextStartedService());
  }
}

/*
 * Checks a first launch against the GameServer. A_load must register a player and store what it
 * loaded under the prefs keys ui, tt, dl, bt and rp. It must then start S_main with rp's refresh
 * value as "lag" and open A_main. The second test holds the server's lock to show that A_load is
 * built and returns before any answer arrives.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

// Job 1: the first start registers a player, loads its figures and prices, asks for S_main and
// opens A_main.
public class FirstStartTest extends AppDriver {

  /**
   * Asks the server for this player's path and prints it through JSONObject, so both sides of each
   * comparison are printed the same way.
   */
  private String fromServer(String path) throws Exception {
    return new JSONObject(server.answer(path + uuid + "/")).toString();
  }

  @Test
  public void firstStartRegistersLoadsStartsTheServiceAndOpensMain() throws Exception {
    A_load load = launch();
    // There is no register() here: the uuid must come from A_load's own registration.
    uuid = prefs().getString("ls_uuid", null);
    assertNotNull(uuid);
    assertEquals(fromServer("/ui/get/"), pref("ui").toString());
    assertEquals(fromServer("/s1/tank/transfer/"), pref("tt").toString());
    assertEquals(fromServer("/s1/bank/dl/"), pref("dl").toString());
    assertEquals(fromServer("/s1/bank/transfer/"), pref("bt").toString());
    JSONObject rp = pref("rp");
    assertEquals(new JSONObject(server.answer("/rp/get/")).getJSONObject("s2").toString(), rp.getJSONObject("s2").toString());

    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(S_main.class.getName(), service.getComponent().getClassName());
    // The service's "lag" extra must equal rp's refresh value.
    assertEquals(rp.getInt("refresh"), service.getIntExtra("lag", -1));
    assertEquals(A_main.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
    assertTrue(load.isFinishing());

    // A second launch keeps the stored uuid instead of registering again, and ui still matches the
    // server.
    launch();
    assertEquals(uuid, prefs().getString("ls_uuid", null));
    assertEquals(fromServer("/ui/get/"), pref("ui").toString());
  }

  @Test
  public void aSlowServerLeavesTheLoadScreenResponsive() throws Exception {
    // The latch makes sure the other thread holds the server's lock before A_load is built, and
    // the server answers nothing while that lock is held.
    CountDownLatch held = new CountDownLatch(1);
    new Thread(() -> {
      synchronized (server) { // the stand-in answers nothing for a while
        held.countDown();
        try {
          Thread.sleep(2_000);
        } catch (InterruptedException e) {
        }
      }
    }).start();
    held.await();
    A_load load = Robolectric.buildActivity(A_load.class).setup().get();
    // setup() has returned while the server is still blocked, so the loads do not hold up the main
    // thread.
    assertFalse(load.isFinishing());
    // Once the lock is released after 2 seconds, the loads must finish within the 20 seconds that
    // until allows.
    until("the loads", load::isFinishing);
    assertEquals(A_main.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
  }
}

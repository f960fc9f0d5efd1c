package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

// Job 21: S_main counts the transfers down a minute at a time; one that ends is dropped, and the
// figures and the lists reload.
public class TransferCountdownTest extends AppDriver {

  @Test
  public void serviceCountsTransfersDownAndReloadsWhenOneEnds() throws Exception {
    register();
    seed("tank/buy/30");
    server.advance(40_000);
    seed("tank/way/20/0", "bank/way/1000");
    server.advance(30 * 60_000);
    seed("tank/way/10/0");
    // The first transfer has 15 s left, 0 minutes; the service's first minute comes in 5 s
    server.advance(29 * 60_000 + 45_000);
    start();
    tab(2);
    assertEquals(2, rows(R.id.fm_tank_list));
    assertEquals("00:00 0/20", row(R.id.fm_tank_list, 0, R.id.item_fm_tank_list_tw_timer, R.id.item_fm_tank_list_tw_tank));
    assertEquals("0", text(R.id.fm_tank_tv_tf));
    assertEquals("00:00 980", row(R.id.fm_bank_list, 0, R.id.item_fm_bank_list_tv_timer, R.id.item_fm_bank_list_tv_money));
    assertEquals("6,000.00", text(R.id.ui_money));

    server.advance(60_000);
    Robolectric.buildService(S_main.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    until("the end of the first transfer", () -> rows(R.id.fm_tank_list) == 1 && text(R.id.fm_tank_tv_tf).equals("20"));
    assertEquals("00:29 0/10", row(R.id.fm_tank_list, 0, R.id.item_fm_tank_list_tw_timer, R.id.item_fm_tank_list_tw_tank));
    until("the money of the bank transfer", () -> rows(R.id.fm_bank_list) == 0 && text(R.id.ui_money).equals("6,980.00"));
  }
}

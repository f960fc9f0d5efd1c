/*
 * Checks the header's money and oil figures after seeded trades, then runs S_main with the intent
 * A_load started and watches the timer bar count down from its "lag" value while the price is
 * shown.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;

// Job 4: the header's figures, and S_main's countdown moving the timer bar with the price shown.
public class HeaderTest extends AppDriver {

  @Test
  public void headerShowsTheFiguresAndTheServiceCountsDown() throws Exception {
    register();
    seed("resource/buy/7/0.5", "hub/buy/950");
    start();
    // 10,000 less 7 × 0.5 for oil and 950 × 10 for hub space leaves 496.50, and capacity is 100 +
    // 950 = 1,050.
    assertEquals("496.50", text(R.id.ui_money));
    assertEquals("7/1,050", text(R.id.ui_resource));

    Intent intent = shadowOf(app).getNextStartedService();
    Robolectric.buildService(S_main.class, intent).create().startCommand(0, 1);
    RoundCornerProgressBar timer = view(R.id.f_main_pb_timer);
    int lag = intent.getIntExtra("lag", 0);
    until("the countdown", () -> timer.getProgress() > 0);
    float first = timer.getProgress();
    // The first reading may sit at most three seconds below lag.
    assertTrue(first <= lag && first > lag - 3);
    until("the next second", () -> timer.getProgress() < first);
    assertEquals(pref("rp").getJSONObject("s1").getString("price"), text(R.id.f_main_tv_price));
  }
}

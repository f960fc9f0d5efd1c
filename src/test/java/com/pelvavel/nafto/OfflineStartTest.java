/*
 * With Robolectric reporting no active network, the load screen A_load is set up and must stay
 * open with no activity or service started. Clicking its reload button, once the main looper has
 * run what the click queued, must start A_load anew and finish the current screen.
 */
package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Job 2: with no network the load screen stays, and its reload button starts it again.
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

  @Test
  public void offlineStartStaysAndItsReloadButtonRestartsIt() {
    Application app = RuntimeEnvironment.getApplication();
    // Set before the activity is built, so its creation already finds no connection.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

    A_load activity = Robolectric.buildActivity(A_load.class).setup().get();
    assertFalse(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(shadowOf(app).getNextStartedService());

    activity.findViewById(R.id.a_load_reload).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent restart = shadowOf(activity).getNextStartedActivity();
    // If no restart was started, getNextStartedActivity gives null and this line fails with a
    // NullPointerException rather than an assertion message.
    assertEquals(A_load.class.getName(), restart.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}

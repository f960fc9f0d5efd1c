/*
 * Shows the main screen as a demo run. The main activity is started through AppDriver, the service
 * it asked for is driven by hand, and the main looper is idled for three seconds so the loaded
 * figures reach the views. The key texts are printed, and the whole window is drawn with native
 * graphics into a PNG under target.
 */
package com.pelvavel.nafto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

// The start: Nafto in its host, Robolectric, against the game server stand-in.
// Run: mvn test -Dtest=Start   (prints the main screen and saves it as target/nafto-main.png)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppDriver {

  @Test
  public void showTheMainScreen() throws Exception {
    A_main activity = start();
    // Robolectric only records a started service, so the test builds the service from that intent
    // and sends it one start command itself.
    Intent service = shadowOf(app).getNextStartedService();
    Robolectric.buildService(S_main.class, service).create().startCommand(0, 1);
    // Wall-clock polling every 10 ms for 3 s lets work posted from other threads reach the main
    // looper before the views are read.
    for (long end = System.currentTimeMillis() + 3_000; System.currentTimeMillis() < end; Thread.sleep(10))
      idle();

    Toolbar toolbar = view(R.id.toolbar);
    TabLayout tabs = view(R.id.tabs);
    StringBuilder tabTitles = new StringBuilder();
    for (int i = 0; i < tabs.getTabCount(); i++)
      tabTitles.append(i > 0 ? " | " : "").append(tabs.getTabAt(i).getText());
    System.out.println("title:     " + toolbar.getTitle() + " / " + toolbar.getSubtitle());
    System.out.println("player id: " + ((TextView) activity.navigationView.getHeaderView(0).findViewById(R.id.dhm_tv_uuid)).getText());
    System.out.println("money:     " + text(R.id.ui_money));
    System.out.println("hub:       " + text(R.id.ui_resource));
    System.out.println("price:     " + text(R.id.f_main_tv_price));
    System.out.println("tabs:      " + tabTitles);

    View screen = activity.getWindow().getDecorView();
    // The decor view must already have a size; a zero width or height makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream png = new FileOutputStream("target/nafto-main.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    }
  }
}

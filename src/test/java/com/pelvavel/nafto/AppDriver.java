package com.pelvavel.nafto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavel.nafto.fragment.MainFragment;

import gameserver.GameServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Runs the app as its host would, against the game server stand-in reached through the HTTP proxy.
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
  protected Application app;
  protected GameServer server;
  protected ActivityController<A_main> main;
  protected String uuid;

  @Before
  public void startServer() throws IOException {
    app = RuntimeEnvironment.getApplication();
    server = new GameServer(0);
    // Half a minute before the next one, and held there: prices, "refresh" and the transfers' times
    // hold still while a test runs, however slow the machine
    server.hold();
    server.advance(30_000 - Math.floorMod(server.now(), 60_000));
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", Integer.toString(server.port()));
  }

  @After
  public void stopApp() {
    if (main != null)
      main.pause().stop().destroy();
    idle();
    server.stop();
  }

  protected SharedPreferences prefs() {
    return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }

  protected JSONObject pref(String key) throws Exception {
    return new JSONObject(prefs().getString(key, null));
  }

  // A player that the stand-in already knows, as after an earlier start
  protected void register() throws Exception {
    uuid = new JSONObject(server.answer("/ui/put/")).getString("ls_uuid");
    prefs().edit().putString("ls_uuid", uuid).commit();
  }

  // Actions of the registered player in world s1, straight to the stand-in
  protected void seed(String... actions) {
    for (String action : actions)
      server.answer("/s1/" + action + "/" + uuid + "/");
  }

  // Launches A_load as the launcher does
  protected A_load launch() throws InterruptedException {
    return load(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, A_load.class));
  }

  // Starts A_load and waits for its loads, which end with it finishing
  protected A_load load(Intent intent) throws InterruptedException {
    A_load load = Robolectric.buildActivity(A_load.class, intent).setup().get();
    until("the loads", load::isFinishing);
    return load;
  }

  // Launches A_load and opens the A_main that it starts
  protected A_main start() throws Exception {
    A_load load = launch();
    uuid = prefs().getString("ls_uuid", null);
    main = Robolectric.buildActivity(A_main.class, shadowOf(load).getNextStartedActivity()).setup();
    idle();
    return main.get();
  }

  protected void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  // Lets the main thread handle what the network and the timers post, until the condition holds
  protected void until(String what, BooleanSupplier condition) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
      idle();
      if (condition.getAsBoolean())
        return;
    }
    fail("timed out waiting for " + what);
  }

  protected void click(View view) {
    assertTrue(view.performClick());
    idle();
  }

  @SuppressWarnings("unchecked")
  protected <T extends View> T view(int id) {
    return (T) main.get().findViewById(id);
  }

  protected String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  protected int rows(int list) {
    return ((ListView) view(list)).getAdapter().getCount();
  }

  // The texts of a listed item, joined by spaces
  protected String row(int list, int position, int... texts) {
    ListView listView = view(list);
    View item = listView.getAdapter().getView(position, null, listView);
    StringBuilder row = new StringBuilder();
    for (int id : texts)
      row.append(row.length() > 0 ? " " : "").append(((TextView) item.findViewById(id)).getText());
    return row.toString();
  }

  protected void tab(int position) {
    ((ViewPager) view(R.id.pager)).setCurrentItem(position);
    idle();
  }

  // A dialog that a tab opened: the tabs live in MainFragment's child fragment manager
  protected DialogFragment dialog(String tag) {
    MainFragment mainFragment = (MainFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.am_window);
    return (DialogFragment) mainFragment.getChildFragmentManager().findFragmentByTag(tag);
  }

  protected View in(DialogFragment dialog, int id) {
    return dialog.getDialog().findViewById(id);
  }

  protected String text(DialogFragment dialog, int id) {
    return ((TextView) in(dialog, id)).getText().toString();
  }

  protected void type(DialogFragment dialog, int field, String text) {
    ((EditText) in(dialog, field)).setText(text);
  }

  // Opens a dialog with the button of a tab
  protected DialogFragment open(int button, String tag) {
    click(view(button));
    return dialog(tag);
  }

  // OK with the field left empty asks the server nothing
  protected void assertOkSendsNothing(DialogFragment dialog, int field, int ok) throws InterruptedException {
    int asked = server.asked().size();
    type(dialog, field, "");
    click(in(dialog, ok));
    Thread.sleep(300);
    idle();
    assertEquals(asked, server.asked().size());
  }
}

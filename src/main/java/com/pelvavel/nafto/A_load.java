/*
 * Loading screen that sets up Prefs and, when online, fetches several JSON documents one after
 * another and saves each one in Prefs. It then starts S_main and A_main on the main thread and
 * closes itself. Each fetch has its own try block, so a failed fetch is logged and the next one
 * still runs. When offline it stops after setup and stays on its layout, where the reload button
 * starts it over.
 */
package com.pelvavel.nafto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavel.nafto.network.ConnectionChecker;
import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;

import org.json.JSONObject;

public class A_load extends AppCompatActivity
{
  /**
   * The suffix is the runtime class name, giving "Nft->A_load"; JsonFetchTask also logs under this
   * tag.
   */
  final String logTag = "Nft->" + getClass().getSimpleName();
  Intent intent;
  /**
   * Holds the most recent fetch result and is overwritten by each step.
   */
  JSONObject response;
  /**
   * Stays null until the rp response supplies refresh; it is passed to S_main as the "lag" extra.
   */
  Integer refreshInterval;

  // Restarts this activity to retry loading
  @OnClick({R.id.a_load_reload})
  public void a_load_reload()
  {
    // Launching a new instance and then finishing this one runs the whole onCreate again.
    startActivity(new Intent(this, A_load.class));
    finish();
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.a_load);
    this.intent = getIntent();
    ButterKnife.bind(this);
    // Prefs must be set up before any Prefs call below; the file name becomes the package name
    // plus _preferences.
    new PrefsBuilder().setContext(this).setMode(MODE_PRIVATE).setName(getPackageName()).setPreferencesSuffix(true).build();
    // Offline, nothing is fetched and no service or next screen starts.
    if (!ConnectionChecker.isOnline(this))
      return;
    // The loads wait on the network, so they run on a thread of their own and leave this screen
    // responsive. What follows them runs back on the main thread, unless this screen was closed
    // meanwhile, or turned (its new self loads again)
    new Thread(() -> {
      // A uuid is requested only when none is stored yet, so later launches reuse the saved one.
      // execute(...).get() blocks this worker thread until the task's download finishes.
      if (Prefs.getString("ls_uuid", null) == null)
        try
        {
          // If the fetch yields null or lacks ls_uuid, the exception is logged, nothing is saved,
          // and the URLs below use the default given in getString.
          Prefs.putString("ls_uuid", new JsonFetchTask(this).execute("http://game-server.example/ui/put/").get().getString("ls_uuid"));
        }
        catch (Exception e)
        {
          Log.d(this.logTag, e.toString());
        }
      try
      {
        // Each result is saved as JSON text under a short key (ui, tt, dl, bt, rp), where S_main
        // and MarketUpdateTask read tt and bt again.
        this.response = new JsonFetchTask(this).execute("http://game-server.example/ui/get/" + Prefs.getString("ls_uuid", "00000000-0000-0000-C000-000000000046") + "/").get();
        Prefs.putString("ui", this.response.toString());
      }
      catch (Exception e)
      {
        Log.d(this.logTag, e.toString());
      }
      try
      {
        this.response = new JsonFetchTask(this).execute("http://game-server.example/s1/tank/transfer/" + Prefs.getString("ls_uuid", "00000000-0000-0000-C000-000000000046") + "/").get();
        Prefs.putString("tt", this.response.toString());
      }
      catch (Exception e)
      {
        Log.d(this.logTag, e.toString());
      }
      try
      {
        this.response = new JsonFetchTask(this).execute("http://game-server.example/s1/bank/dl/" + Prefs.getString("ls_uuid", "00000000-0000-0000-C000-000000000046") + "/").get();
        Prefs.putString("dl", this.response.toString());
      }
      catch (Exception e)
      {
        Log.d(this.logTag, e.toString());
      }
      try
      {
        this.response = new JsonFetchTask(this).execute("http://game-server.example/s1/bank/transfer/" + Prefs.getString("ls_uuid", "00000000-0000-0000-C000-000000000046") + "/").get();
        Prefs.putString("bt", this.response.toString());
      }
      catch (Exception e)
      {
        Log.d(this.logTag, e.toString());
      }
      try
      {
        this.response = new JsonFetchTask(this).execute("http://game-server.example/rp/get/").get();
        // refresh is read before saving, so a response without it throws and rp is not stored.
        // S_main treats this value as seconds.
        this.refreshInterval = this.response.getInt("refresh");
        Prefs.putString("rp", this.response.toString());
      }
      catch (Exception e)
      {
        Log.d(this.logTag, e.toString());
      }
      runOnUiThread(() -> {
        // Nothing more runs when the screen is closing or being recreated.
        if (isFinishing() || isChangingConfigurations())
          return;
        // The background service is only started when the activity was not restarted with "r" set
        if (this.intent.getIntExtra("r", 0) == 0)
        {
          Log.d(this.logTag, Integer.toString(this.intent.getIntExtra("r", 0)));
          startService(new Intent(this, S_main.class).putExtra("lag", this.refreshInterval));
        }
        startActivity(new Intent(this, A_main.class));
        // Finishing removes the loader from the back stack, so Back from A_main does not return to
        // it.
        finish();
      });
    }).start();
  }
}

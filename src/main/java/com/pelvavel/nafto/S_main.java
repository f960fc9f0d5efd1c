/*
 * IntentService that sets up Prefs and, for each intent, seeds the market countdown and starts two
 * timers: MarketUpdateTask after "lag" seconds and then every minute, and CountdownTask every
 * second. The two collect methods, which MarketUpdateTask calls, read one server's stored transfer
 * list and return a copy with each time lowered by one. Entries that would fall below zero are
 * left out and trigger OilApi reloads.
 */
package com.pelvavel.nafto;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.pelvavel.nafto.network.OilApi;
import com.calveto.store.core.Prefs;
import com.calveto.store.core.PrefsBuilder;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public class S_main extends IntentService
{
  /**
   * Also used by MarketUpdateTask for its log lines.
   */
  final String logTag = "Nft->" + getClass().getSimpleName();

  public S_main()
  {
    super("S_main");
  }

  public JSONArray collectBankTransfers(String server)
  {
    JSONArray result = new JSONArray();
    try
    {
      // If bt is missing or has no array for this server, the exception is logged and whatever was
      // collected so far is returned. Example: [{money:10,time:0}] gives time -1, so it is
      // dropped, OilApi reloads run, and the result is empty.
      JSONArray transfers = new JSONObject(Prefs.getString("bt", null)).getJSONArray(server);
      for (int i = 0; i < transfers.length(); i++)
      {
        JSONObject transfer = transfers.getJSONObject(i);
        JSONObject updated = new JSONObject();
        updated.put("money", transfer.getInt("money"));
        updated.put("time", transfer.getInt("time") - 1);
        // A finished transfer is dropped and the data is reloaded
        if (transfer.getInt("time") - 1 < 0)
        {
          new OilApi(getBaseContext()).loadUi();
          new OilApi(getBaseContext()).loadBankTransfer();
        }
        else
        {
          result.put(updated);
        }
      }
    }
    catch (Exception e)
    {
      Log.d(this.logTag, e.toString());
    }
    return result;
  }

  public JSONArray collectTankTransfers(String server)
  {
    JSONArray result = new JSONArray();
    try
    {
      // Same steps as the bank version, but keeps tank_full and tank_reserved; for example,
      // {time:3} becomes {time:2}.
      JSONArray transfers = new JSONObject(Prefs.getString("tt", null)).getJSONArray(server);
      for (int i = 0; i < transfers.length(); i++)
      {
        JSONObject transfer = transfers.getJSONObject(i);
        JSONObject updated = new JSONObject();
        updated.put("tank_full", transfer.getInt("tank_full"));
        updated.put("tank_reserved", transfer.getInt("tank_reserved"));
        updated.put("time", transfer.getInt("time") - 1);
        // A finished transfer is dropped and the data is reloaded
        if (transfer.getInt("time") - 1 < 0)
        {
          new OilApi(getBaseContext()).loadUi();
          new OilApi(getBaseContext()).requestTankTransfer();
        }
        else
        {
          result.put(updated);
        }
      }
    }
    catch (Exception e)
    {
      Log.d(this.logTag, e.toString());
    }
    return result;
  }

  public void onCreate()
  {
    super.onCreate();
    // Prefs is set up here so it is ready before any timer task reads it.
    new PrefsBuilder().setContext(getBaseContext()).setMode(MODE_PRIVATE).setName(getBaseContext().getPackageName()).setPreferencesSuffix(true).build();
  }

  protected void onHandleIntent(Intent intent)
  {
    Prefs.putInt("f_fm_market_timer", intent.getIntExtra("lag", 0));
    // lag is in seconds; lag 30 delays the first update by 30000 ms, and a missing extra gives 0,
    // so it runs at once. Each Timer has its own non-daemon thread that keeps running after this
    // method returns.
    new Timer().schedule(new MarketUpdateTask(this), 1000 * intent.getIntExtra("lag", 0), 60000L);
    // Starts at once with the value seeded just above.
    new Timer().schedule(new CountdownTask(this), 0L, 1000L);
  }
}

/*
 * Timer task that S_main runs every 60 seconds. When online it downloads rp and saves the raw
 * text. It then resets the countdown to 60 and rebuilds tt and bt with S_main's collect methods
 * for s1 and s2, posting an EventBus event after each step. Every step has its own try block, so a
 * failed download does not stop the transfers from advancing.
 */
package com.pelvavel.nafto;

import android.util.Log;

import com.pelvavel.nafto.network.ConnectionChecker;
import com.pelvavel.nafto.payload.BankTransferTag;
import com.pelvavel.nafto.payload.SpareMarker;
import com.pelvavel.nafto.payload.TankTransferTag;
import com.calveto.store.core.Prefs;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

class MarketUpdateTask extends TimerTask
{
  final S_main service;

  MarketUpdateTask(S_main service)
  {
    this.service = service;
  }

  public void run()
  {
    if (ConnectionChecker.isOnline(this.service.getBaseContext()))
    {
      try
      {
        URL url = new URL("http://game-server.example/rp/get/");
        InputStreamReader inputStream = new InputStreamReader(url.openConnection().getInputStream(), "UTF-8");
        String body = "";
        while (true)
        {
          int read = inputStream.read();
          if (read == -1)
            break;
          body = body + (char)read;
        }
        inputStream.close();
        // Saved unparsed, while A_load saves the parsed JSON's text form.
        Prefs.putString("rp", body);
        Log.d(this.service.logTag, body);
      }
      catch (Exception e)
      {
        Log.d(this.service.logTag, e.toString());
      }
    }
    // 60 matches this task's 60-second period, so CountdownTask counts down to about zero before
    // the next reset.
    Prefs.putInt("f_fm_market_timer", 60);
    EventBus.getDefault().post(new SpareMarker());
    JSONObject tankTransfers = new JSONObject();
    try
    {
      // Both servers are read from the tt saved before this run, and the new object replaces it
      // only after both succeed. Example: s1 [{time:5,...}] becomes [{time:4,...}].
      tankTransfers.put("s1", this.service.collectTankTransfers("s1"));
      tankTransfers.put("s2", this.service.collectTankTransfers("s2"));
      Prefs.putString("tt", tankTransfers.toString());
    }
    catch (Exception e)
    {
      Log.d(this.service.logTag, e.toString());
    }
    // Posted whether or not the save above succeeded.
    EventBus.getDefault().post(new TankTransferTag());
    JSONObject bankTransfers = new JSONObject();
    try
    {
      bankTransfers.put("s1", this.service.collectBankTransfers("s1"));
      bankTransfers.put("s2", this.service.collectBankTransfers("s2"));
      Prefs.putString("bt", bankTransfers.toString());
    }
    catch (Exception e)
    {
      Log.d(this.service.logTag, e.toString());
    }
    EventBus.getDefault().post(new BankTransferTag());
  }
}

/*
 * Timer task that S_main runs every second. Each run posts the stored seconds left as a
 * ValueHolder on the EventBus and then saves one less. MarketUpdateTask resets the value to 60,
 * and nothing stops it from going below zero.
 */
package com.pelvavel.nafto;

import com.pelvavel.nafto.payload.ValueHolder;
import com.calveto.store.core.Prefs;

import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

class CountdownTask extends TimerTask
{
  final S_main service;

  CountdownTask(S_main service)
  {
    this.service = service;
  }

  public void run()
  {
    int secondsLeft = Prefs.getInt("f_fm_market_timer", 0);
    EventBus.getDefault().post(new ValueHolder(secondsLeft));
    Prefs.putInt("f_fm_market_timer", secondsLeft - 1);
  }
}

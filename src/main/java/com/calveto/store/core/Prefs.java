/*
 * Static access to one shared SharedPreferences instance that must first be set by init, which
 * PrefsBuilder.build calls; until then every read or write throws from getPreferences. Writes open
 * an editor, change one key, and save with a blocking commit on platforms older than Gingerbread
 * or an asynchronous apply from Gingerbread on. remove also clears entries kept in list form under
 * key#LENGTH and key[i].
 */
package com.calveto.store.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class Prefs
{
  /**
   * Shared by every caller in the process and replaced each time init runs again.
   */
  private static SharedPreferences preferences;

  public static int getInt(String key, int defaultValue)
  {
    return getPreferences().getInt(key, defaultValue);
  }

  public static SharedPreferences getPreferences()
  {
    if (preferences == null)
      throw new RuntimeException("Prefs class not correctly instantiated please call Builder.setContext().build(); in the Application class onCreate.");
    return preferences;
  }

  public static String getString(String key, String defaultValue)
  {
    return getPreferences().getString(key, defaultValue);
  }

  public static void remove(String key)
  {
    SharedPreferences sharedPreferences = getPreferences();
    SharedPreferences.Editor editor = sharedPreferences.edit();
    // A stored list keeps its size under key#LENGTH and its items under key[i]
    if (sharedPreferences.contains(key + "#LENGTH"))
    {
      // A count that is missing or negative leaves the items alone and only the plain key is
      // removed. Example: with a#LENGTH = 2, remove("a") clears a#LENGTH, a[0], a[1] and then a.
      int length = sharedPreferences.getInt(key + "#LENGTH", -1);
      if (length >= 0)
      {
        editor.remove(key + "#LENGTH");
        for (int i = 0; i < length; i++)
          editor.remove(key + "[" + i + "]");
      }
    }
    editor.remove(key);
    // apply only exists from Gingerbread on, so older platforms fall back to the blocking commit.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
    {
      editor.commit();
      return;
    }
    editor.apply();
  }

  /**
   * Package-private so that only PrefsBuilder.build sets the shared instance.
   */
  static void init(Context context, String name, int mode)
  {
    preferences = context.getSharedPreferences(name, mode);
  }

  public static void putInt(String key, int value)
  {
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.putInt(key, value);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
    {
      editor.commit();
      return;
    }
    editor.apply();
  }

  public static void putString(String key, String value)
  {
    SharedPreferences.Editor editor = getPreferences().edit();
    editor.putString(key, value);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
    {
      editor.commit();
      return;
    }
    editor.apply();
  }
}

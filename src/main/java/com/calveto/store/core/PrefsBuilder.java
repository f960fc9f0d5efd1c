/*
 * Gathers a context, file name, suffix flag and mode through chained setters, then build fills in
 * defaults and hands the result to Prefs.init. No setter touches Prefs; only build does.
 */
package com.calveto.store.core;

import android.content.Context;
import android.text.TextUtils;

public final class PrefsBuilder
{
  private Context context;
  private String name;
  private boolean preferencesSuffix = false;
  /**
   * -1 means the mode was never set, and build turns it into 0.
   */
  private int mode = -1;

  public void build()
  {
    if (this.context == null)
      throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
    // A null or empty name falls back to the package name, and the suffix is added after that.
    // Example: package com.x with the suffix set gives the file com.x_preferences.
    if (TextUtils.isEmpty(this.name))
      this.name = this.context.getPackageName();
    if (this.preferencesSuffix)
      this.name += "_preferences";
    if (this.mode == -1)
      this.mode = 0;
    Prefs.init(this.context, this.name, this.mode);
  }

  public PrefsBuilder setContext(Context context)
  {
    this.context = context;
    return this;
  }

  public PrefsBuilder setMode(int mode)
  {
    // Only the raw values 0, 1, 2 and 4 pass; any other value throws, so the -1 marker cannot be
    // set from outside.
    if ((mode != 0) && (mode != 1) && (mode != 2) && (mode != 4))
      throw new RuntimeException("The mode in the sharedpreference can only be set too ContextWrapper.MODE_PRIVATE, ContextWrapper.MODE_WORLD_READABLE, ContextWrapper.MODE_WORLD_WRITEABLE or ContextWrapper.MODE_MULTI_PROCESS");
    this.mode = mode;
    return this;
  }

  public PrefsBuilder setName(String name)
  {
    this.name = name;
    return this;
  }

  public PrefsBuilder setPreferencesSuffix(boolean preferencesSuffix)
  {
    this.preferencesSuffix = preferencesSuffix;
    return this;
  }
}

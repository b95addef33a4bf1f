/*
 * Keeps heartbeat send times in their own preferences file; d uses the SDK's name as key, c the
 * shared global key, and a due answer also records now.
 */
package com.google.firebase.n;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When heartbeats were last sent, per SDK and globally: each is due again once a day has passed.
 */
class g_2 {
  static final String PREFERENCES_NAME = "FirebaseAppHeartBeat";
  static final String GLOBAL_KEY = "fire-global";
  static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;
  private static g_2 instance;
  private final SharedPreferences preferences;

  g_2(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Only the first caller's context opens the file; later calls get that same instance.
   */
  static synchronized g_2 a(Context context) {
    if (instance == null) {
      instance = new g_2(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }
    return instance;
  }

  synchronized boolean d(String sdkName, long now) {
    return isDue(sdkName, now);
  }

  synchronized boolean c(long now) {
    return isDue(GLOBAL_KEY, now);
  }

  /** True, and the time kept, when the key was never sent or last sent a day or more ago. */
  private boolean isDue(String key, long now) {
    // E.g. last sent at 1,000: now 86,400,999 is 1 ms short and gives false, while 86,401,000
    // gives true; a clock set back also gives false.
    if (preferences.contains(key) && now - preferences.getLong(key, 0L) < ONE_DAY_MILLIS) {
      return false;
    }
    preferences.edit().putLong(key, now).apply();
    return true;
  }
}

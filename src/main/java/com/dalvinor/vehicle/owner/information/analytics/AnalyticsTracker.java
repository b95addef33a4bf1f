/*
 * Wraps FirebaseAnalytics in a singleton. initialize() stores the instance in a shared static
 * field and sets two user properties. logEvent() then logs each name and bundle pair to Logcat
 * before sending it to Firebase. logEvent() reads that static field, so initialize() must run
 * first.
 */
package com.dalvinor.vehicle.owner.information.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

public final class AnalyticsTracker {

    public static FirebaseAnalytics firebaseAnalytics;

    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {}

    public final void initialize(@NotNull Context context, @NotNull String versionCode, @NotNull String deviceId) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("app_version", versionCode);
        firebaseAnalytics.setUserProperty("device_id", deviceId);
    }

    public final void logEvent(@NotNull Pair<String, Bundle> pair) {
        // The pair's first value is the event name and its second value holds the parameters.
        Log.d("EventPayload", "Event Name:\n" +
                pair.getFirst()
                + "\n bundle is \n" + pair.getSecond());
        firebaseAnalytics.logEvent(pair.getFirst(), pair.getSecond());
    }
}

/*
 * Singleton wrapper around one lazily created FirebaseRemoteConfig. init turns on Crashlytics for
 * the device, clears the ready flag and applies settings and XML defaults; fetchConfig then starts
 * a fetch whose completion triggers activation through FetchListener, after which ReadyListener
 * posts true to the ready LiveData. Values are read with getString, or parsed from JSON with
 * getObject, and observers of observeReadyState learn when fetched values are active.
 */
package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dalvinor.vehicle.owner.information.resources.ResourceIds;

import java.lang.reflect.Type;

/**
 * This class allows to interact with firebase's remote config to obtain parameters such as API keys or other variable application settings.
 */
public final class FirebaseRemote {
    public static final FirebaseRemote INSTANCE;
    private static final String TAG;
    /**
     * Minimum fetch interval applied in init, 3600 seconds or one hour; fetchConfig passes 0 for
     * its own fetch and so is not held back by it.
     */
    private static long cacheExpirationSeconds;
    /**
     * Created on first access by RemoteConfigFactory.
     */
    private static final kotlin.Lazy remoteConfigLazy;
    private static final MutableLiveData<Boolean> readyState;

    private FirebaseRemote() {
    }

    private final FirebaseRemoteConfig remoteConfigInstance() {
        return (FirebaseRemoteConfig) remoteConfigLazy.getValue();
    }

    // Accessors for the fetch and activation listeners
    final FirebaseRemoteConfig getRemoteConfig() {
        return this.remoteConfigInstance();
    }

    final MutableLiveData<Boolean> getReadyState() {
        return readyState;
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread, as must
     * resetReadyState.
     */
    public final void init(final String deviceId) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(deviceId);
        readyState.setValue(false);
        final FirebaseRemoteConfigSettings settings = (new FirebaseRemoteConfigSettings.Builder()).setMinimumFetchIntervalInSeconds(cacheExpirationSeconds).build();
        this.remoteConfigInstance().setConfigSettingsAsync(settings);
        this.remoteConfigInstance().setDefaultsAsync(ResourceIds.resourceId);
    }

    public final void fetchConfig() {
        this.remoteConfigInstance().fetch(0L).addOnCompleteListener(FetchListener.INSTANCE);
    }

    public final void resetReadyState() {
        readyState.setValue(false);
    }

    public final LiveData<Boolean> observeReadyState() {
        return readyState;
    }

    /**
     * Any exception while parsing yields null instead of propagating, so callers must handle a
     * null result.
     */
    public final <T> T getObject(final Type type, final String key) {
        T result;
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            result = gson.fromJson(this.getString(key), type);
        } catch (Exception exception) {
            result = null;
        }

        return result;
    }

    public final String getString(final String key) {
        return this.remoteConfigInstance().getString(key);
    }

    static {
        INSTANCE = new FirebaseRemote();
        TAG = FirebaseRemote.class.getSimpleName();
        cacheExpirationSeconds = 3600L;
        remoteConfigLazy = kotlin.LazyKt.lazy(RemoteConfigFactory.INSTANCE);
        readyState = new MutableLiveData<>();
    }
}

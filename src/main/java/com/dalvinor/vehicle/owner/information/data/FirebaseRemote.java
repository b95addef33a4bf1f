package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v;

import com.google.firebase.remoteconfig.f_2;
import com.google.firebase.remoteconfig.k;
import com.dalvinor.vehicle.owner.information.resources.ResourceIds;

import java.lang.reflect.Type;

/**
 * This class allows to interact with firebase's remote config to obtain parameters such as API keys or other variable application settings.
 */
public final class FirebaseRemote {
    public static final FirebaseRemote INSTANCE;
    private static final String TAG;
    /**
     * 3600 seconds, one hour, applied to the remote config settings in init.
     */
    private static long cacheExpirationSeconds;
    private static final e.h_2 remoteConfigLazy;
    /**
     * False from init or resetReadyState until a fetch-and-activate cycle completes. Observers
     * reach it through observeReadyState.
     */
    private static final v<Boolean> readyState;

    private FirebaseRemote() {
    }

    private final f_2 remoteConfigInstance() {
        return (f_2) remoteConfigLazy.getValue();
    }

    // Accessors for the fetch and activation listeners
    final f_2 getRemoteConfig() {
        return this.remoteConfigInstance();
    }

    final v<Boolean> getReadyState() {
        return readyState;
    }

    /**
     * Sets readyState to false before the settings and defaults are applied, so observers wait for
     * the next activation.
     */
    public final void init(final String deviceId) {
        com.google.firebase.crashlytics.c_2.a().d(true);
        com.google.firebase.crashlytics.c_2.a().e(deviceId);
        readyState.n(false);
        final k settings = (new k.b_2()).d(cacheExpirationSeconds).c();
        this.remoteConfigInstance().m(settings);
        this.remoteConfigInstance().n(ResourceIds.resourceId);
    }

    public final void fetchConfig() {
        // FetchListener ignores the fetch result, so activation and the ready flag follow even
        // when the fetch fails.
        this.remoteConfigInstance().c(0L).b(FetchListener.INSTANCE);
    }

    public final void resetReadyState() {
        readyState.n(false);
    }

    public final LiveData<Boolean> observeReadyState() {
        return readyState;
    }

    /**
     * Returns null on any failure, such as a missing key or JSON that does not match the type.
     */
    public final <T> T getObject(final Type type, final String key) {
        T result;
        try {
            c.b.b.f_2 gson = new c.b.b.f_2();
            result = gson.i(this.getString(key), type);
        } catch (Exception exception) {
            result = null;
        }

        return result;
    }

    public final String getString(final String key) {
        return this.remoteConfigInstance().f(key);
    }

    static {
        INSTANCE = new FirebaseRemote();
        TAG = FirebaseRemote.class.getSimpleName();
        cacheExpirationSeconds = 3600L;
        // The remote config instance is created on first access, not when this class loads.
        remoteConfigLazy = e.j.b(RemoteConfigFactory.INSTANCE);
        readyState = new v<>();
    }
}

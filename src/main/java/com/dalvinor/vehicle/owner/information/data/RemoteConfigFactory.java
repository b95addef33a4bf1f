/*
 * Supplies the Function0 that kotlin.LazyKt.lazy calls to create the remote config held by
 * FirebaseRemote; the Lambda superclass takes the arity, 0 here because invoke takes no arguments.
 */
package com.dalvinor.vehicle.owner.information.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Supplies the remote config instance for the lazy holder.
 */
final class RemoteConfigFactory extends kotlin.jvm.internal.Lambda<FirebaseRemoteConfig> implements kotlin.jvm.functions.Function0<FirebaseRemoteConfig> {
    public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

    @Override
    public final FirebaseRemoteConfig invoke() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig;
    }

    RemoteConfigFactory() {
        super(0);
    }
}

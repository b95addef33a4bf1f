package com.dalvinor.vehicle.owner.information.data;

import com.google.firebase.remoteconfig.f_2;

/**
 * Supplies the remote config instance for the lazy holder.
 */
final class RemoteConfigFactory extends e.e0.d.m<f_2> implements e.e0.c.a_2<f_2> {
    public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

    /**
     * Called by FirebaseRemote's lazy holder on the first access to the remote config.
     */
    @Override
    public final f_2 d() {
        final f_2 remoteConfig = f_2.d();
        return remoteConfig;
    }

    RemoteConfigFactory() {
        super(0);
    }
}

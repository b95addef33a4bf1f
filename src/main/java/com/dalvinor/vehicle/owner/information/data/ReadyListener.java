package com.dalvinor.vehicle.owner.information.data;

/**
 * Marks the remote config as ready once the activation completes.
 */
final class ReadyListener implements c.b.a.b.i.c_2<Boolean> {
    public static final ReadyListener INSTANCE = new ReadyListener();

    @Override
    public final void a(c.b.a.b.i.h_2<Boolean> it) {
        // The task result is not checked, so readiness is set even when activation fails.
        FirebaseRemote.INSTANCE.getReadyState().l(true);
    }
}

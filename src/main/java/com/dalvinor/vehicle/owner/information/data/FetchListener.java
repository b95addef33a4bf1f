package com.dalvinor.vehicle.owner.information.data;

/**
 * Fetch completed listener; activates the fetched config.
 */
final class FetchListener implements c.b.a.b.i.c_2<Void> {
    public static final FetchListener INSTANCE = new FetchListener();

    @Override
    public final void a(c.b.a.b.i.h_2<Void> it) {
        // Activates the fetched values whatever the fetch outcome, then hands off to
        // ReadyListener.
        FirebaseRemote.INSTANCE.getRemoteConfig().b()
                .b(ReadyListener.INSTANCE);
    }
}

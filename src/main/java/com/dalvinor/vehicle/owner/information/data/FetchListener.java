/*
 * Second step of the refresh: once fetchConfig's fetch completes, successfully or not, it
 * activates the fetched values and passes the activation to ReadyListener.
 */
package com.dalvinor.vehicle.owner.information.data;

/**
 * Fetch completed listener; activates the fetched config.
 */
final class FetchListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public static final FetchListener INSTANCE = new FetchListener();

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Void> it) {
        FirebaseRemote.INSTANCE.getRemoteConfig().activate()
                .addOnCompleteListener(ReadyListener.INSTANCE);
    }
}

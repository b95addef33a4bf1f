package com.dalvinor.vehicle.owner.information.data;

/**
 * Marks the remote config as ready once the activation completes.
 */
final class ReadyListener implements com.google.android.gms.tasks.OnCompleteListener<Boolean> {
    public static final ReadyListener INSTANCE = new ReadyListener();

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<Boolean> it) {
        // The task result is not checked, so readiness is set even when activation fails.
        FirebaseRemote.INSTANCE.getReadyState().postValue(true);
    }
}

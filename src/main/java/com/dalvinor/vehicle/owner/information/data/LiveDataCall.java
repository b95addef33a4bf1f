package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import i.t;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveDataCall<T> extends LiveData<t<T>> {
    private AtomicBoolean started = new AtomicBoolean(false);
    final i.b_2<T> call;

    LiveDataCall(final i.b_2<T> call) {
        this.call = call;
    }

    @Override
    protected void j() {
        super.j();
        // The call is enqueued only the first time the LiveData becomes active
        if (this.started.compareAndSet(false, true)) {
            this.call.J(new i.d_2<T>() {
                @Override
                public void a(i.b_2<T> call, t<T> response) {
                    // Any response is posted, including an unsuccessful status or the
                    // interceptor's error response, so observers must check it.
                    postResponse(LiveDataCall.this, response);
                }

                @Override
                public void b(i.b_2<T> call, Throwable throwable) {
                    // Failures post nothing
                }
            });
        }

    }

    private static <T> void postResponse(LiveDataCall<T> liveData, t<T> response) {
        liveData.l(response);
    }
}

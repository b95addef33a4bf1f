package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveDataCall<T> extends LiveData<Response<T>> {
    private AtomicBoolean started = new AtomicBoolean(false);
    final Call<T> call;

    LiveDataCall(final Call<T> call) {
        this.call = call;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // The call is enqueued only the first time the LiveData becomes active
        if (this.started.compareAndSet(false, true)) {
            this.call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Any response is posted, including an unsuccessful status or the
                    // interceptor's error response, so observers must check it.
                    postResponse(LiveDataCall.this, response);
                }

                @Override
                public void onFailure(Call<T> call, Throwable throwable) {
                    // A failure that the interceptor did not turn into a response, such as a dropped
                    // connection or an unreadable body, is posted as an error response.
                    postResponse(LiveDataCall.this, Response.error(503, ResponseBody.Companion.create("", null)));
                }
            });
        }

    }

    private static <T> void postResponse(LiveDataCall<T> liveData, Response<T> response) {
        liveData.postValue(response);
    }
}

/*
 * Used by ResultCallAdapterFactory for LiveData<Response<R>> methods: responseType tells Retrofit
 * the body type R that its converters must produce, and each call becomes a LiveDataCall that
 * enqueues once it first gains an active observer.
 */
package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

import java.lang.reflect.Type;

/**
 * Call adapter that exposes a Retrofit call as LiveData holding its response.
 */
public final class ResultCallAdapter<R> implements CallAdapter<R, LiveData<Response<R>>> {
    private final Type responseType;

    @Override
    public Type responseType() {
        return responseType;
    }

    public ResultCallAdapter(final Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public LiveData<Response<R>> adapt(final Call<R> call) {
        return new LiveDataCall<>(call);
    }
}

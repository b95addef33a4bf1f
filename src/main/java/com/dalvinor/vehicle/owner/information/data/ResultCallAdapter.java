package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import i.t;

import java.lang.reflect.Type;

/**
 * Call adapter that exposes a Retrofit call as LiveData holding its response.
 */
public final class ResultCallAdapter<R> implements i.c_2<R, LiveData<t<R>>> {
    private final Type responseType;

    /**
     * The body type T, taken from a service return type LiveData<t<T>>.
     */
    @Override
    public Type a() {
        return responseType;
    }

    public ResultCallAdapter(final Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public LiveData<t<R>> b(final i.b_2<R> call) {
        return new LiveDataCall<>(call);
    }
}

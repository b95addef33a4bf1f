package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t;

import java.util.Objects;

import kotlinx.coroutines.k0;

public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final t<Resource<ResultType>> result;
    private final k0 coroutineScope;

    public final LiveData<Resource<ResultType>> getAsLiveData() {
        return this.result;
    }

    public final t<Resource<ResultType>> getMutableResult() {
        return this.result;
    }

    @SuppressWarnings("unchecked")
    public final void setValue(final Resource<? extends ResultType> newValue) {
        // Skips the update when the new value equals the current one by Resource.equals, so
        // observers get no repeated emission.
        if (!Objects.equals(this.result.e(), newValue)) {
            this.result.n((Resource<ResultType>) newValue);
        }

    }

    public NetworkBoundResource(final k0 coroutineScope) {
        this.coroutineScope = coroutineScope;
        this.result = new t<>();
    }

    public void onStart() {
    }
}

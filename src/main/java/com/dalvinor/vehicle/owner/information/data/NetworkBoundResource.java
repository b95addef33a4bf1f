/*
 * Holds a MediatorLiveData of Resource values that subclasses update through setValue and callers
 * observe through getAsLiveData. setValue skips a value equal to the current one, so repeated
 * identical states are not sent to observers again.
 */
package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final MediatorLiveData<Resource<ResultType>> result;
    private final CoroutineScope coroutineScope;

    public final LiveData<Resource<ResultType>> getAsLiveData() {
        return this.result;
    }

    public final MediatorLiveData<Resource<ResultType>> getMutableResult() {
        return this.result;
    }

    @SuppressWarnings("unchecked")
    public final void setValue(final Resource<? extends ResultType> newValue) {
        // Equality is Resource.equals, which compares status, data and error message; the cast
        // below only widens the type argument and is not checked at runtime.
        if (!Objects.equals(this.result.getValue(), newValue)) {
            this.result.setValue((Resource<ResultType>) newValue);
        }

    }

    public NetworkBoundResource(final CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
        this.result = new MediatorLiveData<>();
    }

    public void onStart() {
    }
}

/*
 * Generic holder for an API reply that pairs a payload of type T, under the JSON key data, with an
 * ErrorModel under errors. Either may be null. Only the payload has a getter. Equality, hash and
 * toString combine both fields using the payload's own equals, hashCode and toString.
 */
package com.dalvinor.vehicle.owner.information.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

/**
 * Wrapper of an API response holding its data and errors
 */
public final class ResultWrapper<T> {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    private final T data;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("errors")
    private final ErrorModel errors;

    public ResultWrapper() {
        // Mask 3 sets bits 1 and 2, so data and errors both start null.
        this(null, null, 3, null);
    }

    public ResultWrapper(T t, ErrorModel errorModel) {
        this.data = t;
        this.errors = errorModel;
    }

    public ResultWrapper(Object obj, ErrorModel errorModel, int mask, DefaultConstructorMarker marker) {
        // The cast to T is unchecked because of type erasure. A payload of the wrong type is
        // therefore not caught here, only later where getData's result is used as a T.
        this((T) ((mask & 1) != 0 ? null : obj), (mask & 2) != 0 ? null : errorModel);
    }

    public final T getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResultWrapper) {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                if (l.a(this.data, resultWrapper.data) && l.a(this.errors, resultWrapper.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.data;
        int errorsHash = 0;
        // The result is the payload hash times 31 plus the error hash, with 0 for either null. A
        // null payload with an ErrorModel hashing to 155 gives 155.
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        ErrorModel errorModel = this.errors;
        if (errorModel != null) {
            errorsHash = errorModel.hashCode();
        }
        return hashCode + errorsHash;
    }

    public String toString() {
        return "ResultWrapper(data=" + this.data + ", errors=" + this.errors + ")";
    }
}

package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Handles only LiveData return types. Returning null lets Retrofit try the next factory, as for
 * the Deferred return types.
 */
public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> rawReturnType = getRawType(returnType);
        if (rawReturnType != LiveData.class) {
            return null;
        } else {
            // For LiveData<t<Foo>>, responseType is t<Foo> and bodyType is Foo. The cast requires
            // LiveData to be parameterized.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Class<?> responseClass = getRawType(responseType);
            // A LiveData whose type argument is not Response, or a raw Response, is rejected with
            // IllegalArgumentException.
            if (responseClass != Response.class) {
                String message = "type must be a resource";
                throw new IllegalArgumentException(message);
            } else if (responseType instanceof ParameterizedType) {
                final Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
                return new ResultCallAdapter<>(bodyType);
            } else {
                String message = "resource must be parameterized";
                throw new IllegalArgumentException(message);
            }
        }

    }
}

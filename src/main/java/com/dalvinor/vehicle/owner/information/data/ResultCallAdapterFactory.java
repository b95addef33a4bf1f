package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import i.t;
import i.u;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Handles only LiveData return types. Returning null lets Retrofit try the next factory, as for
 * the t0 return types.
 */
public final class ResultCallAdapterFactory extends i.c_2.a_2 {
    @Override
    public i.c_2<?, ?> a(Type returnType, Annotation[] annotations, u retrofit) {
        final Class<?> rawReturnType = i.c_2.a_2.c(returnType);
        if (rawReturnType != LiveData.class) {
            return null;
        } else {
            // For LiveData<t<Foo>>, responseType is t<Foo> and bodyType is Foo. The cast requires
            // LiveData to be parameterized.
            final Type responseType = i.c_2.a_2.b(0, (ParameterizedType) returnType);
            Class<?> responseClass = i.c_2.a_2.c(responseType);
            // A LiveData whose type argument is not t, or a raw t, is rejected with
            // IllegalArgumentException.
            if (responseClass != t.class) {
                String message = "type must be a resource";
                throw new IllegalArgumentException(message);
            } else if (responseType instanceof ParameterizedType) {
                final Type bodyType = i.c_2.a_2.b(0, (ParameterizedType) responseType);
                return new ResultCallAdapter<>(bodyType);
            } else {
                String message = "resource must be parameterized";
                throw new IllegalArgumentException(message);
            }
        }

    }
}

package com.dalvinor.vehicle.owner.information.data;

import android.app.Application;
import android.content.Context;

import f.b0;

import i.u;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Builds both services once at construction, each with its own HTTP client and cache.
 */
public final class NetworkModule {
    public static final Companion Companion = new Companion();
    private final Application application;
    private final APICalls apiCalls;
    private final MParivahanServiceCalls mParivahanCalls;

    public static final class Companion {
        private Companion() {
        }
    }

    public NetworkModule(final Application application) {
        this.application = application;
        Object serviceBoundTarget = this.provideRTORetrofit().b(APICalls.class);
        this.apiCalls = (APICalls) serviceBoundTarget;
        serviceBoundTarget = this.provideMParivahanRetrofit().b(MParivahanServiceCalls.class);
        this.mParivahanCalls = (MParivahanServiceCalls) serviceBoundTarget;
    }

    public final APICalls getApiCalls() {
        return this.apiCalls;
    }

    public final MParivahanServiceCalls getMParivahanServiceCalls() {
        return this.mParivahanCalls;
    }

    public final c.b.b.f_2 provideGson() {
        final c.b.b.f_2 gson = new c.b.b.g_2().c().b();
        return gson;
    }

    public final f.k0.a_2 provideLoggingInterceptor() {
        f.k0.a_2 interceptor = new f.k0.a_2(null, 1, null);
        // With level NONE this interceptor logs nothing.
        interceptor.d(f.k0.a_2.a_3.NONE);
        return interceptor;
    }

    private final u provideRTORetrofit() {
        final c.b.b.f_2 gson = this.provideGson();
        // Responses from this client are decrypted by EncryptionInterceptor.
        final u retrofit = (new u.b_2()).c("https://api.vehicleinfo.example/car/v1/").b(i.z.b.k.f()).b(i.z.a.a_2.f(gson)).g(this.provideOkHttpClient(true)).a(new ResultCallAdapterFactory()).a(c.c.a.a.a.a.a_2.a.a()).e();
        return retrofit;
    }

    private final u provideMParivahanRetrofit() {
        final c.b.b.f_2 gson = this.provideGson();
        // Decryption is off for this client, so its responses are read as sent.
        final u retrofit = (new u.b_2()).c("https://mparivahan.parivahan.gov.in/api/").b(i.z.b.k.f()).b(i.z.a.a_2.f(gson)).g(this.provideOkHttpClient(false)).a(new ResultCallAdapterFactory()).a(c.c.a.a.a.a.a_2.a.a()).e();
        return retrofit;
    }

    private final f.c_2 provideCache() {
        final File file = this.application.getCacheDir();
        // 5242880 bytes = 5 × 1024 × 1024, a 5 MiB cache in the app's cache directory.
        return new f.c_2(file, 5242880L);
    }

    public final b0 provideOkHttpClient(final boolean decrypt) {
        final b0.a_2 okHttpClientBuilder = new b0.a_2();
        final Context applicationContext = this.application.getApplicationContext();
        // Both timeouts set here are 60 seconds. Every request passes through
        // EncryptionInterceptor.
        final b0 client = okHttpClientBuilder.a(new EncryptionInterceptor(decrypt, applicationContext)).a(this.provideLoggingInterceptor()).I(60L, TimeUnit.SECONDS).d(60L, TimeUnit.SECONDS).c(this.provideCache()).b();
        return client;
    }
}

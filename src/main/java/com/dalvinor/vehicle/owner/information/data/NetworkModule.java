/*
 * Wires the two service interfaces to their endpoints. Each Retrofit gets scalar and lenient Gson
 * converters, the LiveData adapter factory ahead of the coroutine one, and its own OkHttpClient
 * with an EncryptionInterceptor, a silent logging interceptor, 60-second timeouts and the shared
 * disk cache. Base URLs come from system properties with built-in defaults, and only the APICalls
 * client decrypts responses.
 */
package com.dalvinor.vehicle.owner.information.data;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Builds both services once at construction, each with its own HTTP client; the clients share one cache.
 */
public final class NetworkModule {
    public static final Companion Companion = new Companion();
    private final Application application;
    private final APICalls apiCalls;
    private final MParivahanServiceCalls mParivahanCalls;
    /**
     * Filled by the first provideCache call; since the constructor builds both clients, it holds
     * the one shared cache once construction ends.
     */
    private Cache cache;

    public static final class Companion {
        private Companion() {
        }
    }

    public NetworkModule(final Application application) {
        this.application = application;
        this.apiCalls = this.provideRTORetrofit().create(APICalls.class);
        this.mParivahanCalls = this.provideMParivahanRetrofit().create(MParivahanServiceCalls.class);
    }

    public final APICalls getApiCalls() {
        return this.apiCalls;
    }

    public final MParivahanServiceCalls getMParivahanServiceCalls() {
        return this.mParivahanCalls;
    }

    /**
     * Lenient parsing accepts some malformed JSON that strict Gson would reject.
     */
    public final Gson provideGson() {
        final Gson gson = new GsonBuilder().setLenient().create();
        return gson;
    }

    /**
     * Level NONE logs nothing; because it is added after EncryptionInterceptor, a raised level
     * would show requests after encryption and headers, and responses before decryption.
     */
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    private final Retrofit provideRTORetrofit() {
        final Gson gson = this.provideGson();
        // Retrofit uses the first converter that accepts a type, so scalars, listed first, handle
        // String bodies as plain text; adapter factories are tried in order too, so LiveData
        // returns go to ResultCallAdapterFactory and Deferred ones fall through to the coroutine
        // factory.
        final Retrofit retrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("rto.base.url", "https://api.vehicleinfo.example/car/v1/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(this.provideOkHttpClient(true)).addCallAdapterFactory(new ResultCallAdapterFactory()).addCallAdapterFactory(CoroutineCallAdapterFactory.Companion.create()).build();
        return retrofit;
    }

    private final Retrofit provideMParivahanRetrofit() {
        final Gson gson = this.provideGson();
        // Built like the other Retrofit, but its client leaves response bodies as received.
        final Retrofit retrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("mparivahan.base.url", "https://mparivahan.parivahan.gov.in/api/")).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(this.provideOkHttpClient(false)).addCallAdapterFactory(new ResultCallAdapterFactory()).addCallAdapterFactory(CoroutineCallAdapterFactory.Companion.create()).build();
        return retrofit;
    }

    private final Cache provideCache() {
        final File file = this.application.getCacheDir();
        // 5242880 bytes = 5 × 1024 × 1024, a 5 MiB cache in the app's cache directory. One cache
        // serves both clients, since two caches on one directory would corrupt each other.
        return cache != null ? cache : (cache = new Cache(file, 5242880L));
    }

    /**
     * Public, so each call builds a new client and interceptor; only the cache is reused.
     */
    public final OkHttpClient provideOkHttpClient(final boolean decrypt) {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        final Context applicationContext = this.application.getApplicationContext();
        final OkHttpClient client = okHttpClientBuilder.addInterceptor(new EncryptionInterceptor(decrypt, applicationContext)).addInterceptor(this.provideLoggingInterceptor()).readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).cache(this.provideCache()).build();
        return client;
    }
}

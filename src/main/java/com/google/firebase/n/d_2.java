package com.google.firebase.n;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A concrete class that implements the {@link f_2} interface. */
public class d_2 implements f_2 {

  private static final ThreadFactory a =
      runnable -> new Thread(runnable, "heartbeat-information-executor");
  private Provider<g_2> b;
  private final Set<HeartBeatConsumer> c;
  private final Executor d;

  d_2(Context context, Set<HeartBeatConsumer> heartBeats) {
    // Runs at most one thread and keeps none idle. A thread ends after 30 seconds with no work,
    // and extra tasks wait in an unbounded queue.
    this(
        // The storage is looked up lazily on first use.
        new Lazy<>(() -> g_2.a(context)),
        heartBeats,
        new ThreadPoolExecutor(
            0 /* Number of core threads to keep in the pool */,
            1 /* Maximum number of threads to keep in the pool */,
            30L /* Time to wait before terminating an idle thread */,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            a));
  }

  d_2(
      Provider<g_2> storageProvider,
      Set<HeartBeatConsumer> heartBeatsConsumers,
      Executor executor) {
    this.b = storageProvider;
    this.c = heartBeatsConsumers;
    this.d = executor;
  }

  public static Component<f_2> b() {
    return Component.builder(f_2.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartBeatConsumer.class))
        .factory(container -> new d_2(container.get(Context.class), container.setOf(HeartBeatConsumer.class)))
        .build();
  }

  @Override
  public f_2.a_2 a(String sdkName) {
    // Both checks use the same timestamp, so they judge the same moment.
    long now = System.currentTimeMillis();
    boolean isSdkHeartBeatAvailable = this.b.get().d(sdkName, now);
    boolean isGlobalHeartBeatAvailable = this.b.get().c(now);
    // Both true gives COMBINED. Otherwise GLOBAL is checked before SDK, and NONE is returned when
    // neither is true.
    if (isSdkHeartBeatAvailable && isGlobalHeartBeatAvailable) {
      return f_2.a_2.COMBINED;
    } else if (isGlobalHeartBeatAvailable) {
      return f_2.a_2.GLOBAL;
    } else if (isSdkHeartBeatAvailable) {
      return f_2.a_2.SDK;
    }
    return f_2.a_2.NONE;
  }
}

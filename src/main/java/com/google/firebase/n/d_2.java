package com.google.firebase.n;

import android.content.Context;

import com.google.firebase.components.q;
import com.google.firebase.components.w;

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
  private com.google.firebase.o.b_2<g_2> b;
  private final Set<e_2> c;
  private final Executor d;

  d_2(Context context, Set<e_2> heartBeats) {
    // Runs at most one thread and keeps none idle. A thread ends after 30 seconds with no work,
    // and extra tasks wait in an unbounded queue.
    this(
        // The storage is looked up lazily on first use.
        new w(() -> g_2.a(context)),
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
      com.google.firebase.o.b_2<g_2> storageProvider,
      Set<e_2> heartBeatsConsumers,
      Executor executor) {
    this.b = storageProvider;
    this.c = heartBeatsConsumers;
    this.d = executor;
  }

  public static com.google.firebase.components.d_2<f_2> b() {
    return com.google.firebase.components.d_2.a(f_2.class)
        .b(q.i(Context.class))
        .b(q.j(e_2.class))
        .f(container -> new d_2(container.a(Context.class), container.b(e_2.class)))
        .d();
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

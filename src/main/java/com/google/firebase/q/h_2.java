package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.q;

/** Creates components that register a library version. */
public class h_2 {

  /** Creates a component that registers the given {@code libraryName} and {@code version}. */
  public static com.google.firebase.components.d_2<?> a(String libraryName, String version) {
    // The name and version are fixed when the component is created.
    return com.google.firebase.components.d_2.g(f_2.a(libraryName, version), f_2.class);
  }

  /**
   * Creates a component whose version is extracted from the {@link Context} by the given
   * extractor and registered with the given {@code libraryName}.
   */
  public static com.google.firebase.components.d_2<?> b(
      String libraryName, a_2<Context> extractor) {
    // The extractor runs only when the component is built, using the container's Context, so a
    // Context must be registered.
    return com.google.firebase.components.d_2.h(f_2.class)
        .b(q.i(Context.class))
        .f(container -> f_2.a(libraryName, extractor.a(container.a(Context.class))))
        .d();
  }

  /** Extracts a library version from the given value. */
  public interface a_2<T> {
    String a(T t);
  }
}

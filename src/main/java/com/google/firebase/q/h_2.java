package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Creates components that register a library version. */
public class h_2 {

  /** Creates a component that registers the given {@code libraryName} and {@code version}. */
  public static Component<?> a(String libraryName, String version) {
    // The name and version are fixed when the component is created.
    return Component.intoSet(f_2.a(libraryName, version), f_2.class);
  }

  /**
   * Creates a component whose version is extracted from the {@link Context} by the given
   * extractor and registered with the given {@code libraryName}.
   */
  public static Component<?> b(
      String libraryName, a_2<Context> extractor) {
    // The extractor runs only when the component is built, using the container's Context, so a
    // Context must be registered.
    return Component.intoSetBuilder(f_2.class)
        .add(Dependency.required(Context.class))
        .factory(container -> f_2.a(libraryName, extractor.a(container.get(Context.class))))
        .build();
  }

  /** Extracts a library version from the given value. */
  public interface a_2<T> {
    String a(T t);
  }
}

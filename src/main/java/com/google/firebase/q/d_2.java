/*
 * Keeps one process-wide set of library name and version pairs. registerVersion adds under the
 * set's lock, and b returns a copy made under the same lock, so callers can iterate it while other
 * threads keep registering.
 */
package com.google.firebase.q;

import java.util.HashSet;
import java.util.Set;

/** The library versions registered at run time, process-wide. */
public class d_2 {
  private static final d_2 INSTANCE = new d_2();
  private final Set<f_2> versions = new HashSet<>();

  d_2() {
  }

  public static d_2 a() {
    return INSTANCE;
  }

  public void registerVersion(String libraryName, String version) {
    synchronized (versions) {
      versions.add(f_2.a(libraryName, version));
    }
  }

  Set<f_2> b() {
    synchronized (versions) {
      return new HashSet<>(versions);
    }
  }
}

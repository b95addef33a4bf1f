/*
 * Publishes a user-agent string made of library "name/version" entries. The set injected at
 * construction is formatted once and stored in a. The set returned by b.b() is formatted again on
 * every getUserAgent call and appended after a space when it is not empty.
 */
package com.google.firebase.q;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Iterator;
import java.util.Set;

/** A holder that contains information about registered platform data. */
public class c_2 implements UserAgentPublisher {

  private final String a;
  private final d_2 b;

  c_2(Set<f_2> libraryVersions, d_2 versionRegistry) {

    this.a = d(libraryVersions);
    this.b = versionRegistry;
  }

  /**
   * The factory takes the f_2 set from the container but gets its second argument from d_2.a().
   */
  public static Component<UserAgentPublisher> b() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(f_2.class))
        .factory(container -> new c_2(container.setOf(f_2.class), d_2.a()))
        .build();
  }

  // Joins the entries as "name/version", separated by spaces.
  private static String d(Set<f_2> libraryVersions) {
    StringBuilder formattedVersions = new StringBuilder();
    for (Iterator<f_2> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
      f_2 libraryVersion = iterator.next();
      formattedVersions.append(libraryVersion.b()).append('/').append(libraryVersion.c());
      if (iterator.hasNext()) {
        formattedVersions.append(' ');
      }
    }
    return formattedVersions.toString();
  }

  @Override
  public String getUserAgent() {
    // Example: a stored "x/1" and one registry entry y with version 2 give "x/1 y/2"; an empty
    // registry set returns just "x/1".
    String versions = b.b().isEmpty()
        ? a
        : a + " " + d(b.b());
    return versions;
  }
}

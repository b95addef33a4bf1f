/*
 * An immutable library name and version pair, made only through a. equals and hashCode compare
 * both fields, so the set in d_2 keeps one entry per distinct pair and a repeated registration
 * changes nothing. Neither field may be null, since equals and hashCode call methods on both.
 */
package com.google.firebase.q;

/** A library's name and version, as they appear in the user agent. */
final class f_2 {
  private final String libraryName;
  private final String version;

  private f_2(String libraryName, String version) {
    this.libraryName = libraryName;
    this.version = version;
  }

  static f_2 a(String libraryName, String version) {
    return new f_2(libraryName, version);
  }

  String b() {
    return libraryName;
  }

  String c() {
    return version;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof f_2
        && libraryName.equals(((f_2) other).libraryName)
        && version.equals(((f_2) other).version);
  }

  @Override
  public int hashCode() {
    return libraryName.hashCode() * 31 + version.hashCode();
  }
}

/*
 * Declares one query: a maps an SDK name to one of the four a_2 values below.
 */
package com.google.firebase.n;

/**
 * Tells which heartbeats are due for an SDK. firebase-common 20.0.0's HeartBeatInfo has grown two
 * more methods, so the older form that d_2 implements stands here.
 */
public interface f_2 {
  a_2 a(String sdkName);

  enum a_2 {
    NONE,
    SDK,
    GLOBAL,
    COMBINED
  }
}

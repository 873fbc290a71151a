/*
 * Holds a single compile-time constant boolean flag, fixed at true.
 */
package com.ralvitix.photo.sketch.app;

public final class DebugFlags {
  public static final boolean enabled = true;
}

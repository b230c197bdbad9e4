/*
 * Holds two compile-time int constants for raw resources, one apart, in a class that cannot be
 * instantiated.
 */
package com.alnevel.library.bridge;

public final class R$raw {
  public static final int beep = 2131755008;

  public static final int picture_music = 2131755009;

  private R$raw() {
  }
}

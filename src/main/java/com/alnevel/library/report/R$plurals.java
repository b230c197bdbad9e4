/*
 * Holds a single int constant, 0x7f0f0000, and cannot be instantiated.
 */
package com.alnevel.library.report;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {
  }
}

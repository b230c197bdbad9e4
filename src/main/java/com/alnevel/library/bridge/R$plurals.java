/*
 * Holds one compile-time int constant for a plurals resource, in a class that cannot be
 * instantiated.
 */
package com.alnevel.library.bridge;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}

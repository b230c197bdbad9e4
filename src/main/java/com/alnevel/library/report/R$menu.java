/*
 * Three named int constants that share the upper half 0x7f0d. The class is final and cannot be
 * instantiated.
 */
package com.alnevel.library.report;

public final class R$menu {
  public static final int example_menu = 0x7f0d0000;

  public static final int example_menu2 = 0x7f0d0001;

  /**
   * Skips from 0x0001 to 0x0004.
   */
  public static final int ucrop_menu_activity = 0x7f0d0004;

  private R$menu() {
  }
}

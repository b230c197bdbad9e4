/*
 * Three compile-time int constants stand for menu resources, and the private constructor blocks
 * instances.
 */
package com.alnevel.library.bridge;

public final class R$menu {
  public static final int example_menu = 2131558400;

  public static final int example_menu2 = 2131558401;

  public static final int ucrop_menu_activity = 2131558404;

  private R$menu() {
  }
}

/*
 * Two int constants, rising with the names, share the upper half 0x7f10.
 */
package com.alnevel.library.report;

public final class R$raw {
  public static final int beep = 0x7f100000;

  public static final int picture_music = 0x7f100001;

  private R$raw() {
  }
}

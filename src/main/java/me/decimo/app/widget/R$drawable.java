/*
 * Constant integer identifiers for a default pointer and wheel drawable.
 */
package me.decimo.app.widget;

public final class R$drawable {
  public static final int default_pointer = 0x7f0700e4;

  public static final int default_wheel = 0x7f0700e5;

  private R$drawable() {}
}

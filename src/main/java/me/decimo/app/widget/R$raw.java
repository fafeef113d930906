/*
 * Holds a single integer identifier for the raw wheel_spin entry.
 */
package me.decimo.app.widget;

public final class R$raw {
  public static final int wheel_spin = 0x7f0f0002;

  private R$raw() {}
}

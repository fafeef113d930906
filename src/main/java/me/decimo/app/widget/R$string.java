/*
 * Holds one integer identifier for the app_name string entry.
 */
package me.decimo.app.widget;

public final class R$string {
  public static final int app_name = 0x7f100038;

  private R$string() {}
}

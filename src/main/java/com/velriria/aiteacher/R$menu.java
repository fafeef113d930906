package com.velriria.aiteacher;

/** Flat lookup utility for the 'menu' type (menu XMLs). */
public final class R$menu {
  private R$menu() {}

  /**
   * Menu values use type byte 0x0c; this is entry 0.
   */
  public static final int menu_contextual_action_bar = 0x7f0c0000;

  public static final int ucrop_menu_activity = 0x7f0c0001;
}

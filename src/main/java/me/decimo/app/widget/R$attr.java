/*
 * Constant integer identifiers for six attributes, each also listed in the WheelView array of
 * R$styleable.
 */
package me.decimo.app.widget;

public final class R$attr {
  public static final int delayEndTime = 0x7f030132;

  public static final int drawablePointer = 0x7f030148;

  public static final int drawableWheel = 0x7f03014f;

  public static final int isClockwise = 0x7f0301ef;

  public static final int rotateDegree = 0x7f0304dd;

  public static final int scalePointer = 0x7f0304e3;

  /**
   * Private constructor blocks instantiation.
   */
  private R$attr() {}
}

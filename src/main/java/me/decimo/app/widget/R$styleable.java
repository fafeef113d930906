/*
 * Groups the WheelView attribute identifiers into one array, with index constants naming each
 * slot.
 */
package me.decimo.app.widget;

public final class R$styleable {
  public static final int[] WheelView;

  public static final int WheelView_delayEndTime = 0;

  public static final int WheelView_drawablePointer = 1;

  public static final int WheelView_drawableWheel = 2;

  public static final int WheelView_isClockwise = 3;

  public static final int WheelView_rotateDegree = 4;

  public static final int WheelView_scalePointer = 5;

  static {
    // Order must match the index constants, so WheelView[0] equals R$attr.delayEndTime.
    WheelView = new int[] {
      0x7f030132, 0x7f030148, 0x7f03014f, 0x7f0301ef,
      0x7f0304dd, 0x7f0304e3
    };
  }

  private R$styleable() {}
}

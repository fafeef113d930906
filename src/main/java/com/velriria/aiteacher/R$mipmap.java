/*
 * Two int constants for mipmap names, numbered upward from 0x7f0d0000.
 */
package com.velriria.aiteacher;

public final class R$mipmap {
  private R$mipmap() {}

  public static final int ic_launcher = 0x7f0d0000;

  public static final int ic_test = 0x7f0d0001;
}

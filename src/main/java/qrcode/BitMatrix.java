/*
 * Stores a grid of byte cells in rows, so a cell sits at matrix[y][x], with x the column and y the
 * row. Size is fixed at construction. set takes either an int, cut to a byte, or a boolean stored
 * as 1 or 0. toString prints one row per line, showing 0 and 1 cells and leaving any other value
 * blank.
 */
package qrcode;

public final class BitMatrix {

  public final byte[][] matrix;
  public final int width;
  public final int height;

  public BitMatrix(int width, int height) {
    this.width = width;
    this.height = height;
    // Cells start at 0 until set or fill changes them.
    this.matrix = new byte[height][width];
  }

  public void fill(byte v) {
    int width = this.width;
    int height = this.height;
    byte[][] matrixByte = matrix;
    for (int y = 0; y < height; y++) {
      byte[] matrixY = matrixByte[y];
      for (int x = 0; x < width; x++) {
        matrixY[x] = v;
      }
    }
  }

  public byte get(int x, int y) {
    // Out-of-range coordinates throw ArrayIndexOutOfBoundsException; there is no other check.
    return matrix[y][x];
  }

  public byte[][] getMatrix() {
    return matrix;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public void set(int x, int y, int v) {
    // The cast keeps only the low 8 bits, so 256 is stored as 0 and 255 as -1.
    matrix[y][x] = (byte) v;
  }

  public void set(int x, int y, boolean v) {
    matrix[y][x] = (byte) (v ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] matrixY = matrix[y];
      for (int x = 0; x < width; x++) {
        // Each cell adds two characters, so a 3-wide row prints as " 1 0  " followed by a newline.
        switch (matrixY[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}

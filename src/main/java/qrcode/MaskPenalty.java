/*
 * Scores a BitMatrix with separate penalty rules. They cover runs of five or more equal cells, 2x2
 * blocks of equal cells, a 1011101 dark-light pattern with four light cells on one side, and
 * imbalance between dark and light. Cells equal to 1 count as dark. totalPenalty adds only the row
 * and column run scores; the block, pattern and balance scores must be called on their own.
 * maskCondition tells whether a cell at x, y is flipped by one of eight mask patterns.
 */
package qrcode;

public final class MaskPenalty {

  public static int totalPenalty(BitMatrix matrix) {
    return runPenalty(matrix, true) + runPenalty(matrix, false);
  }

  /**
   * With isHorizontal the outer loop walks rows; otherwise it walks columns and reads
   * codeMatrix[j][i]. Each run of five or more equal values adds 3 plus its length beyond 5, so a
   * run of 7 adds 5. Runs count any equal byte value, not only 0 and 1.
   */
  public static int runPenalty(BitMatrix matrix, boolean isHorizontal) {
    int numMajor = isHorizontal ? matrix.getHeight() : matrix.getWidth();
    int numMinor = isHorizontal ? matrix.getWidth() : matrix.getHeight();
    byte[][] codeMatrix = matrix.getMatrix();
    int total = 0; // 总惩罚分数
    for (int i = 0; i < numMajor; i++) {
      byte lastBit = -1; // 当前目标，初始化为非法值
      int count = 0; // 连续相同位的个数

      for (int j = 0; j < numMinor; j++) {
        byte bit = isHorizontal ? codeMatrix[i][j] : codeMatrix[j][i];
        if (bit == lastBit) {
          count++;
        } else {
          if (count >= 5) {
            total += 3 + (count - 5);
          }
          lastBit = bit;
          count = 1;
        }
      }
      // The run that reaches the end of the row or column is never closed inside the loop, so it
      // is scored here.
      if (count >= 5) {
        total += 3 + (count - 5);
      }
    }
    return total;
  }


  public static int blockPenalty(BitMatrix matrix) {
    byte[][] codeMatrix = matrix.getMatrix();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int penalty = 0;
    // Every 2x2 window of four equal cells counts, overlapping ones included. A 3x3 area of equal
    // cells holds four windows and scores 12.
    for (int y = 0; y < height - 1; y++) {
      for (int x = 0; x < width - 1; x++) {
        byte bit = codeMatrix[y][x];
        if (bit == codeMatrix[y][x + 1] && bit == codeMatrix[y + 1][x] && bit == codeMatrix[y + 1][x + 1]) {
          penalty++;
        }
      }
    }
    return 3 * penalty;
  }

  public static int finderPatternPenalty(BitMatrix matrix) {
    byte[][] codeMatrix = matrix.getMatrix();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int penalty = 0;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        byte[] codeMatrixY = codeMatrix[y];
        // Looks for 1011101 starting at x, with four non-dark cells just before or just after it.
        // Indices past the edge count as light, because isRowClear skips them. Each match adds 40.
        if (x + 6 < width &&
            codeMatrixY[x] == 1 && codeMatrixY[x + 1] == 0 && codeMatrixY[x + 2] == 1 && codeMatrixY[x + 3] == 1 &&
            codeMatrixY[x + 4] == 1 && codeMatrixY[x + 5] == 0 && codeMatrixY[x + 6] == 1  && 
            (isRowClear(codeMatrixY, x - 4, x) || isRowClear(codeMatrixY, x + 7, x + 11))) {
          penalty++;
        }
        // The same test runs down the column from y, using isColumnClear.
        if (y + 6 < height &&
            codeMatrix[y][x] == 1 && codeMatrix[y + 1][x] == 0 && codeMatrix[y + 2][x] == 1 && codeMatrix[y + 3][x] == 1 &&
            codeMatrix[y + 4][x] == 1 && codeMatrix[y + 5][x] == 0 && codeMatrix[y + 6][x] == 1 && 
            (isColumnClear(codeMatrix, x, y - 4, y) || isColumnClear(codeMatrix, x, y + 7, y + 11))) {
          penalty++;
        }
      }
    }
    return 40 * penalty;
  }

  public static int balancePenalty(BitMatrix matrix) {
    byte[][] codeMatrix = matrix.getMatrix();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int dark = 0;
    for (int y = 0; y < height; y++) {
      byte[] codeMatrixY = codeMatrix[y];
      for (int x = 0; x < width; x++) {
        if (codeMatrixY[x] == 1) {
          dark++;
        }
      }
    }
    int darkRatioSevens = matrix.getHeight() * matrix.getWidth();
    // The difference between twice the dark count and the cell count, times 10 and divided by the
    // cell count, gives the number of whole 5% steps away from 50% dark. For 441 cells with 265
    // dark: |530-441| = 89, 890/441 = 2, score 20. An empty matrix makes the divisor zero and
    // throws ArithmeticException.
    int fivePercentVariances = Math.abs(dark * 2 - darkRatioSevens) * 10 / darkRatioSevens;
    return fivePercentVariances * 10;
  }

  // 掩码条件成立时返回 true
  public static boolean maskCondition(int pattern, int x, int y) {
    int intermediate;
    // x is the column and y the row. For example, pattern 0 holds where x+y is even, and pattern 2
    // where x is a multiple of 3.
    switch (pattern) {
      case 0:
        intermediate = (y + x) & 1;
        break;
      case 1:
        intermediate = y & 1;
        break;
      case 2:
        intermediate = x % 3;
        break;
      case 3:
        intermediate = (y + x) % 3;
        break;
      case 4:
        intermediate = ((y >>> 1) + (x / 3)) & 1;
        break;
      case 5:
        // This is zero only when y*x is both even and a multiple of 3. For example, x=2, y=3 gives
        // 6, which is true, while x=1, y=3 gives 3, which is false.
        int temp = y * x;
        intermediate = (temp & 1) + (temp % 3);
        break;
      case 6:
        int temp2 = y * x;
        intermediate = ((temp2 & 1) + (temp2 % 3)) & 1;
        break;
      case 7:
        intermediate = ((y * x % 3) + ((y + x) & 1)) & 1;
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + pattern);
    }
    return intermediate == 0;
  }

  /**
   * Checks the half-open range start to end. Indices outside the array are skipped, so they count
   * as light.
   */
  public static boolean isRowClear(byte[] array, int start, int end) {
    for (int i = start; i < end; i++) {
      if (i >= 0 && i < array.length && array[i] == 1) {
        return false;
      }
    }
    return true;
  }

  public static boolean isColumnClear(byte[][] array, int column, int startRow, int endRow) {
    for (int i = startRow; i < endRow; i++) {
      // Only the row index is range-checked; the column must lie inside every row.
      if (i >= 0 && i < array.length && array[i][column] == 1) {
        return false;
      }
    }
    return true;
  }

}

/*
 * Formats a byte count as a short size string with two decimals, dividing by powers of 1024.
 */
package app.display;

import java.text.DecimalFormat;

public class FileSizeFormatter {

    /* 返回格式化之后的数据大小 */
    public static String formatFileSize(long len) {
        // The "#.00" pattern keeps two decimals: 512 gives "512.00B", 1536 gives "1.50KB".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String size;
        if (len == 0) {
            return "0B";
        } else if (len < 1024) {
            size = decimalFormat.format((double) len) + "B";
        } else if (len < 1048576) {
            size = decimalFormat.format(len / 1024.0) + "KB";
        } else if (len < 1073741824) {
            size = decimalFormat.format(len / 1048576.0) + "MB";
        } else {
            size = decimalFormat.format(len / 1073741824.0) + "GB";
        }
        return size;
    }
}

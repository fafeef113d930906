/*
 * Makes a file name distinct by putting the current epoch milliseconds before the last dot.
 */
package tools;

public class FileRenameUtils {

    /**
     * @return 在扩展名前插入时间戳的新文件名，"a.jpg" 得到 "a_1700000000000.jpg"
     */
    public static String generateName(String fileName) {
        // Earlier dots stay in the base, so "a.b.jpg" gives "a.b_<ms>.jpg"; a name with no dot
        // gets the stamp at its end.
        int dot = fileName.lastIndexOf('.');
        String stamp = "_" + System.currentTimeMillis();
        return dot < 0 ? fileName + stamp : fileName.substring(0, dot) + stamp + fileName.substring(dot);
    }
}

/*
 * Copies a list of strings into a new list without repeats, keeping first occurrences in order.
 */
package app.display;

import java.util.ArrayList;
import java.util.HashSet;

public class ListUtils {

    /**
     * @return 去除给到的集合中重复的项目后返回给到新的集合
     */
    public static ArrayList<String> removeDuplicates(ArrayList<String> list) {
        HashSet<String> distinctTags = new HashSet<>();
        ArrayList<String> distinctList = new ArrayList<>();

        for (String tag : list) {
            // add returns false for a value already seen, so "a","b","a" yields "a","b".
            if (distinctTags.add(tag)) {
                distinctList.add(tag);
            }
        }
        return distinctList;
    }
}

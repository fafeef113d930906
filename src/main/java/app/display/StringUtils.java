/*
 * Static string helpers: Chinese-character detection, emptiness and 11-digit phone-number checks,
 * URI fragment extraction, Unicode escaping, trimming, and coloring every occurrence of a search
 * term in a TextView. containsChinese builds on isChineseChar, and getUriFragment and
 * removeLastChar use isEmpty to turn null or empty input into an empty string.
 */
package app.display;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isChineseChar(char c) {
        // Covers only U+4E00 to U+9FA5, so Chinese punctuation and characters from extension
        // blocks return false.
        return (c >= 0x4E00 && c <= 0x9FA5);
    }

    /**
     * 判断给到的字符串中是否包含中文
     */
    public static boolean containsChinese(String str) {
        if (str == null) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断字符串是否空
     *
     * @param str 字符串
     * @return true：为空 false：非空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }


    /**
     * 校验手机号
     */
    public static Boolean isPhoneNumber(String number) {
        Boolean isMatch;
        try {
            // Eleven digits: a 1, then 3 to 9, then nine more, e.g. "13800000000" matches; a null
            // number throws inside the try and yields false.
            String regex = "^1[3-9]\\d{9}$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(number);
            isMatch = matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
            isMatch = false;
        }
        return isMatch;
    }

    /**
     * 解析 URI 中的片段部分
     */
    public static String getUriFragment(String urlString) {
        if (isEmpty(urlString))
            return "";
        // Strings without '#' give "" as well, so "#" + the result never reads "#null".
        String fragment = Uri.parse(urlString).getFragment();
        return fragment == null ? "" : fragment;
    }

    /**
     * 定义一个搜索完后文本改变颜色的方法
     */
    public static void highlightText(TextView mTextView, String content, String searchText, int color) {
        if (StringUtils.isEmpty(searchText)) {
            mTextView.setText(content);
            return;
        }
        //第一步： 找出所有需要搜索的文本的索引
        List<Integer> indexs = new ArrayList<>();
        int from = 0;
        String srcMatchContent = content;
        int searchTextLength = searchText.length();
        int index = 0;
        // indexOf runs on the remaining tail and from tracks the absolute offset, so matches never
        // overlap: "abab" with "ab" marks 0 and 2, and "aaa" with "aa" marks only 0.
        do {
            index = srcMatchContent.indexOf(searchText);
            if (index != -1) {
                from += index;
                indexs.add(from);
                srcMatchContent = content.substring(from + searchTextLength);
                from = from + searchTextLength;
            }
        } while (index != -1);

        //第二步 将需要搜索的文本字符串通过标签的形式改变文本颜色
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        for (Integer i : indexs) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // Exclusive-exclusive spans do not grow when text is inserted at their edges.
            spannableStringBuilder.setSpan(foregroundColorSpan, i, i + searchTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //第三步 设置标签过后的字符串到textview中
        mTextView.setText(spannableStringBuilder);
    }

    /**
     * 将字符转换为 Unicode 转义序列
     */
    public static String toUnicodeEscape(String factName) {
        StringBuilder unicodeString = new StringBuilder();
        for (int i = 0; i < factName.length(); i++) {
            char c = factName.charAt(i);
            unicodeString.append(String.format("\\u%04x", (int) c));
        }
        return unicodeString.toString();
    }

    /**
     * 截取掉给到的字符串的最后一个字符并返回
     */
    public static String removeLastChar(String str) {
        if (isEmpty(str))
            return "";
        // Removes one UTF-16 char, so "ab" gives "a" and a one-char string gives "".
        return str.substring(0, str.length() - 1);
    }

}

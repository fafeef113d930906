/*
 * Turns Chinese characters into their pinyin with pinyin4j and joins the results, keeping any
 * other character as it is. getPinyin is the same call under another name.
 */
package app.display;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinHelper {

    /**
     * @return 汉字转成小写拼音（不带声调），其他字符原样保留。"张三a1" 得到 "zhangsana1"，null 得到 ""
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        // The output is lowercase with no tone marks, and WITH_V writes ü as v.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            // pinyin4j returns null for a character that is not Chinese. In that case readings
            // stays null and the character itself is appended.
            String[] readings = null;
            try {
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid combination.
            }
            // A polyphonic character takes its first reading.
            pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }

    public static String getPinyin(String text) {
        return toPinyin(text);
    }
}

package app.display;

import com.blankj.utilcode.util.x_2;

import app.util.UserInfo;

/**
 * All keys live in the "student_task" store from UserInfo.getPrefs. Key names are case-sensitive
 * and must match exactly, such as "Add_Grade" and "grade_version".
 */
public class StudentTaskPrefs {


    public static x_2 getPrefs() {
        return UserInfo.getPrefs("student_task");
    }

    public static void setSign(String sign) {
        getPrefs().r("sign", sign);
    }


    public static String getSign() {
        return getPrefs().k("sign");
    }

    public static String getValue(String key) {
        return getPrefs().k(key);
    }

    public static String getPlateId() {
        return getPrefs().k("plate_id");
    }

    public static String getUrl() {
        return getPrefs().k("url");
    }


    public static void setUrl(String url) {
        getPrefs().r("url", url);
    }


    public static void setPlateId(String plateId) {
        getPrefs().r("plate_id", plateId);
    }

    /**
     * Shares keys with the named setters, so putValue("sign", ...) replaces what setSign stored.
     */
    public static void putValue(String key, String value) {
        getPrefs().r(key, value);
    }

    //移除key
    public static void remove(String key) {
        // Writes an empty string, so the key stays present with value "".
        putValue(key, "");

    }


    /**
     * Resets the three homework answer keys to "".
     */
    public static void clearHomeworkCache() {
        //清除单题的看答案缓存
        StudentTaskPrefs.putValue("HOMEWORK_SELECTED_QUESTION", "");
        //清除课程看答案的缓存
        StudentTaskPrefs.putValue("HOMEWORK_SELECTED_VIDEO", "");
        //清除课程看答案的used缓存
        StudentTaskPrefs.putValue("HOMEWORK_USED_HID", "");

    }

    public static String getAddGrade() {
        return getPrefs().k("Add_Grade");
    }

    public static void setAddGrade(String addGrade) {
        getPrefs().r("Add_Grade", addGrade);
    }

    public static String getAddVersion() {
        return getPrefs().k("Add_Version");
    }

    public static void setAddVersion(String addVersion) {
        getPrefs().r("Add_Version", addVersion);
    }

    public static String getGradeVersion() {
        return getPrefs().k("grade_version");
    }

    public static void setGradeVersion(String gradeVersion) {
        getPrefs().r("grade_version", gradeVersion);
    }


}

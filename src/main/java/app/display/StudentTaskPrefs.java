/*
 * Static accessors for the "student_task" preference store obtained from UserInfo.getPrefs, each
 * reading or writing one fixed-name string key. Every call fetches the store again through
 * getPrefs rather than keeping a reference.
 */
package app.display;

import com.blankj.utilcode.util.SPUtils;

import app.util.UserInfo;

public class StudentTaskPrefs {


    public static SPUtils getPrefs() {
        return UserInfo.getPrefs("student_task");
    }

    public static void setSign(String sign) {
        getPrefs().put("sign", sign);
    }


    public static String getSign() {
        return getPrefs().getString("sign");
    }

    /**
     * getValue and putValue reach any key, including fixed-name ones such as "sign" or "url".
     */
    public static String getValue(String key) {
        return getPrefs().getString(key);
    }

    public static String getPlateId() {
        return getPrefs().getString("plate_id");
    }

    public static String getUrl() {
        return getPrefs().getString("url");
    }


    public static void setUrl(String url) {
        getPrefs().put("url", url);
    }


    public static void setPlateId(String plateId) {
        getPrefs().put("plate_id", plateId);
    }

    public static void putValue(String key, String value) {
        getPrefs().put(key, value);
    }

    //移除key
    public static void remove(String key) {
        // Stores an empty string instead of deleting the key, so the key stays present with an
        // empty value.
        putValue(key, "");

    }


    /**
     * Blanks the three homework answer keys the same way remove does, one put per key.
     */
    public static void clearHomeworkCache() {
        //清除单题的看答案缓存
        StudentTaskPrefs.putValue("HOMEWORK_SELECTED_QUESTION", "");
        //清除课程看答案的缓存
        StudentTaskPrefs.putValue("HOMEWORK_SELECTED_VIDEO", "");
        //清除课程看答案的used缓存
        StudentTaskPrefs.putValue("HOMEWORK_USED_HID", "");

    }

    /**
     * Add_Grade, Add_Version and grade_version are separate keys; setting one leaves the others
     * unchanged.
     */
    public static String getAddGrade() {
        return getPrefs().getString("Add_Grade");
    }

    public static void setAddGrade(String addGrade) {
        getPrefs().put("Add_Grade", addGrade);
    }

    public static String getAddVersion() {
        return getPrefs().getString("Add_Version");
    }

    public static void setAddVersion(String addVersion) {
        getPrefs().put("Add_Version", addVersion);
    }

    public static String getGradeVersion() {
        return getPrefs().getString("grade_version");
    }

    public static void setGradeVersion(String gradeVersion) {
        getPrefs().put("grade_version", gradeVersion);
    }


}

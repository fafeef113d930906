/*
 * Formats durations and the current date as display text. formatSeconds, formatHms and
 * setDurationText all split seconds into hours, minutes and seconds but print them differently;
 * formatMillis takes milliseconds and prints only minutes and seconds; formatSecondsString parses
 * a numeric string first.
 */
package app.display;

import android.widget.TextView;


import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 设置task状态时间(ms=时间戳,s=数字)
     */
    public static String formatSeconds(int second) {
        int hh, mm, ss;
        String hour, minute, seconds;
        // second * 1000 fits in an int only up to 2147483 seconds; larger values wrap.
        int distanceTime = second * 1000;
        hh = distanceTime / (1000 * 60 * 60);

        mm = (distanceTime - hh * 60 * 60 * 1000) / (1000 * 60);
        ss = (distanceTime - hh * 60 * 60 * 1000 - mm * 60 * 1000) / (1000);
        if (ss >= 60) {
            ss = ss % 60;
            mm = mm + (ss / 60);
        }
        if (mm >= 60) {
            mm = mm % 60;
            hh = hh + (mm / 60);
        }
        if (hh < 10) {
            hour = "0" + hh;
        } else {
            hour = "" + hh;
        }
        if (mm < 10) {
            minute = "0" + mm;
        } else {
            minute = "" + mm;
        }
        if (ss < 10) {
            seconds = "0" + ss;
        } else {
            seconds = "" + ss;
        }
        // Leading zero parts are dropped: 5 gives "05''", 65 gives "01'05''", 3725 gives
        // "01时02'05''".
        if (hour.equals("00")){
            if (minute.equals("00")){
                return seconds+"''";
            }else{
                return minute+"'"+seconds+"''";
            }

        }else {
            return hour+"时"+minute+"'"+seconds+"''";
        }
    }

    public static String formatSecondsString(String second) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(second)) {
            return "";
        }
        // Non-numeric text throws NumberFormatException.
        return formatSeconds(Integer.parseInt(second));
    }

    public static String getDateString(){
        // Month and day, each two digits, in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(new Date());
    }


    /**
     * 将秒数格式化为以“:”间隔的时分秒,输出格式：HH:mm:ss 或者 mm:ss
     */
    public static String formatHms(int mss) {
        // 3725 gives "01:02:05" and 125 gives "02:05"; hours are not capped, so 360000 gives
        // "100:00:00".
        int hours = (int) (mss / 3600);
        int minutes = (int) ((mss - 3600 * hours) / 60);
        int seconds = (int) (mss - 3600 * hours - 60 * minutes);
        //x不足2位则补0
        String hoursStr = hours < 10 ? 0 + "" + hours : hours + "";
        String minutesStr = minutes < 10 ? 0 + "" + minutes : minutes + "";
        String secondsStr = seconds < 10 ? 0 + "" + seconds : seconds + "";
        String millisecond;//时分秒拼接
        if (hours > 0) {
            millisecond = hoursStr + ":" + minutesStr + ":" + secondsStr;
        } else {
            millisecond = minutesStr + ":" + secondsStr;
        }
        return millisecond;
    }


    public static String formatMillis(long milliSeconds) {
        // The cast applies before the division, so the long becomes an int first. ss holds whole
        // minutes and mm the leftover seconds: 125000 gives "02:05", and 3725000 gives "62:05"
        // since hours are not split out.
        int s = (int) milliSeconds / 1000;
        int ss = s / 60;
        int mm = s % 60;
        String formatTime;
        if (ss < 10) {
            formatTime = "0" + ss;
            if (mm < 10) {
                formatTime = formatTime + ":" + "0" + mm;
            } else {
                formatTime = formatTime + ":" + mm;
            }
        } else {
            formatTime = ss + "";
            if (mm < 10) {
                formatTime = formatTime + ":" + "0" + mm;
            } else {
                formatTime = formatTime + ":" + mm;
            }
        }
        return formatTime;
    }

    // 定义一个时间格式化的方法
    public static void setDurationText(TextView file_size, int duration) {
        String durationText;
        // Same split as formatHms with zero padding: 3725 gives "01:02:05", 125 gives "02:05".
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;
        if (hours == 0) {
            durationText = String.format("%02d:%02d", minutes, seconds);
        } else {
            durationText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        file_size.setText(durationText);
    }
}

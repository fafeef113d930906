/*
 * Describes one month of the calendar picker as a title, a year and a list of day cells, and the
 * device fills every field through setters. A cell's type decides how it is drawn and whether it
 * is selectable. Its time field carries the value that a tap hands back.
 */
package com.velriria.aiteacher.bean.date;

import java.util.List;

/**
 * One month of the calendar picker, built on the device.
 */
public class MonthEntity {

    private String title;
    private int year;
    private List<DateEntity> dateEntities;

    public String getTitle() {
        return title;
    }

    public int getYear() {
        return year;
    }

    public List<DateEntity> getDateEntities() {
        return dateEntities;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setDateEntities(List<DateEntity> dateEntities) {
        this.dateEntities = dateEntities;
    }

    /**
     * type 0 blank cell, 1 today, 2 selectable, 3 other day; time is the value a tap reports.
     */
    public static class DateEntity {

        private int type;
        /**
         * Day of the month for the cell; a type 0 cell stands for no day, so this value has no
         * meaning there.
         */
        private int date;
        private String time;

        public int getType() {
            return type;
        }

        public int getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

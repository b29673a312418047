package com.ua.zenvenix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A calendar day without time or zone. The month counts from 0, as in {@link Calendar}.
 */
public class LocalDate implements Parcelable, Comparable<LocalDate> {

    private int year;
    private int month;
    private int dayOfMonth;

    /** Today, in the device's zone. */
    public LocalDate() {
        this(Calendar.getInstance());
    }

    public LocalDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    private LocalDate(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static LocalDate fromCalendar(Calendar calendar) {
        return new LocalDate(calendar);
    }

    public static LocalDate fromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new LocalDate(calendar);
    }

    /**
     * Reads "yyyy-MM-dd", the form the server sends.
     */
    public static LocalDate fromString(String value) {
        if (value == null || value.length() < 10) {
            return null;
        }
        int year = Integer.parseInt(value.substring(0, 4));
        int month = Integer.parseInt(value.substring(5, 7)) - 1;
        int day = Integer.parseInt(value.substring(8, 10));
        return new LocalDate(year, month, day);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    /** The start of this day in the device's zone. */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    public Date toDate() {
        return toCalendar().getTime();
    }

    @Override
    public int compareTo(LocalDate other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(dayOfMonth, other.dayOfMonth);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalDate)) {
            return false;
        }
        LocalDate other = (LocalDate) o;
        return year == other.year && month == other.month && dayOfMonth == other.dayOfMonth;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + dayOfMonth;
    }

    /** "yyyy-MM-dd", the form the server takes. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    protected LocalDate(Parcel in) {
        year = in.readInt();
        month = in.readInt();
        dayOfMonth = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(dayOfMonth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalDate> CREATOR = new Creator<LocalDate>() {
        @Override
        public LocalDate createFromParcel(Parcel source) {
            return new LocalDate(source);
        }

        @Override
        public LocalDate[] newArray(int size) {
            return new LocalDate[size];
        }
    };
}

/*
 * Wraps one java.util.Calendar, held in cal, and converts it between epoch milliseconds, server
 * text and display text. Constructors and the static getDateTimeFrom... helpers build an instance,
 * and the set... methods parse text such as yyyy-MM-dd and HH:mm:ss into the calendar's fields in
 * the calendar's own zone. The get..., howLong... and timeDiff methods read those fields or
 * compare the instant with System.currentTimeMillis(). Server output is formatted on a copy
 * switched to US/Central, so formatting never moves cal's zone. Serialization stores only the
 * epoch milliseconds.
 */
package com.velvadex.android.common;

import android.content.Context;
import android.text.format.DateFormat;

import com.velvadex.android.R;
import com.ua.zenvenix.LocalDate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A wrapper for local Calendar objects.
 *
 */
public class DateTime implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
	public static final String SERVER_TIME_FORMAT = "kk:mm:ss";
	public static final String DISPLAY_DATE_FORMAT = "MMM d, yyyy";
	public static final String DISPLAY_TIME_FORMAT = "hh:mm a";
	public static final String DISPLAY_DATE_TIME_FORMAT = "hh:mm a";
	public static final String SERVER_TIMEZONE_OLSEN_ID = "US/Central";
	/**
	 * A skeleton of month, day and year fields rather than a literal pattern: getLocaleDisplayDate
	 * hands it to ICU getPatternInstance, which chooses the locale's own field order and
	 * separators.
	 */
	public static final String NEW_DISPLAY_DATE_FORMAT = ("Mdyyyy");

	/**
	 * The only state: every getter reads and every setter changes this calendar in place, so code
	 * holding the same DateTime sees each other's set... calls.
	 */
	private Calendar cal = null;

	/**
	 * Uses the default zone; seconds and milliseconds are zeroed.
	 */
	public DateTime() {
		// Locale.US fixes week rules such as the first day of the week, while the other
		// constructors use the default locale.
		cal = Calendar.getInstance(Locale.US);
		// keep only second accuracy
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}

	public DateTime(long timeInMillis) {
		cal = Calendar.getInstance();
		cal.setTimeInMillis(timeInMillis);
	}

	/**
	 * Only the instant is copied, so the new calendar has the default zone even if other's zone
	 * was changed with setTimeZone.
	 */
	public DateTime(DateTime other) {
		cal = Calendar.getInstance();
		cal.setTimeInMillis(other.getTimeInMillis());
	}

	/**
	 * getInstance starts at the current moment and only year, month and day are replaced, so the
	 * time of day is the clock time at creation; the month goes straight into Calendar's
	 * zero-based MONTH field.
	 */
	public DateTime(LocalDate localDate) {
		cal = Calendar.getInstance();
		cal.set(localDate.getYear(), localDate.getMonth(),
				localDate.getDayOfMonth());
	}

	public DateTime(Date date) {
		cal = Calendar.getInstance();
		cal.setTime(date);
	}

	/**
	 * Copies only year, month and day; hour, minute, second and millisecond stay at the moment of
	 * the call, and the zone is the default rather than dateTime's.
	 */
	public static final Calendar getCalenderFromDateTime(DateTime dateTime) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, dateTime.getYear());
		cal.set(Calendar.MONTH, dateTime.getMonth());
		cal.set(Calendar.DAY_OF_MONTH, dateTime.getDay());
		return cal;
	}

	/**
	 * Starts from now with seconds zeroed and overwrites only the date, so the time of day is the
	 * current hour and minute.
	 */
	public static final DateTime getDateTimeFromServerDate(String date) {
		DateTime time = new DateTime();
		time.setDate(date);
		return time;
	}

	/**
	 * Fields missing from the text keep the current moment's values; for example "2012-03-28"
	 * alone keeps today's hour and minute, and empty text leaves the whole value at now.
	 */
	public static final DateTime getDateTimeFromServerDateTime(String dateTime) {
		DateTime time = new DateTime();
		time.setDateTime(dateTime);
		return time;
	}

	/**
	 * The date stays today; only hour, minute and, when given, seconds are replaced.
	 */
	public static final DateTime getDateTimeFromServerTime(String time) {
		DateTime dateTime = new DateTime();
		dateTime.setTime(time);
		return dateTime;
	}

	public static final String getDisplayDate(long date) {
		return DateFormat.format(DISPLAY_DATE_FORMAT, date).toString();
	}

	/**
	 * Parses yyyy-MM-dd, then formats with the device's short date format rather than
	 * DISPLAY_DATE_FORMAT.
	 */
	public static final String getDisplayDate(String date, Context context) {
		DateTime time = new DateTime();
		time.setDate(date);
		return time.getDisplayDate(context);
	}

	public static final String getDisplayDate(Calendar cal) {
		return DateFormat.format(DISPLAY_DATE_FORMAT, cal).toString();
	}

	public static final String getDisplayDate(Date date) {
		return DateFormat.format(DISPLAY_DATE_FORMAT, date).toString();
	}

	/**
	 * Rebuilds cal in the default zone and locale from the single long written by writeObject; a
	 * zone set earlier with setTimeZone is not restored.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException {
		long time = in.readLong();
		cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
	}

	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.writeLong(cal.getTimeInMillis());
	}

	/**
	 * Integer division truncates toward zero, so 47 hours ago gives 1 and a time less than a day
	 * in the future gives 0; it counts whole 24-hour spans, not calendar days.
	 */
	public int daysAgo() {
		long diffInMillisec = System.currentTimeMillis()
				- cal.getTimeInMillis();
		return (int) (diffInMillisec / (1000 * 60 * 60 * 24));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DateTime other = (DateTime) obj;
		if (cal == null) {
			if (other.cal != null)
				return false;
		} else if (!cal.equals(other.cal))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses Calendar.hashCode so it stays consistent with equals.
		return cal == null ? 0 : cal.hashCode();
	}

	public String getDateString(Context context) {
		// The pattern comes from Utils.getLocalizedDateFormat for a month-and-day skeleton and is
		// applied in cal's zone.
		return DateFormat.format(Utils.getLocalizedDateFormat("MMMM d"), cal)
				.toString();
	}

	public int getDay() {
		return cal.get(Calendar.DAY_OF_MONTH);
	}

    public int getDayInWeek() {
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public String getDayInWeekAsString(Context context) {
		// The trailing null is reached only for a value outside the seven Calendar day constants.
		int day = cal.get(Calendar.DAY_OF_WEEK);
		switch (day) {
		case Calendar.MONDAY:
			return context.getString(R.string.day_monday);
		case Calendar.TUESDAY:
			return context.getString(R.string.day_tuesday);
		case Calendar.WEDNESDAY:
			return context.getString(R.string.day_wednesday);
		case Calendar.THURSDAY:
			return context.getString(R.string.day_thursday);
		case Calendar.FRIDAY:
			return context.getString(R.string.day_friday);
		case Calendar.SATURDAY:
			return context.getString(R.string.day_saturday);
		case Calendar.SUNDAY:
			return context.getString(R.string.day_sunday);
		}

		return null;
	}
	
	public String getDayOfWeekLetter(Context context) {
		int day = cal.get(Calendar.DAY_OF_WEEK);
		switch (day) {
		case Calendar.MONDAY:
			return context.getString(R.string.day_monday_letter);
		case Calendar.TUESDAY:
			return context.getString(R.string.day_tuesday_letter);
		case Calendar.WEDNESDAY:
			return context.getString(R.string.day_wednesday_letter);
		case Calendar.THURSDAY:
			return context.getString(R.string.day_thursday_letter);
		case Calendar.FRIDAY:
			return context.getString(R.string.day_friday_letter);
		case Calendar.SATURDAY:
			return context.getString(R.string.day_saturday_letter);
		case Calendar.SUNDAY:
			return context.getString(R.string.day_sunday_letter);
		}

		return null;
	}

	public String getDisplayDate(Context context) {
		// The java.text formatter receives only the instant, so it renders it in its own zone and
		// a zone set through setTimeZone does not change the result.
		return DateFormat.getDateFormat(context).format(cal.getTime());
	}

	public String getDisplayTime() {
		return DateFormat.format(DISPLAY_TIME_FORMAT, cal).toString();
	}

	public int getHour() {
		return cal.get(Calendar.HOUR_OF_DAY);
	}

	public String getLocaleDateTime(Context context) {
		// Device date format and device time format joined by one space.
		return getLocaleDisplayDate(context) + " " + getLocaleTime(context);
	}

	/**
	 * Returns the date formatted with the default locale's pattern for
	 * month, day and year.
	 */
	public String getLocaleDisplayDate() {
		// Formats in the default zone, since only the Date instant is passed.
		return android.icu.text.DateFormat.getPatternInstance(NEW_DISPLAY_DATE_FORMAT,
				Locale.getDefault()).format(cal.getTime());
	}

    /**
     * gets the users locale specific date of current instance
     * based on system defined pattern (mm/dd/yy or dd/mm/yy)
     */
    public String getLocaleDisplayDate(Context context) {
        return DateFormat.getDateFormat(context).format(new Date(cal.getTimeInMillis()));
    }

    public String getLocaleTime(Context context) {
		return DateFormat.getTimeFormat(context).format(
				new Date(cal.getTimeInMillis()));
	}

    public String getLocaleTimeServerCompliant(Context context) {
		// HH gives 00 to 23 with US digits whatever the device's 12- or 24-hour setting; the
		// instant is rendered in the default zone.
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
		return formatter.format(new Date(cal.getTimeInMillis()));
	}

    public int getMinute() {
		return cal.get(Calendar.MINUTE);
	}

	public int getMonth() {
		return cal.get(Calendar.MONTH);
	}

	public String getMonthAsString(Context context) {
		int month = cal.get(Calendar.MONTH);
		switch (month) {
		case Calendar.JANUARY:
			return context.getString(R.string.month_january);
		case Calendar.FEBRUARY:
			return context.getString(R.string.month_february);
		case Calendar.MARCH:
			return context.getString(R.string.month_march);
		case Calendar.APRIL:
			return context.getString(R.string.month_april);
		case Calendar.MAY:
			return context.getString(R.string.month_may);
		case Calendar.JUNE:
			return context.getString(R.string.month_june);
		case Calendar.JULY:
			return context.getString(R.string.month_july);
		case Calendar.AUGUST:
			return context.getString(R.string.month_august);
		case Calendar.SEPTEMBER:
			return context.getString(R.string.month_september);
		case Calendar.OCTOBER:
			return context.getString(R.string.month_october);
		case Calendar.NOVEMBER:
			return context.getString(R.string.month_november);
		case Calendar.DECEMBER:
			return context.getString(R.string.month_december);
		}

		return null;
	}

	public int getSecond() {
		return cal.get(Calendar.SECOND);
	}

	public String getServerDate() {
		// The instant is set before the zone, so switching the zone keeps the moment and
		// recomputes the fields; 03:00 UTC on the 2nd therefore formats as the 1st in Central
		// time.
		Calendar copy = Calendar.getInstance(Locale.US);
		copy.setTimeInMillis(cal.getTimeInMillis());
		copy.setTimeZone(TimeZone.getTimeZone(SERVER_TIMEZONE_OLSEN_ID));
		return DateFormat.format(SERVER_DATE_FORMAT, copy).toString();
	}

	public String getServerDisplayDate(Context context) {
		Calendar copy = Calendar.getInstance(Locale.US);
		copy.setTimeInMillis(cal.getTimeInMillis());
		copy.setTimeZone(TimeZone.getTimeZone(SERVER_TIMEZONE_OLSEN_ID));
		// Uses the device's localized short date pattern but shows the date as seen in US/Central;
		// the cast requires getDateFormat to return a SimpleDateFormat.
		return DateFormat
				.format(((SimpleDateFormat) DateFormat.getDateFormat(context))
						.toLocalizedPattern(), copy).toString();
	}

	public String getServerTime() {
		Calendar copy = Calendar.getInstance(Locale.US);
		copy.setTimeInMillis(cal.getTimeInMillis());
		copy.setTimeZone(TimeZone.getTimeZone(SERVER_TIMEZONE_OLSEN_ID));
		return DateFormat.format(SERVER_TIME_FORMAT, copy).toString();
	}

	public Date getTime() {
		return cal.getTime();
	}

	public long getTimeInMillis() {
		return cal.getTimeInMillis();
	}

	public int getYear() {
		return cal.get(Calendar.YEAR);
	}

	/**
	 * Tiers: under 5 minutes justNow, then minutes, hourAgo under 2 hours, hours under a day,
	 * dayAgo under 2 days, days under 365 days, yearAgo under 730 days, then years. A future
	 * instant gives a negative difference and lands in justNow. The 365L literals keep products
	 * above int range in long.
	 */
	public String howLongAgo(Context context) {
		long diffInMillisec = System.currentTimeMillis()
				- cal.getTimeInMillis();

		// just now
		if (diffInMillisec < 5 * 60 * 1000) {
			return context.getString(R.string.justNow);
		}

		// minutes ago
		if (diffInMillisec < 60 * 60 * 1000) {
			return context
					.getString(R.string.minutesAgo, diffInMillisec / (60_000));
		}

		// hour ago
		if (diffInMillisec < 2 * 60 * 60 * 1000) {
			return context.getString(R.string.hourAgo);
		}

		// hours ago
		if (diffInMillisec < 24 * 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			// 2 to 23 here; for example 150 minutes gives 2.
			long diffInHour = t / 60;
			return context.getString(R.string.hoursAgo, diffInHour);
		}

		// day ago
		if (diffInMillisec < 2 * 24 * 60 * 60 * 1000) {
			return context.getString(R.string.dayAgo);
		}

		// days ago
		if (diffInMillisec < 365L * 24 * 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			// Days 2 to 364; 10.5 days gives 10.
			long diffInDays = t / (60 * 24);
			return context.getString(R.string.daysAgo, diffInDays);
		}

		// year ago
		if (diffInMillisec < 2L * 365 * 24 * 60 * 60 * 1000) {
			return context.getString(R.string.yearAgo);
		}

		long t = (diffInMillisec / (60_000));
		// Whole 365-day blocks with no leap days; 800 days gives 2.
		long diffInYear = t / (60 * 24 * 365);
		return context.getString(R.string.yearsAgo, diffInYear);
	}

    public String howLongAgoNotificationInbox(Context context) {
        long now = System.currentTimeMillis();
        long created = cal.getTimeInMillis();
        long diff = now - created;

        // Read in cal's zone and built eagerly, although only the last three tiers use them.
        String day = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        String month = getMonthAsString(context);
        String year  = Integer.toString(cal.get(Calendar.YEAR));

        // A future instant makes diff negative and falls into this first branch.
        if (diff < 1 * 1000) { // less than 1 seconds
            return context.getString(R.string.justNow);
        } else if (diff < 60 * 1000) { // less than 1 minute
            return context.getString(R.string.secondsAgo, diff / 1000);
        } else if (diff < 2 * 60 * 1000) { // less than 2 minutes
            return context.getString(R.string.minuteAgo);
        } else if (diff < 60 * 60 * 1000) { // less than 1 hour
            return context.getString(R.string.minutesAgo, diff / (60_000));
        } else if (diff < 2 * 60 * 60 * 1000) { // less than 2 hour
            return context.getString(R.string.hourAgo);
        } else if (diff < 24 * 60 * 60 * 1000) { // less than 1 day
            long t = (diff / (60_000));
            long diffInHours = t / 60;
            return context.getString(R.string.hoursAgo, diffInHours);
        } else if (diff < 2 * 24 * 60 * 60 * 1000) { // less than 2 days
            return context.getString(R.string.dayAgo);
        } else if (diff < 7 * 24 * 60 * 60 * 1000) { // less than 7 days
            long t = (diff / (60_000));
            long diffInDays = t / (60 * 24);
            return context.getString(R.string.daysAgo, diffInDays);
        } else if (diff < 2 * 7 * 24 * 60 * 60 * 1000) { // less than 2 weeks
            return context.getString(R.string.weekAgo);
        } else if (diff < 4L * 7 * 24 * 60 * 60 * 1000) { // less than 4 weeks
            // This tier covers 2 to 3 weeks; the 4L literal keeps 2,419,200,000 ms, which is above
            // int range, from overflowing.
            long t = (diff / (60_000));
            long diffInWeeks = t / (60 * 24 * 7);
            return context.getString(R.string.weeksAgo, diffInWeeks);
        } else if (diff < 365L * 24 * 60 * 60 * 1000) { // less than 1 year
            return month + " " + day + ", " + year;
        } else if (diff < 2L * 365 * 24 * 60 * 60 * 1000) { // less than 2 years
            return month + " " + day + ", " + year;
        } else {
            // This branch shows the absolute date like the others.
            return month + " " + day + ", " + year;
        }
    }


    /**
     * Uses rolling 24-hour windows, not calendar days: something from 11 pm read at 9 am the next
     * morning is still today, and future instants also give today.
     */
    public String howLongAgoToday(Context context) {
        long now = System.currentTimeMillis();
        long created = cal.getTimeInMillis();
        long diff = now - created;

        if (diff < 1 * 24 * 60 * 60 * 1000) { // less than 1 day
            return context.getString(R.string.today);
        } else if (diff < 2 * 24 * 60 * 60 * 1000) { // less than 2 days
            return context.getString(R.string.yesterday);
        } else {
        	// Formats with DISPLAY_DATE_FORMAT in cal's zone.
        	return getDisplayDate(cal);
        }
    }
    
	/**
	 * Same tiers as howLongAgo, measured forward; a past instant gives a negative count in the
	 * minutes branch, so 45 minutes ago yields -45.
	 */
	public String howLongUntil(Context context) {
		long diffInMillisec = cal.getTimeInMillis()
				- System.currentTimeMillis();

		// minutes
		if (diffInMillisec < 60 * 60 * 1000) {
			return context.getString(R.string.minutes,
					diffInMillisec / (60_000));
		}

		// hour
		if (diffInMillisec < 2 * 60 * 60 * 1000) {
			return context.getString(R.string.hour);
		}

		// hours
		if (diffInMillisec < 24 * 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			long diffInHour = t / 60;
			return context.getString(R.string.hours, diffInHour);
		}

		// one day
		if (diffInMillisec < 2 * 24 * 60 * 60 * 1000) {
			return context.getString(R.string.oneDay);
		}

		// days
		if (diffInMillisec < 365L * 24 * 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			long diffInDays = t / (60 * 24);
			return context.getString(R.string.days, diffInDays);
		}

		// year
		if (diffInMillisec < 2L * 365 * 24 * 60 * 60 * 1000) {
			return context.getString(R.string.year);
		}

		long t = (diffInMillisec / (60_000));
		long diffInYear = t / (60 * 24 * 365);
		return context.getString(R.string.years, diffInYear);
	}

	public String[] howLongUntilRemainder(Context context) {
		// Element 0 holds the main unit and element 1 the remainder in the next smaller unit;
		// element 1 stays null when the remainder is zero or the tier has none.
		String timeArray[] = new String[2];
		long diffInMillisec = cal.getTimeInMillis()
				- System.currentTimeMillis();

		// minutes
		if (diffInMillisec < 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			timeArray[0] = context.getString(R.string.minutes, t);
			return timeArray;
		}

		// hour
		if (diffInMillisec < 2 * 60 * 60 * 1000) {
			// 95 minutes gives 1 hour and 35 minutes left.
			long t = (diffInMillisec / (60_000));
			long diffInHour = t / 60;

			//if there are more minutes left over, add it
			long minutesLeft = t - (diffInHour * 60);
            timeArray[0] = context.getString(R.string.hour);
			if (minutesLeft > 0) {
				timeArray[1] = context.getString(R.string.minutes, minutesLeft);
			}
			return timeArray;
		}

		// hour(s)
		if (diffInMillisec < 24 * 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			long diffInHour = t / 60;

			//if there are more minutes left over, add it
			long minutesLeft = t - (diffInHour * 60);
			timeArray[0] = context.getString(R.string.hours, diffInHour);
			if (minutesLeft > 0) {
				timeArray[1] = context.getString(R.string.minutes, minutesLeft);
			}
			return timeArray;
		}

		// one day
		if (diffInMillisec < 2 * 24 * 60 * 60 * 1000) {
			timeArray[0] = context.getString(R.string.oneDay);
			// Hours beyond the first 24; 30 hours gives t = 1800 and (1800 - 1440) / 60 = 6.
			long t = (diffInMillisec / (60_000));

			//if there are more hours left over, add them
			long hoursLeft = (t - (24 * 60)) / 60;
			if (hoursLeft > 0) {
				timeArray[1] = context.getString(R.string.hours, hoursLeft);
			}
			return timeArray;
		}

		// days
		if (diffInMillisec < 365L * 24 * 60 * 60 * 1000) {
			long t = (diffInMillisec / (60_000));
			long diffInDays = t / (60 * 24);

			//if there are more hours left over, add them
			long hoursLeft = (t - (diffInDays * 24 * 60)) / 60;
			timeArray[0] = context.getString(R.string.days, diffInDays);
			if (hoursLeft > 0) {
				timeArray[1] = context.getString(R.string.hours, hoursLeft);
			}
			return timeArray;
		}

		// year
		if (diffInMillisec < 2L * 365 * 24 * 60 * 60 * 1000) {
			timeArray[0] = context.getString(R.string.year);
			return timeArray;
		}

		long t = (diffInMillisec / (60_000));
		long diffInYear = t / (60 * 24 * 365);
		timeArray[0] = context.getString(R.string.years, diffInYear);

		return timeArray;
	}

	/**
	 * month is zero-based as Calendar expects; a lenient calendar carries overflow, so day 32 of
	 * January becomes February 1.
	 */
	public void setDate(int year, int month, int day) {
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DATE, day);
	}

	public void setDate(String date) {
		// 2012-01-01
		String p[] = date.split("-");
		// Subtracting 1 converts to Calendar's zero-based month, so "2012-03-28" sets MONTH 2;
		// fewer than three parts or non-digits make the parsing throw.
		cal.set(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1,
				Integer.parseInt(p[2]));
	}

	/**
	 * Returns without change on empty text, fewer than three parts or an empty part; non-numeric
	 * parts still throw NumberFormatException. "3/28/2012" becomes year 2012, MONTH 2, day 28.
	 */
	public void setDateFromUsFormat(String date) {
		if (Utils.isEmpty(date)) {
			return;
		}

		String p[] = date.split("/");
		if(p.length < 3){
			//invalid date
			return;
		}

		//ensure no parts of date are empty
		if(Utils.isEmpty(p[0]) || Utils.isEmpty(p[1]) || Utils.isEmpty(p[2])){
			return;
		}

		// MM/dd/yyyy
		setDate(Integer.parseInt(p[2]), Integer.parseInt(p[0]) - 1,
				Integer.parseInt(p[1]));
	}

	public void setDateTime(long timeInMillis) {
		cal.setTimeInMillis(timeInMillis);
	}

	public void setDateTime(String datetime) {
		// "2012-03-28 00:00:00"
		if (Utils.isEmpty(datetime)) {
			return;
		}
		// Date first, then the optional time, each through its own parser; anything after a second
		// space is ignored.
		String p[] = datetime.split(" ");
		setDate(p[0]);
		if (p.length >= 2) {
			setTime(p[1]);
		}
	}

	/**
	 * Only the hour of the offset is used, so minutes of the offset are ignored; the wall time is
	 * read in the given offset and stored as that instant.
	 */
	public void setDateTimeTimeZone(String datetime) {
		// 2013-12-12 13:55:30-05:00
		String p[] = datetime.split(" ");
		setDate(p[0]);

		int offset = 0;
		String time = null;
		if(p.length > 1) {
			// 13:55:30-05:00
			String r[] = p[1].split("\\-");
			String f[] = p[1].split("\\+");
			// time is assigned before the offset is parsed, so an unreadable offset leaves time
			// set and offset 0.
			try {
				if(r.length > 1) {
					time = r[0];
					// The minus sign is consumed by the split, so -05:00 gives +5.
					offset = Integer.parseInt(r[1].split(":")[0]);
				}
				else if(f.length > 1) {
					time = f[0];
					// A plus offset is negated, so +02:00 gives -2.
					offset = Integer.parseInt(f[1].split(":")[0]) * -1;
				}
			} catch (NumberFormatException nfe) {

			}
		}

		setTime(time);

		// Example with the device in UTC: the wall time 13:55:30 read for -05:00 gets 5 hours
		// added and becomes 18:55:30 UTC. Without an offset, time stays null and only the date is
		// applied.
		if(time != null) {
			// Offset in hours times 3,600,000 ms plus the device zone offset turns the wall time
			// read above into the instant.
			setDateTime(getTimeInMillis() + (offset * 3600000)
					+ cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
		}
	}

	/**
	 * Seconds and milliseconds keep their earlier values.
	 */
	public void setTime(int hour, int minute) {
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
	}

	public void setTime(int hour, int minute, int second) {
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
	}

	public void setTime(String time) {
		// 00:00:00 or 13:24:00
		if (Utils.isEmpty(time)) {
			return;
		}
		String p[] = time.split(":");
		// Seconds are applied when present; otherwise existing seconds remain.
		if(p.length < 2 || Utils.isEmpty(p[0]) || Utils.isEmpty(p[1])) {
			//invalid time
			return;
		}

		if (p.length > 2 && !Utils.isEmpty(p[2])) {
			// Hour is HOUR_OF_DAY, so 13:24:00 means 1:24 pm.
			setTime(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
			return;
		}
		setTime(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
	}

	public void setTimeZone(TimeZone timeZone) {
		// Keeps the instant but changes what getHour, getDay and the other getters return and how
		// later set... calls read their fields.
		cal.setTimeZone(timeZone);
	}

	/**
	 * Returns the absolute difference to the given time as hours and minutes,
	 * formatted with the liveForTime string.
	 * @param timeInMillis
	 */
	public String timeDiff(long timeInMillis,Context context) {
		// 5,580,000 ms apart gives 93 minutes, so 1 hour and 33 minutes; hours are not capped at
		// 24.
		long diff = Math.abs(cal.getTimeInMillis() - timeInMillis);
		long minDiff = (diff/ (60_000)) % 60;
		long hourDiff = diff/(60*60_000);
		String time = context.getString(R.string.liveForTime);
		// Arguments go in as longs, hours first and minutes second.
		time = String.format(time, hourDiff, minDiff);
		return time;
	}

	@Override
	public String toString() {
		// Both parts come from US/Central copies, separated by one space.
		return getServerDate() + " " + getServerTime();
	}
}

package com.velvadex.core.logging;

import com.velvadex.core.logging.tags.LogTags;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Logger {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS Z";

    public static final String DELIM = "||";
    public static final String SPACE = " ";
    /**
     * Each field in a line is wrapped as " || ", e.g. "|| 2024... || INFO || [GPS] || Foo || msg
     * ||".
     */
    public static final String SEPARATOR = SPACE + DELIM + SPACE;
    public static final String TAG_OPENER = "[";
    public static final String TAG_CLOSER = "]";
    public static final String TAG_SEPARATOR = ", ";
    public static final String NO_CLASS = "Undeclared Class";

    public static final Locale DEFAULT_LOCALE = Locale.US;

    private Locale sLocale;

    public Logger() {
        sLocale = DEFAULT_LOCALE;
    }

    /**
     * This method builds a string
     *
     * @param message
     *        format specifier for the message
     * @param dvars
     *        variables inserted into format specifier
     * @return the formatted string
     */
    public String buildMessage(Throwable e, String message, Object... dvars) {

        try {
            // get the message
            message = String.format(sLocale, message, dvars);

            if (e != null) {
                // Only the throwable's message is added, not its stack trace; it may read "null".
                message += SPACE + e.getMessage();
            }
        }
        catch (Exception ex) {
            message = message + " 0:" + Arrays.toString(dvars) + ((e != null) ? SPACE + e.getMessage() : "");
        }

        return message;
    }

    /**
     * Builds a logcat line from the tags, caller class and message
     *
     * @param message
     *        format specifier for the message
     * @param dvars
     *        variables inserted into format specifier
     */
    public String createLogcatMessage(List<LogTags> tags, String callerClassName, Throwable e, String message, Object... dvars) {

        StringBuilder logcatMsg = new StringBuilder();

        // message
        message = buildMessage(e, message, dvars);

        // add log cat
        logcatMsg.append(DELIM).append(SPACE);
        logcatMsg.append(getTagString(tags));
        logcatMsg.append(SPACE).append(DELIM).append(SPACE);
        // A null caller name prints as "Undeclared Class" so the column count stays fixed.
        logcatMsg.append((callerClassName == null) ? NO_CLASS : callerClassName).append(SPACE).append(DELIM).append(SPACE);
        logcatMsg.append(message);
        logcatMsg.append(SPACE).append(DELIM);

        return logcatMsg.toString();
    }

    /**
     * Builds a log line from the time, level, tags, caller class and message
     *
     * @param time
     *        time the event occurred
     * @param level
     *        level of the event
     * @param message
     *        format specifier for the message
     * @param dvars
     *        variables inserted into format specifier
     */
    public String createMessage(long time, String level, List<LogTags> tags, String callerClassName, String message, Object... dvars) {

        // Same layout as the overload below, with no throwable part added to the message.
        return createMessage(time, level, tags, callerClassName, null, message, dvars);
    }

    /**
     * Builds a log line from the time, level, tags, caller class and message
     *
     * @param time
     *        time the event occurred
     * @param level
     *        level of the event
     * @param message
     *        format specifier for the message
     * @param dvars
     *        variables inserted into format specifier
     */
    public String createMessage(long time, String level, List<LogTags> tags, String callerClassName, Throwable throwable, String message, Object... dvars) {

        StringBuilder pcfMsg = new StringBuilder();

        // message
        message = buildMessage(throwable, message, dvars);

        // add header
        pcfMsg.append(DELIM).append(SPACE);
        pcfMsg.append(getDateStringFromTimeStamp(time));
        pcfMsg.append(SPACE).append(DELIM).append(SPACE);
        pcfMsg.append(level);
        pcfMsg.append(SPACE).append(DELIM).append(SPACE);
        pcfMsg.append(getTagString(tags));
        pcfMsg.append(SPACE).append(DELIM).append(SPACE);
        pcfMsg.append((callerClassName == null) ? NO_CLASS : callerClassName).append(SPACE).append(DELIM).append(SPACE);
        pcfMsg.append(message);
        pcfMsg.append(SPACE).append(DELIM);

        return pcfMsg.toString();
    }

    /**
     * Converts a timestamp to a formatted date string with time zone suffix,
     * using the default time zone.
     *
     * @param timeStamp
     *        milliseconds since the epoch
     * @return the formatted date string
     */
    public String getDateStringFromTimeStamp(long timeStamp) {
        return getDateStringFromTimeStamp(timeStamp, TimeZone.getDefault());
    }

    /**
     * Converts a timestamp to a formatted date string with time zone suffix.
     *
     * @param timeStamp
     *        milliseconds since the epoch
     * @param timeZone
     *        the desired time zone
     * @return the formatted date string
     */
    public String getDateStringFromTimeStamp(long timeStamp, TimeZone timeZone) {

        // A new formatter each call, since SimpleDateFormat is not thread-safe; "Z" adds the
        // offset, e.g. "+0000".
        DateFormat sdf = new SimpleDateFormat(DATE_FORMAT, sLocale);
        sdf.setTimeZone(timeZone);

        return sdf.format(new Date(timeStamp));
    }

    /**
     * Returns the Logger's locale which is used for formatting messages.
     *
     * @return the Locale that the Logger is using to format all messages.
     */
    public Locale getLocale() {
        return sLocale;
    }

    /**
     * Null or empty list gives "[]"; two tags give "[GPS, SYNC]".
     */
    public String getTagString(List<LogTags> tags) {
        StringBuilder tagStr = new StringBuilder();
        tagStr.append(TAG_OPENER);

        boolean first = true;

        if (tags != null && !tags.isEmpty()) {
            for (LogTags tag : tags) {
                if (!first) {
                    tagStr.append(TAG_SEPARATOR);
                }
                else {
                    first = false;
                }

                tagStr.append(tag.tag);
            }
        }

        tagStr.append(TAG_CLOSER);
        return tagStr.toString();
    }

    /**
     * This method sets the Logger's locale which is used for formatting messages.
     *
     * @param locale
     *        <b>Locale</b> the locale used for formatting the timestamp and messages; ignored if null.
     */
    public void setLocale(Locale locale) {
        // Null is ignored so the locale used for String.format is never null.
        if (locale != null) {
            sLocale = locale;
        }
    }
}

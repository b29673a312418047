package com.velvadex.android.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.velvadex.android.R;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Precondition;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Utils
{
    private static final String EN_DASH = "\u2013";
    private static final float KM_IN_A_MI = 1.609344f; // km in for each mile
    private static final float CM_IN_A_INCH = 2.54f; // cm in for each inch
    private static final float KILO_IN_A_LB = 2.2046225f; // kg for each lb.

    /**
     * Returns 0 for null, empty or unparsable text, so a real "0" cannot be told apart from a
     * failure.
     */
    @Deprecated
    public static float strToFloat(String floatStr)
    {
        try
        {
            if(!isEmpty(floatStr))
            {
                return Float.parseFloat(floatStr);
            }
        }
        catch(Exception e)
        {
            // Ignore error
            MmfLogger.error("Convertion exception", e);
        }
        return 0;
    }

    /**
     * Returns 0 for null, empty or unparsable text, so a real "0" cannot be told apart from a
     * failure.
     */
    @Deprecated
    public static double strToDouble(String doubleStr)
    {
        try
        {
            if(!isEmpty(doubleStr))
            {
                return Double.parseDouble(doubleStr);
            }
        }
        catch(Exception e)
        {
            // Ignore error
            MmfLogger.error("Convertion exception", e);
        }
        return 0;
    }

    /**
     * Returns 0 for null, empty or unparsable text, including values outside the long range.
     */
    public static long strToLong(String longStr)
    {
        try
        {
            if(!isEmpty(longStr))
            {
                return Long.parseLong(longStr);
            }
        }
        catch(Exception e)
        {
            // Ignore error
            MmfLogger.error("Convertion exception", e);
        }
        return 0;
    }

    /**
     * Conversion
     * @param str
     * @return
     */
    public static int strToInt(String str)
    {
        int num = 0;
        try
        {
            if(!isEmpty(str))
            {
                // DO NOT ERASE: Special check...This is because there is a special character that some things are showing as "empty" value instead of the usual 0 int.
                if(str.equals(EN_DASH))
                {
                    return 0;
                }

                num = Integer.parseInt(str);
            }
        }
        catch(Exception e)
        {
            // Ignore error
            MmfLogger.error("Convertion exception", e);
        }
        return num;
    }

    /**
     * Capitalizes the first character of the passed in string if alphabetic
     * @param line line to capitalize
     * @return String with first character capitalized
     */
    public static String capitalize(String line)
    {
        if(!isEmpty(line))
        {
            return Character.toUpperCase(line.charAt(0)) + line.substring(1);
        }
        else
        {
            return "";
        }
    }

    /**
     * Returns the string capitalized with the first letter of each word uppercase
     *
     * @param line line to capitalize
     * @return String with each word capitalized
     */
    public static String capitalizeWords(String line)
    {
        if(!isEmpty(line))
        {
            char[] iMsgId = line.toCharArray();
            iMsgId[0] = Character.toUpperCase(iMsgId[0]);
            for(int i=1; i<iMsgId.length; i++)
            {
                if (iMsgId[i] == ' ')
                {
                    if(i < iMsgId.length -1)
                    {
                        iMsgId[i+1] = Character.toUpperCase(iMsgId[i+1]);
                    }
                }
            }
            return String.valueOf(iMsgId);
        }
        else
        {
            return "";
        }
    }

    /**
     * Creates a capitalized version of this string no matter what case it is already in
     *
     * @param line line to capitalize
     * @return String correctly capitalized
     */
    public static String correctCase(String line)
    {
        if(!isEmpty(line))
        {
            return String.valueOf(Character.toUpperCase(line.charAt(0))) + line.substring(1).toLowerCase(Locale.getDefault());
        }
        else
        {
            return "";
        }
    }

    /**
     * Converts unsigned byte values to unsigned int values
     * @param b byte to convert
     * @return unsigned int equivalent to byte
     */
    public static int byteToUnsignedInt(byte b)
    {
        int i = b & 0x7F;
        if ((b & 0x80) != 0)
        {
            i = i + 128;
        }
        return i;
    }

    /**
     * Convenience method to create an alert window
     *
     * @param title for window
     * @param message of window
     * @param context which the window is in
     *
     * @return new window
     */
    public static AlertDialog getAlertWindow(String title, String message, Context context)
    {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        };

        // Message is set in the builder and set again below when not null.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, dialogClickListener);

        if(title != null)
        {
            alertBuilder.setTitle(title);
        }

        if(message != null)
        {
            alertBuilder.setMessage(message);
        }

        AlertDialog alert = alertBuilder.create();

        return alert;
    }

    /**
     * Convenience method to determine if a line is empty (null, or zero length)
     *
     * @param line to be checked
     * @return true if line is null or zero length
     */
    public static boolean isEmpty(String line)
    {
        if(line == null || line.length() == 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Get the day (ex: Monday) of the week as a String
     *
     * Uses Calendar.DAY_OF_WEEK
     * @param localDate
     * @return
     */
    public static String getDayString(Context context, LocalDate localDate)
    {
        Calendar calendar = getCalendarFromLocalDate(localDate);

        int calendarDay = calendar.get(Calendar.DAY_OF_WEEK);
        switch(calendarDay)
        {
            case Calendar.SUNDAY:
            {
                return context.getString(R.string.day_sunday);
            }
            case Calendar.MONDAY:
            {
                return context.getString(R.string.day_monday);
            }
            case Calendar.TUESDAY:
            {
                return context.getString(R.string.day_tuesday);
            }
            case Calendar.WEDNESDAY:
            {
                return context.getString(R.string.day_wednesday);
            }
            case Calendar.THURSDAY:
            {
                return context.getString(R.string.day_thursday);
            }
            case Calendar.FRIDAY:
            {
                return context.getString(R.string.day_friday);
            }
            case Calendar.SATURDAY:
            {
                return context.getString(R.string.day_saturday);
            }
        }
        return context.getString(R.string.day_saturday);
    }

    /**
     * Is the starting day of the week Monday?
     *
     * @return true if the starting day of the week is Monday or false if it is Sunday
     */
    public static boolean isMondayFirstDayOfWeek()
    {
        int day = Calendar.getInstance().getFirstDayOfWeek();
        if(day == Calendar.MONDAY)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Convert from UA Sdk LocalDate to a GregorianCalendar
     *
     * @param localDate
     * @return
     */
    public static Calendar getCalendarFromLocalDate(LocalDate localDate) {
        // GregorianCalendar uses 0-based months, so this only matches if LocalDate.getMonth() is
        // 0-based too. The time is midnight in the default time zone.
        return new GregorianCalendar(localDate.getYear(), localDate.getMonth(), localDate.getDayOfMonth());
    }

    /**
     * Marks code that is expected to run in the background thread. Performs no check.
     */
    public static void assertBackgroundThread()
    {
    }

    /**
     * Marks code that is expected to run in the UI thread. Performs no check.
     */
    public static void assertUiThread()
    {
    }

    /**
     * Determine if we are running in the UI thread of the application.
     *
     * @return True if running in the UI thread, false otherwise.
     */
    private static boolean isUiThread()
    {
        // myLooper is null on threads without a looper, so such threads count as not being the UI
        // thread.
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Utility method to convert DPI pixels to screen pixels, which is useful for maintaining layout spec if displays skip the baseline density size.
     */
    public static int calculateDpiPixels(Context context, int baseline)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float referenceDpi = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, baseline, metrics);
        return (int) referenceDpi;
    }

    /** The same on the device's display, for callers without a context. */
    public static int calculateDpiPixels(int baseline)
    {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, baseline, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Convert dp to pixels using the system display density
     *
     * @param dp
     * @return
     */
    public static int dpToPx(int dp)
    {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Convert meters to ft
     *
     * @param value
     * @return
     */
    public static double metersToFt(double value)
    {
        return value * 3.2808399;
    }

    /**
     * Converts ft to meters
     *
     * @return meters
     */
    public static double ftToMeters(double feet)
    {
        // The factor is a float literal, so it is widened to double and is not exactly 0.3048.
        return feet * 0.30480000f;
    }

    /**
     * Convert meters to miles
     *
     * @param value
     * @return
     */
    public static double metersToMiles(double value)
    {
        // This is 1609.344 as stored in a float, which keeps the result the same as the float
        // overload.
        return value / 1609.343994140625;
    }

    /**
     * Convert meters to miles
     *
     * @param value
     * @return
     */
    public static float metersToMiles(float value)
    {
        return value / 1609.344f;
    }

    /**
     * Convert meters to km
     * @param value
     * @return
     */
    public static double metersToKM(double value)
    {
        return value / 1000;
    }

    /**
     * Convert miles to meters
     *
     * @param miles
     * @return
     */
    public static double milesToMeters(double miles)
    {
        return miles * 1609.343994140625;
    }

    /**
     * Convert miles to meters
     *
     * @param miles
     * @return
     */
    public static float milesToMeters(float miles)
    {
        return miles * 1609.344f;
    }

    /**
     * Conversion between meters to kilometers
     *
     * @param meters
     * @return
     */
    public static float metersToKilometers(float meters)
    {
        return meters / 1000.0f;
    }


    /**
     * Convert kilometers to meters
     *
     * @param kilometers
     * @return
     */
    public static double kmToMeters(double kilometers)
    {
        return kilometers * 1000;
    }

    /**
     * Convert kilometers to meters
     *
     * @param kilometers
     * @return
     */
    public static float kmToMeters(float kilometers)
    {
        return kilometers * 1000.0f;
    }

    /**
     * Convert cm to inches
     *
     * @param cm
     * @return
     */
    public static float cmToInches(float cm)
    {
        return cm / CM_IN_A_INCH;
    }

    /**
     * Convert inches to cm
     *
     * @param inches
     * @return
     */
    public static float inchesToCm(float inches)
    {
        return inches * CM_IN_A_INCH;
    }

    /**
     * Should return the best date time pattern for this device
     *
     * @param format
     */
    public static String getLocalizedDateFormat(String format)
    {
        return  DateFormat.getBestDateTimePattern(Locale.getDefault(), format);
    }

    /**
     * Will take a time at 00:00 and set it to whatever you want. You must pass in the string in the format HH:MM:SS
     * @param cal
     * @param timestamp  (HH:MM:SS)
     */
    public static Calendar setTimeInCalendar(Calendar cal, String timestamp) //(HH:MM:SS)
    {
        Precondition.isNotNull(cal);
        Precondition.isNotNull(timestamp);

        int hours, minutes, seconds;

        if(timestamp.length()!=8)
        {
            return cal;
        }
        try
        {
            if(!timestamp.substring(2, 3).equals(":") || !timestamp.substring(5, 6).equals(":"))
            {
                return cal;
            }

            hours = Integer.valueOf(timestamp.substring(0, 2));
            minutes = Integer.valueOf(timestamp.substring(3, 5));
            seconds = Integer.valueOf(timestamp.substring(6, 8));

            // The range test keeps out values that Calendar would otherwise roll into the next
            // day, for example "24:00:00".
            if(hours<24&&hours>=0&&minutes<60&&minutes>=0&&seconds<60&&seconds>=0)
            {
                cal.set(Calendar.HOUR_OF_DAY, hours);
                cal.set(Calendar.MINUTE, minutes);
                cal.set(Calendar.SECOND, seconds);
            }
        }
        catch(Exception e)
        {
            MmfLogger.error("Wrong timestamp, must be HH:mm:ss");
            return cal;
        }
        return cal;
    }

    /**
     * Launches an intent to send e-mail with attached files
     *
     * @param context activity context
     * @param authority for file attachment
     * @param subject e-mail subject
     * @param body e-mail body
     * @param to recipient
     * @param cc recipient
     * @param bcc recipient
     * @param attachments array of file paths to attach
     */
    public static void sendEmailWithAttachment(Context context, String authority, String subject, String body,
                String to, String cc, String bcc, String... attachments)
    {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("plain/text");

        if(to != null)
        {
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, to.split(","));
        }

        if(cc != null)
        {
            intent.putExtra(android.content.Intent.EXTRA_CC, cc.split(","));
        }

        if(bcc != null)
        {
            intent.putExtra(android.content.Intent.EXTRA_BCC, bcc.split(","));
        }

        if(subject != null)
        {
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        }

        if(body != null)
        {
            intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        }

        if(attachments != null)
        {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            for(String attachment : attachments)
            {
                uris.add(FileProvider.getUriForFile(context, authority, new File(attachment)));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.sendMail)));
    }

    /**
     * Convert from Kilos to lbs
     *
     * @param weight
     * @return
     */
    public static double kilosToLbs(double weight)
    {
        return weight * KILO_IN_A_LB;
    }

    /**
     * Convert from Kilos to lbs
     *
     * @param weight
     * @return
     */
    public static float kilosToLbs(float weight)
    {
        return weight * KILO_IN_A_LB;
    }

    /**
     * Convert from lbs to kgs
     *
     * @param weight
     * @return
     */
    public static double lbsToKilos(double weight)
    {
        return weight / KILO_IN_A_LB;
    }

    /**
     * Convert from lbs to kgs
     *
     * @param weight
     * @return
     */
    public static float lbsToKilos(float weight)
    {
        return weight / KILO_IN_A_LB;
    }

    /**
     * Convert a single min float value to mm:ss.
     *
     * @param time
     * @return
     */
    public static String mins2mmss(float time)
    {
        try
        {
            int sec = (int) ( time * 60) % 60;
            int min = (int) time;

            return (min < 10 ? "0" : "") + min + ":" + (sec < 10 ? "0" : "") + sec;
        }
        catch (Exception e)
        {
            MmfLogger.error("Convertion exception", e);
            return "0:00";
        }
    }

    /**
     * @param seconds
     * @return String "hh:mm:ss"
     */
    public static String secs2hhmmss(long seconds)
    {
        long mins = seconds / 60;
        long hrs = mins / 60;
        seconds = seconds % 60;
        mins = mins % 60;

        if(hrs > 0)
        {
            return ((hrs < 10) ? "0" : "") + hrs + ":" + ((mins < 10) ? "0" : "") + mins + ":" + ((seconds < 10) ? "0" : "") + seconds;
        }
        else
        {
            return ((mins < 10) ? "0" : "") + mins + ":" + ((seconds < 10) ? "0" : "") + seconds;
        }
    }

    /**
     * @param seconds
     * @return String "mm:ss"
     */
    public static String secs2mmss(long seconds)
    {
        long mins = seconds / 60;
        seconds = seconds % 60;
        mins = mins % 60;

        return ( (mins < 10) ? "0" : "" ) + mins + ":" +
                ( (seconds < 10) ? "0" : "" ) + seconds;

    }


    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////
    ////             Speed Conversions             /////
    ////////////////////////////////////////////////////
    ////////////////////////////////////////////////////

    /**
     * Convert kmph to spm
     *
     * @param kmph
     * @return
     */
    public static double kilometersPerHourToSecondsPerMeter(double kmph)
    {
        // (km//h)  ->	(s//m)
        double mps = 3600 / (kmph * 1000);
        return mps;
    }

    /**
     * Convert kmph to mps
     *
     * @param kmph
     * @return
     */
    public static double kilometersPerHourToMetersPerSecond(double kmph)
    {
        // (km//h)  ->	(m//s) = (m/s)
        double mps = secondsPerMeterToMetersPerSecond(kilometersPerHourToSecondsPerMeter(kmph));
        return mps;
    }

    /**
     * Convert mph to spm
     *
     * @param mph
     * @return
     */
    public static double milesPerHourToSecondsPerMeter(double mph)
    {
        // (mi/h)  ->	(s/m)
        double mps = 3600 / (mph * KM_IN_A_MI * 1000);
        return mps;
    }

    /**
     * Convert mph to mps
     *
     * @param mph
     * @return
     */
    public static double milesPerHourToMetersPerSecond(double mph)
    {
        // (mi/h)  ->	(m/s)
        double mps = mph * KM_IN_A_MI * 1000 / 3600;
        return mps;
    }

    /**
     * Convert spm to kmph
     *
     * @param secondsPerMeter
     * @return
     */
    public static double secondsPerMeterToKilometersPerHour(double secondsPerMeter)
    {
        // (s/m)  ->	(km/h)
        double kph = 3600 / (1000 * secondsPerMeter);
        return kph;
    }

    /**
     * Convert spm to mph
     *
     * @param secondsPerMeter
     * @return
     */
    public static double secondsPerMeterToMilesPerHour(double secondsPerMeter)
    {
        // (s/m)  ->	(mi/h)
        double mph = 3600 / (secondsPerMeter * KM_IN_A_MI * 1000);
        return mph;
    }

    /**
     * Convert spm to mpm
     *
     * @param secondsPerMeter
     * @return
     */
    public static double secondsPerMeterToMinutesPerKilometer(double secondsPerMeter)
    {
        // (s/m)  ->	(min/km)
        double minpkm = 1000 * secondsPerMeter / 60;
        return minpkm;
    }

    /**
     * Convert spm to mpmi
     *
     * @param secondsPerMeter
     * @return
     */
    public static double secondsPerMeterToMinutesPerMile(double secondsPerMeter)
    {
        // (s/m)  ->	(min/mi)
        double minpkm = secondsPerMeter * KM_IN_A_MI * 1000 / 60;
        return minpkm;
    }

    /**
     * Convert spm to mps
     *
     * @param secondsPerMeter
     * @return
     */
    public static double secondsPerMeterToMetersPerSecond(double secondsPerMeter)
    {
        // (s/m)  ->	(m/s)
        double mps = 1 / secondsPerMeter;
        return mps;
    }

    /**
     * Convert min/km to spm
     *
     * @param mpm
     * @return
     */
    public static double minPerKilometerToSecondsPerMeter(double mpm)
    {
        // min/km -> s/m
        double secondsPerMeter = mpm * 60 / (1000);
        return secondsPerMeter;
    }

    /**
     * Convert mpm to mps
     *
     * @param mpm
     * @return
     */
    public static double minPerKilometerToMetersPerSecond(double mpm)
    {
        // min/km -> m/s
        double mps = secondsPerMeterToMetersPerSecond(minPerKilometerToSecondsPerMeter(mpm));
        return mps;
    }

    /**
     * Convert min/mi to spm
     *
     * @param willVar
     * @return
     */
    public static double minPerMileToSecondsPerMeter(double willVar)
    {
        // min/mi -> s/m
        double secondsPerMeter = willVar * 60 / ((double) KM_IN_A_MI * 1000);
        return secondsPerMeter;
    }

    /**
     * Convert mpm to mps
     *
     * @param willVar
     * @return
     */
    public static double minPerMileToMetersPerSecond(double willVar)
    {
        // min/mi -> m/s
        double mps = secondsPerMeterToMetersPerSecond(minPerMileToSecondsPerMeter(willVar));
        return mps;
    }

    /**
     * Convert mps to kmph
     *
     * @param mps
     * @return
     */
    public static double metersPerSecondToKilometersPerHour(double mps)
    {
        // (m/s)  ->	(km/h)
        double kph = secondsPerMeterToKilometersPerHour( metersPerSecondToSecondsPerMeter(mps));
        return kph;
    }

    /**
     * Convert mps to mph
     *
     * @param mps
     * @return
     */
    public static double metersPerSecondToMilesPerHour(double mps)
    {
        // (m/s)  ->	(mi/h)
        double kph = secondsPerMeterToMilesPerHour( metersPerSecondToSecondsPerMeter(mps));
        return kph;
    }

    /**
     * Convert mps to min/km
     *
     * @param mpm
     * @return
     */
    public static double metersPerSecondToMinPerKilometer(double mpm)
    {
        // m/s -> min/km
        double min = secondsPerMeterToMinutesPerKilometer(metersPerSecondToSecondsPerMeter(mpm));
        return min;
    }

    /**
     * Convert mps to mpmi
     *
     * @param mpm
     * @return
     */
    public static double metersPerSecondToMinPerMile(double mpm)
    {
        // m/s -> min/mi
        double min = secondsPerMeterToMinutesPerMile(metersPerSecondToSecondsPerMeter(mpm));
        return min;
    }

    /**
     * Convert mps to spm
     *
     * @param mps
     * @return
     */
    public static double metersPerSecondToSecondsPerMeter(double mps)
    {
        // m/s -> s/m
        double spm = 1 / mps;
        return spm;
    }

    /**
     * Convert MPH to KPH.
     *
     * @param mphDouble
     * @return
     */
    public static double mphToKph(double mphDouble)
    {
        return (mphDouble * KM_IN_A_MI);
    }


}

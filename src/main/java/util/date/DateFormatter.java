/*
 * Converts between date strings and Date values with fixed English patterns picked by integer
 * codes, and checks parsed times against the current time. formatDate maps codes 1 to 15 to output
 * patterns and adds an English ordinal suffix to the day. generateDate maps codes 1 to 4 to input
 * patterns and logs and returns null when parsing fails. formatDateString chains the two, and
 * isToday and isRecent parse with fixed codes before comparing against the clock in the default
 * time zone.
 */
package util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {}

    // format selects one of the output patterns, numbered from 1 to 15
    public static final String formatDate(Date date, int format) {
        if (date == null) {
            return null;
        }

        String suffix;
        String pattern;
        // The day is read back through a "d" pattern so the suffix matches the day the output
        // prints; day 22 gives "nd", while 11, 12 and 13 fall through to "th".
        int day = Integer.parseInt(new SimpleDateFormat("d").format(date));

        if (day == 1 || day == 21 || day == 31)
            suffix = "st";
        else if (day == 2 || day == 22)
            suffix = "nd";
        else if (day == 3 || day == 23)
            suffix = "rd";
        else
            suffix = "th";

        // Code 0 throws a NullPointerException, because throwing null does that; codes below 0 or
        // above 15 reach the default branch.
        if (format == 0) {
            throw null;
        }
        // Codes are shifted to zero-based cases, so code 1 uses case 0; codes 8 and 9, 10 and 11,
        // and 12 and 13 share a pattern.
        switch (format - 1) {
            case 0:
                // The suffix and comma sit inside quotes so they print literally; day 3 renders as
                // "3rd".
                pattern = "E',' MMM d'" + suffix + ",' yyyy";
                break;
            case 1:
                pattern = "h:mma";
                break;
            case 2:
                pattern = "EEEE',' MMMM d'" + suffix + "'";
                break;
            case 3:
                pattern = "MMMM d'" + suffix + ",' yyyy";
                break;
            case 4:
                pattern = "yyyy";
                break;
            case 5:
                pattern = "MM/dd/yyyy";
                break;
            case 6:
                pattern = "MMMM";
                break;
            case 7, 8:
                pattern = "MMM d";
                break;
            case 9, 10:
                pattern = "MMMM d',' yyyy";
                break;
            case 11, 12:
                pattern = "M/d/yyyy";
                break;
            case 13:
                pattern = "MMMM d'" + suffix + "'";
                break;
            case 14:
                pattern = "h:mm a";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);

        // the "h:mm a" pattern is shown with a lower-case am/pm marker
        if (format == 15) {
            var amPmReplaced = simpleDateFormat.format(date).replace("AM", "am");
            return amPmReplaced.replace("PM", "pm");
        }
        else
            return simpleDateFormat.format(date);
    }

    /**
     * Parses with dateFormat and reprints with targetFormat; a failed parse yields a null Date,
     * which formatDate turns into null. The AM/PM lower-casing applies to every target format.
     */
    public static final String formatDateString(String dateString, int dateFormat, int targetFormat) {
        if (dateString == null) {
            return null;
        }

        var generatedDate = generateDate(dateString, dateFormat);
        var formattedOutput = formatDate(generatedDate, targetFormat);
        if (formattedOutput == null) {
            return null;
        }

        var amPmReplaced = formattedOutput.replace("AM", "am");
        return amPmReplaced.replace("PM", "pm");
    }

    public static Date generateDate(String dateString, int dateFormat) {
        if (dateString == null) {
            return null;
        }
        if (dateFormat == 0) {
            throw null;
        }

        SimpleDateFormat dateFormatMenu;
        SimpleDateFormat simpleDateFormat;
        // Codes 1 to 4 select patterns ending in an RFC 822 zone (Z), an ISO 8601 zone (X), no
        // zone, and a date alone; code 0 throws a NullPointerException and other codes throw
        // NoWhenBranchMatchedException.
        switch (dateFormat - 1) {
            case 0:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
                break;
            case 1:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ENGLISH);
                break;
            case 2:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
                break;
            case 3:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        dateFormatMenu = simpleDateFormat;
        // Patterns with no zone field are read as local time in the default zone, so code 4 yields
        // local midnight.
        dateFormatMenu.setTimeZone(TimeZone.getDefault());

        Date date = null;

        try {
            // DateFormat.parse(String) may stop before the end of the text, so trailing characters
            // after a full match are ignored.
            date = dateFormatMenu.parse(dateString);
        } catch (ParseException e) {
            // Unparseable input is logged under the DateFormatter tag, and null is returned
            // instead of throwing.
            Logger.TreeBroadcaster logger = Logger.broadcaster;
            logger.setTag("DateFormatter");
            logger.error("generateDate: Unable to Parse " + dateString);
        }
        return date;
    }

    /**
     * Check to see if date is some date today or later
     */
    public static final boolean isToday(String dateString) {
        // Input must match code 2, the millisecond form with a zone. The date counts if its year
        // is later, or if it is the same year with a day of year no earlier than today's; with
        // today at day 100, day 100 of this year is true and day 300 of last year is false.
        Date date = generateDate(dateString, 2);
        if (date == null) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        int today = cal.get(Calendar.DAY_OF_YEAR);
        int todayYear = cal.get(Calendar.YEAR);
        // Today's fields are read before setTime swaps the calendar's instant for the parsed date.
        cal.setTime(date);

        int dateDay = cal.get(Calendar.DAY_OF_YEAR);
        int dateYear = cal.get(Calendar.YEAR);

        boolean isCurrentDateOrAfter = false;
        if (dateYear > todayYear) {
            isCurrentDateOrAfter = true;
        }
        if (dateYear == todayYear) {
            if (dateDay >= today) {
                isCurrentDateOrAfter = true;
            }
        }

        return isCurrentDateOrAfter;
    }

    public static final boolean isRecent(String dateString) {
        Date date = parseDate(dateString, 3);
        if (date == null) {
            return false;
        } else {
            // The window runs from 15 minutes (900000 ms) before to 45 minutes (2700000 ms) after
            // the parsed time, both ends included; a time of 10:00 counts from 9:45 to 10:45.
            // Input uses code 3, the millisecond form without a zone, read as local time.
            long shortDelay = 900000;
            long longDelay = 2700000;
            long startTime = date.getTime() - shortDelay;
            long endTime = date.getTime() + longDelay;
            long now = Calendar.getInstance().getTimeInMillis();
            return startTime <= now && now <= endTime;
        }
    }

    public static final Date parseDate(String dateString, int dateFormat) {
        // Null input gives null; otherwise the same codes and the same null-on-failure rule as
        // generateDate apply.
        return dateString == null ? null : generateDate(dateString, dateFormat);
    }
}

/*
 * Checks DateFormatter's numbered output formats, including ordinal day suffixes and the case of
 * am/pm. It also checks parsing by numbered input formats and the isRecent and isToday windows,
 * which are measured against the current clock.
 */
package util.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.junit.Test;

public class DateFormatterTest {

    /**
     * Takes a 1-based month and turns it into Calendar's 0-based one, so at(2023, 11, 22, 14, 5)
     * is 22 November 2023 at 14:05 local time; clear() first zeroes seconds and milliseconds, so
     * equal fields give equal dates.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void patternsAndDaySuffixes() {
        Date date = at(2023, 11, 22, 14, 5);
        // The suffix follows the day: 1 gives st, 22 gives nd, 3 gives rd, and 13 gives th even
        // though it ends in 3.
        assertEquals("Wed, Nov 22nd, 2023", DateFormatter.formatDate(date, 1));
        assertEquals("Wednesday, November 22nd", DateFormatter.formatDate(date, 3));
        assertEquals("November 1st, 2023", DateFormatter.formatDate(at(2023, 11, 1, 0, 0), 4));
        assertEquals("November 13th", DateFormatter.formatDate(at(2023, 11, 13, 0, 0), 14));
        assertEquals("November 3rd", DateFormatter.formatDate(at(2023, 11, 3, 0, 0), 14));
        assertEquals("11/22/2023", DateFormatter.formatDate(date, 6));
        assertEquals(DateFormatter.formatDate(date, 8), DateFormatter.formatDate(date, 9));
        assertEquals("11/22/2023", DateFormatter.formatDate(date, 12));
        assertNull(DateFormatter.formatDate(null, 1));
    }

    @Test
    public void amPmIsLowercasedExceptForFormatTwoDates() {
        Date date = at(2023, 11, 22, 14, 5);
        assertEquals("2:05PM", DateFormatter.formatDate(date, 2));
        assertEquals("2:05 pm", DateFormatter.formatDate(date, 15));
        // formatDateString with formats 3 and 2 lowercases pm, unlike formatDate with format 2
        // just above.
        assertEquals("2:05pm", DateFormatter.formatDateString("2023-11-22T14:05:00.000", 3, 2));
    }

    @Test
    public void parsingFormatsAndFailures() throws Exception {
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2023-11-22"), DateFormatter.generateDate("2023-11-22", 4));
        // Format 2 honours the Z offset, so the instant is exactly 1700000000000 ms whatever the
        // JVM's zone; format 4 above parses in the local zone.
        assertEquals(1700000000000L, DateFormatter.generateDate("2023-11-14T22:13:20.000Z", 2).getTime());
        assertNull(DateFormatter.generateDate("not a date", 4));
        assertNull(DateFormatter.formatDateString("not a date", 4, 13));
        try {
            // There is no format 16, and a Kotlin when with no matching branch throws
            // NoWhenBranchMatchedException.
            DateFormatter.formatDate(new Date(), 16);
            fail();
        } catch (NoWhenBranchMatchedException expected) {
        }
    }

    @Test
    public void todayAndRecentWindows() {
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        // recent: from 15 minutes before the time until 45 minutes after it
        assertTrue(DateFormatter.isRecent(local.format(new Date(now + 14 * 60000))));
        assertTrue(DateFormatter.isRecent(local.format(new Date(now - 44 * 60000))));
        assertFalse(DateFormatter.isRecent(local.format(new Date(now + 16 * 60000))));
        assertFalse(DateFormatter.isRecent(local.format(new Date(now - 46 * 60000))));
        assertFalse(DateFormatter.isRecent(null));
        SimpleDateFormat offset = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH);
        // 86400000L is one day in ms; the long type keeps 400 days (34,560,000,000 ms) from
        // overflowing int.
        assertTrue(DateFormatter.isToday(offset.format(new Date(now + 86400000L * 400))));
        assertFalse(DateFormatter.isToday(offset.format(new Date(now - 86400000L * 2))));
    }
}

/*
 * Converts between epoch milliseconds, LocalDate values and the CalendarDay and CalendarMonth
 * records, reading every date in UTC so that a day's millis are its UTC midnight. The constructor
 * fixes, once, the locale's first weekday and the full and narrow weekday names. getMonth uses
 * that first weekday to place the first of a month within its week. parse looks up formatters
 * through a cache that is kept for the life of the instance and shared across calls.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class CalendarModel {
    public static final ZoneId UTC_ZONE = ZoneId.of("UTC");
    public final LinkedHashMap formatterCache;
    /**
     * ISO value of the locale's first weekday: 1 for Monday through 7 for Sunday.
     */
    public final int firstDayOfWeek;
    public final ArrayList dayOfWeekNames;
    public final Locale locale;

    public CalendarModel(Locale locale) {
        this.locale = locale;
        this.formatterCache = new LinkedHashMap();
        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
        WeekDayList weekDays = WeekDays.ALL;
        ArrayList arrayList = new ArrayList(weekDays.size());
        int size = weekDays.size();
        for (int i = 0; i < size; i++) {
            DayOfWeek dayOfWeek = (DayOfWeek) weekDays.get(i);
            // Each entry pairs the full standalone name with the narrow one, in the order of
            // WeekDays.ALL.
            arrayList.add(new Pair(dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale), dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, locale)));
        }
        this.dayOfWeekNames = arrayList;
    }

    public final CalendarDay toCalendarDay(long millis) {
        LocalDate date = Instant.ofEpochMilli(millis).atZone(UTC_ZONE).toLocalDate();
        // The time of day is dropped, so the returned millis are that date's UTC midnight; for
        // example, 1.5 days after the epoch (129600000) gives 1970-01-02 with 86400000.
        return new CalendarDay(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), date.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000);
    }

    public final CalendarMonth getMonthFromMillis(long millis) {
        // The date is moved to day 1 before getMonth, which expects the first of a month.
        return getMonth(Instant.ofEpochMilli(millis).atZone(UTC_ZONE).withDayOfMonth(1).toLocalDate());
    }

    public final CalendarMonth getMonth(LocalDate date) {
        // Offset of the date from the locale's week start, wrapped into 0..6; with Sunday (7) as
        // the first day and a month starting on Wednesday (3), 3 - 7 = -4 becomes 3.
        int m2 = date.getDayOfWeek().getValue() - this.firstDayOfWeek;
        if (m2 < 0) {
            m2 += 7;
        }
        return new CalendarMonth(date.getYear(), date.getMonthValue(), date.lengthOfMonth(), m2, date.atTime(LocalTime.MIDNIGHT).atZone(UTC_ZONE).toInstant().toEpochMilli());
    }

    public final CalendarDay today() {
        // Today is read in the system default zone, but its midnight is then expressed in UTC to
        // match the other conversions.
        LocalDate now = LocalDate.now();
        return new CalendarDay(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), now.atTime(LocalTime.MIDNIGHT).atZone(UTC_ZONE).toInstant().toEpochMilli());
    }

    public final CalendarDay parse(String str, String str2, Locale locale) {
        // The pattern str2 and the given locale select a formatter from formatterCache, so
        // repeated patterns share one formatter.
        DateTimeFormatter formatter = TaskRunner.formatterFor(str2, locale, this.formatterCache);
        try {
            LocalDate parse = LocalDate.parse(str, formatter);
            return new CalendarDay(parse.getYear(), parse.getMonth().getValue(), parse.getDayOfMonth(), parse.atTime(LocalTime.MIDNIGHT).atZone(UTC_ZONE).toInstant().toEpochMilli());
        } catch (DateTimeParseException unused) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "CalendarModel";
    }
}

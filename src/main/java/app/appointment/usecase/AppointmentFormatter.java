/*
 * Holds the injected REST data source and the display statuses for an appointment, and formats an
 * address into a readable city line.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;

import app.graphql.AppointmentsQuery;

import java.util.Locale;

import javax.inject.Inject;

public final class AppointmentFormatter {
    public final ContinuationRestDataSource repository;

    static {
        new Defaults(0);
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(int i) {
            this();
        }
    }

    /**
     * AppointmentMapper picks exactly one of these values for each appointment it builds.
     */
    public enum AppointmentStatus {
        TELEHEALTH,
        CHECKIN,
        CONTINUE_CHECKIN,
        UPDATE_CHECKIN,
        CHECKED_IN,
        HIDDEN
    }

    @Inject
    public AppointmentFormatter(ContinuationRestDataSource continuationRestDataSource) {
        this.repository = continuationRestDataSource;
    }

    /**
     * Lower-cases the city with Locale.ROOT and upper-cases only its first character, and only
     * when the city is non-empty, then appends state and zip. For city "NEW YORK", state "NY" and
     * zip "10001" it returns "New york, NY 10001". An empty city gives ", NY 10001".
     */
    public static String formatCityLine(AppointmentsQuery.Address address2) {
        Locale locale = Locale.ROOT;
        String lowerCase = address2.city.toLowerCase(locale);
        if (lowerCase.length() > 0) {
            char charAt = lowerCase.charAt(0);
            StringBuilder sb2 = new StringBuilder();
            sb2.append((Object) String.valueOf(charAt).toUpperCase(locale));
            String substring = lowerCase.substring(1);
            sb2.append(substring);
            lowerCase = sb2.toString();
        }
        return lowerCase + ", " + address2.state + " " + address2.zip;
    }
}

/*
 * Converts a list of appointment query results into domain Appointment objects and passes the
 * whole list to onResult once. Each non-null element is flattened field by field. Its ISO
 * timestamp is run through DateFormatter with several format codes, its location becomes an
 * Address, and its telehealth flag and digital check-in status decide an AppointmentStatus. Null
 * elements are skipped, so the delivered list can be shorter than the input. The converter field
 * is only null-checked, and formatCityLine is called statically.
 */
package app.appointment.usecase;

import kotlin.collections.CollectionsKt;

import com.syvilia.core.model.Address;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.TelehealthInformation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.graphql.AppointmentsQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import type.DigitalCheckInStatus;
import util.date.DateFormatter;

/**
 * Runs as a one-argument Kotlin function whose argument arrives as Object and must be a List.
 */
public final class AppointmentListMapper extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<List<Appointment>, Unit> onResult;
    public final AppointmentFormatter converter;

    public AppointmentListMapper(Function1<? super List<Appointment>, Unit> onResult, AppointmentFormatter converter) {
        super(1);
        // The cast only narrows the wildcard type, so the stored object is the caller's own
        // callback.
        this.onResult = (Function1<List<Appointment>, Unit>) (Function1) onResult;
        this.converter = converter;
    }

    @Override
    public final Unit invoke(Object object) {
        // A non-List argument throws ClassCastException here. A null argument passes the cast but
        // throws NullPointerException when the loop starts.
        Iterable appointments = (List) object;
        Function1<List<Appointment>, Unit> res = onResult;
        // getClass() acts as a null check: a null converter throws NullPointerException before any
        // element is mapped.
        converter.getClass();
        ArrayList<Appointment> destinationCollection = new ArrayList<>();

        // Every element must be an AppointmentsQuery.Appointment or null; anything else fails
        // with ClassCastException.
        for (AppointmentsQuery.Appointment element : (Iterable<AppointmentsQuery.Appointment>) appointments) {
            Appointment appointment;
            if (element != null) {
                String typeName = element.appointmentType.displayAs;
                // A missing type display name becomes an empty title rather than null.
                String title = typeName == null ? "" : typeName;
                String practiceName = element.provider.name.displayAs;
                // Each text piece of the same isoDateTime uses its own format code, and a null
                // result is replaced by "". The parsed Date below is passed on exactly as
                // returned, with no default.
                String formattedDate = DateFormatter.formatDateString(element.isoDateTime, 2, 3);
                String dateText = formattedDate == null ? "" : formattedDate;
                Date date = DateFormatter.parseDate(element.isoDateTime, 2);
                String formattedHour = DateFormatter.formatDateString(element.isoDateTime, 2, 5);
                String hourText = formattedHour == null ? "" : formattedHour;
                String formattedMinutes = DateFormatter.formatDateString(element.isoDateTime, 2, 7);
                String minutesText = formattedMinutes == null ? "" : formattedMinutes;
                boolean isToday = DateFormatter.isToday(element.isoDateTime);

                AppointmentsQuery.Address location = element.location.address;
                List<String> lines = location.line;
                // Missing street lines fall back to "". A one-line address gives line2 = "", and
                // an empty list leaves both lines empty.
                String line1 = lines.size() > 0 ? lines.get(0) : "";
                String line2 = lines.size() > 1 ? lines.get(1) : "";
                String city = location.city;
                String state = location.state;
                String postalCode = location.zip;
                // street lines joined with spaces, followed by the city line
                String fullAddress = CollectionsKt.joinToString(location.line, " ", "", "", -1, "...", null) + " "
                        + AppointmentFormatter.formatCityLine(location);
                // The city line is computed again for its own field. Example: the lines ["12 Main
                // St", "Apt 4"] make fullAddress "12 Main St Apt 4 " followed by this same text.
                String cityLine = AppointmentFormatter.formatCityLine(location);
                Address address = new Address(line1, line2, city, postalCode, state, fullAddress, cityLine);

                Boolean telehealthFlag = element.isTelehealth;
                // A null isTelehealth is treated as false.
                boolean isTelehealth = telehealthFlag != null ? telehealthFlag.booleanValue() : false;
                String formattedDay = DateFormatter.formatDateString(element.isoDateTime, 2, 1);
                String dayText = formattedDay == null ? "" : formattedDay;
                String formattedMonth = DateFormatter.formatDateString(element.isoDateTime, 2, 2);
                String monthText = formattedMonth == null ? "" : formattedMonth;
                AppointmentsQuery.Brand provider = element.brand;
                // With no brand, both this value and providerImageUrl below are null.
                String providerName = provider != null ? provider.logoUrl : null;
                // Plain string concatenation is used, so a null name part appears as the text
                // "null".
                String patientName = element.patient.givenName + " " + element.patient.familyName;
                // String.valueOf turns a null dateOfBirth into the text "null" before formatting,
                // and a null formatted result becomes "".
                String formattedBirthDate = DateFormatter.formatDateString(String.valueOf(element.patient.dateOfBirth), 4, 13);
                String birthDate = formattedBirthDate == null ? "" : formattedBirthDate;
                String providerImageUrl = provider != null ? provider.name : null;
                String formattedDateTime = DateFormatter.formatDateString(element.isoDateTime, 2, 14);
                String dateTimeText = formattedDateTime == null ? "" : formattedDateTime;

                AppointmentsQuery.TelehealthInformation telehealth = element.telehealthInformation;
                // A TelehealthInformation object is created even when the element has no
                // telehealth data; both of its values are then null.
                String sessionUrl = telehealth != null ? telehealth.joinToken : null;
                String sessionId = telehealth != null ? telehealth.patientUrl : null;
                TelehealthInformation information = new TelehealthInformation(sessionUrl, sessionId);

                String patientId = element.patient.id;
                DigitalCheckInStatus checkInState = element.digitalCheckInStatus;
                String status = element.startOfDigitalCheckInWindow;
                String appointmentId = element.id;
                boolean isRecent = DateFormatter.isRecent(element.isoDateTime);
                AppointmentFormatter.AppointmentStatus appointmentStatus;
                // TELEHEALTH is chosen only when the flag is exactly TRUE and isRecent holds; a
                // null or false flag falls through. In the else branch, a null
                // digitalCheckInStatus throws NullPointerException on ordinal().
                if (Intrinsics.areEqual(element.isTelehealth, Boolean.TRUE) && isRecent) {
                    appointmentStatus = AppointmentFormatter.AppointmentStatus.TELEHEALTH;
                } else {
                    // the check-in state is mapped by its position in the enum
                    int ordinal = element.digitalCheckInStatus.ordinal();
                    // Reordering the DigitalCheckInStatus constants silently changes this: positions 2,
                    // 3, 4 and 6 give CHECKIN, CONTINUE_CHECKIN, UPDATE_CHECKIN and CHECKED_IN;
                    // every other position gives HIDDEN.
                    appointmentStatus = ordinal != 2
                            ? ordinal != 3
                            ? ordinal != 4
                            ? ordinal != 6 ? AppointmentFormatter.AppointmentStatus.HIDDEN : AppointmentFormatter.AppointmentStatus.CHECKED_IN
                            : AppointmentFormatter.AppointmentStatus.UPDATE_CHECKIN
                            : AppointmentFormatter.AppointmentStatus.CONTINUE_CHECKIN
                            : AppointmentFormatter.AppointmentStatus.CHECKIN;
                }

                // The arguments are positional and many are Strings, so a reordering still
                // compiles. Keep this order aligned with the Appointment constructor.
                appointment = new Appointment(title, practiceName, dateText, date, hourText, minutesText, isToday,
                        address, isTelehealth, dayText, monthText, providerName, patientName, birthDate,
                        providerImageUrl, dateTimeText, information, patientId, checkInState, status, appointmentId,
                        appointmentStatus);
            } else {
                appointment = null;
            }

            // Only non-null appointments are collected, so null input elements disappear from the
            // result.
            if (appointment != null) {
                destinationCollection.add(appointment);
            }
        }

        // The callback runs once, after the whole list is built, even when that list is empty.
        res.invoke(destinationCollection);
        return Unit.INSTANCE;
    }
}

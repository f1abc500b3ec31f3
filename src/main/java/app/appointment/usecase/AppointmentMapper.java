/*
 * Turns one appointment-details query result into the app's Appointment model and passes it to the
 * caller's success callback. Date texts come from DateFormatter with different format codes, and a
 * null formatter result becomes an empty string. The address lines are split into two fields and
 * also joined into a full address. A display status is chosen from the telehealth flag,
 * DateFormatter's recency check and the digital check-in status.
 */
package app.appointment.usecase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import app.graphql.AppointmentDetailsQuery;
import type.DigitalCheckInStatus;

import com.syvilia.core.model.Address;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.TelehealthInformation;

import java.util.Date;
import java.util.List;

import util.date.DateFormatter;

public final class AppointmentMapper extends Lambda implements Function1 {
    /**
     * The caller's success callback. Each invoke calls it once, directly, with the built
     * Appointment.
     */
    public final Function1<Appointment, Unit> onSuccess;
    public final AppointmentLoader this$0;

    public AppointmentMapper(Function1<? super Appointment, Unit> function1, AppointmentLoader appointmentLoader) {
        super(1);
        this.onSuccess = (Function1<Appointment, Unit>) function1;
        this.this$0 = appointmentLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        // The data source passes the details record here. An argument of any other type throws
        // ClassCastException.
        AppointmentDetailsQuery.AppointmentDetail detail = (AppointmentDetailsQuery.AppointmentDetail) obj;
        Function1<Appointment, Unit> callback = this.onSuccess;
        String visitTypeName = detail.appointmentType.displayAs;
        // A null visit type becomes an empty string. Each formatDateString result below is treated
        // the same way, while parseDate's Date is passed on as returned.
        String typeName = visitTypeName == null ? "" : visitTypeName;
        String practiceName = detail.provider.name.displayAs;
        String formatted3 = DateFormatter.formatDateString(detail.isoDateTime, 2, 3);
        String text3 = formatted3 == null ? "" : formatted3;
        Date date = DateFormatter.parseDate(detail.isoDateTime, 2);
        String formatted5 = DateFormatter.formatDateString(detail.isoDateTime, 2, 5);
        String text5 = formatted5 == null ? "" : formatted5;
        String formatted7 = DateFormatter.formatDateString(detail.isoDateTime, 2, 7);
        String text7 = formatted7 == null ? "" : formatted7;
        boolean past = DateFormatter.isToday(detail.isoDateTime);
        AppointmentDetailsQuery.Address2 address2 = detail.location.address;
        List<String> lines = address2.line;
        // The first two address lines fill line1 and line2, and any missing line becomes empty.
        // Lines past the second appear only in the joined text.
        String line1 = lines.size() > 0 ? lines.get(0) : "";
        List<String> moreLines = address2.line;
        String line2 = moreLines.size() > 1 ? moreLines.get(1) : "";
        String zip = address2.zip;
        String city = address2.city;
        String state = address2.state;
        // Joins every line with single spaces and no prefix, postfix or limit. For lines ["12 Main
        // St", "Suite 4"], city "BOSTON", state "MA" and zip "02110", the full address is "12 Main
        // St Suite 4 Boston, MA 02110".
        String joinedLines = CollectionsKt.joinToString(address2.line, " ", "", "", -1, "...", null);
        String text14 = "";
        String fullAddress = joinedLines + " " + AppointmentLoader.formatPatientName(address2);
        String cityLine = AppointmentLoader.formatPatientName(address2);
        Address address = new Address(line1, line2, city, zip, state, fullAddress, cityLine);
        Boolean telehealthFlag = detail.isTelehealth;
        // A null telehealth flag counts as false.
        boolean telehealth = telehealthFlag != null ? telehealthFlag.booleanValue() : false;
        String formatted1 = DateFormatter.formatDateString(detail.isoDateTime, 2, 1);
        String text1 = formatted1 == null ? "" : formatted1;
        String formatted2 = DateFormatter.formatDateString(detail.isoDateTime, 2, 2);
        String text2 = formatted2 == null ? "" : formatted2;
        AppointmentDetailsQuery.Brand2 department = detail.brand;
        // With no brand, both brand-derived values stay null rather than becoming empty.
        String departmentName = department != null ? department.logoUrl : null;
        // Joins the patient's given and family names with one space.
        String providerName = detail.patient.givenName + " " + detail.patient.familyName;
        // String.valueOf turns a null date of birth into the text "null" before formatting. A null
        // result becomes empty.
        String formattedPhone = DateFormatter.formatDateString(String.valueOf(detail.patient.dateOfBirth), 4, 13);
        String providerPhone = formattedPhone == null ? "" : formattedPhone;
        AppointmentDetailsQuery.Brand2 departmentAgain = detail.brand;
        String departmentPhone = departmentAgain != null ? departmentAgain.name : null;
        String formatted14 = DateFormatter.formatDateString(detail.isoDateTime, 2, 14);
        if (formatted14 != null) {
            text14 = formatted14;
        }
        AppointmentDetailsQuery.TelehealthInformation2 telehealthDetail = detail.telehealthInformation;
        // Without telehealth information both values are null, but a TelehealthInformation object
        // is still created.
        String telehealthUrl = telehealthDetail != null ? telehealthDetail.joinToken : null;
        String telehealthCode = telehealthDetail != null ? telehealthDetail.patientUrl : null;
        TelehealthInformation information = new TelehealthInformation(telehealthUrl, telehealthCode);
        String providerId = detail.patient.id;
        DigitalCheckInStatus appointmentState = detail.digitalCheckInStatus;
        String reason = detail.startOfDigitalCheckInWindow;
        String id = detail.id;
        boolean recent = DateFormatter.isRecent(detail.isoDateTime);
        AppointmentFormatter.AppointmentStatus status;
        // A telehealth visit that DateFormatter reports as recent shows TELEHEALTH, whatever its
        // status, as in the list.
        if (Intrinsics.areEqual(detail.isTelehealth, Boolean.TRUE) && recent) {
            status = AppointmentFormatter.AppointmentStatus.TELEHEALTH;
        } else {
            // The mapping depends on DigitalCheckInStatus declaration order: 2 is check-in, 3
            // continue, 4 update, 6 checked in, and everything else is hidden. Reordering that
            // enum changes the result.
            int ordinal = detail.digitalCheckInStatus.ordinal();
            // A telehealth visit that is not recent also reaches this chain. digitalCheckInStatus
            // must be non-null here, or ordinal() throws. For example, ordinal 0 or 5 gives
            // HIDDEN.
            status = ordinal != 2
                    ? ordinal != 3
                    ? ordinal != 4 ? ordinal != 6 ? AppointmentFormatter.AppointmentStatus.HIDDEN : AppointmentFormatter.AppointmentStatus.CHECKED_IN : AppointmentFormatter.AppointmentStatus.UPDATE_CHECKIN
                    : AppointmentFormatter.AppointmentStatus.CONTINUE_CHECKIN : AppointmentFormatter.AppointmentStatus.CHECKIN;
        }
        // The constructor is positional, so these 22 values must follow Appointment's parameter
        // order exactly.
        callback.invoke(new Appointment(typeName, practiceName, text3, date, text5, text7, past, address, telehealth, text1, text2,
                departmentName, providerName, providerPhone, departmentPhone, text14, information, providerId, appointmentState, reason, id,
                status));
        return Unit.INSTANCE;
    }
}

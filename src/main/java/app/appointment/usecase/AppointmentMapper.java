package app.appointment.usecase;

import app.graphql.AppointmentDetailsQuery;
import app.graphqltypes.AppointmentState;

import com.syvilia.core.model.Address;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.TelehealthInformation;

import java.util.Date;
import java.util.List;

import util.date.DateFormatter;

/**
 * Turns one appointment detail into an Appointment and hands it to the success callback.
 */
public final class AppointmentMapper extends ke.o_2 implements je.l_2 {
    public final je.l_2<Appointment, xd.t_2> onSuccess;
    public final AppointmentLoader this$0;

    public AppointmentMapper(je.l_2<? super Appointment, xd.t_2> function1, AppointmentLoader appointmentLoader) {
        super(1);
        this.onSuccess = (je.l_2<Appointment, xd.t_2>) function1;
        this.this$0 = appointmentLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        AppointmentDetailsQuery.AppointmentDetail detail = (AppointmentDetailsQuery.AppointmentDetail) obj;
        je.l_2<Appointment, xd.t_2> callback = this.onSuccess;
        String visitTypeName = detail.visitType.name;
        // Every formatted text falls back to "" when missing, while department and telehealth
        // fields stay null.
        String typeName = visitTypeName == null ? "" : visitTypeName;
        String practiceName = detail.practice.details.name;
        String formatted3 = DateFormatter.convert(detail.dateTime, 2, 3);
        String text3 = formatted3 == null ? "" : formatted3;
        Date date = DateFormatter.toDate(detail.dateTime, 2);
        String formatted5 = DateFormatter.convert(detail.dateTime, 2, 5);
        String text5 = formatted5 == null ? "" : formatted5;
        String formatted7 = DateFormatter.convert(detail.dateTime, 2, 7);
        String text7 = formatted7 == null ? "" : formatted7;
        boolean past = DateFormatter.isPast(detail.dateTime);
        AppointmentDetailsQuery.Address2 address2 = detail.location.address;
        List<String> lines = address2.lines;
        // Missing address lines become "". With one line, line1 holds it and line2 is empty.
        String line1 = lines.size() > 0 ? lines.get(0) : "";
        List<String> moreLines = address2.lines;
        String line2 = moreLines.size() > 1 ? moreLines.get(1) : "";
        String zip = address2.zip;
        String city = address2.city;
        String state = address2.state;
        String joinedLines = yd.y_2.n(address2.lines, " ", null, null, null, 62);
        String text14 = "";
        // The city line is built twice, once inside the full address and once on its own.
        String fullAddress = joinedLines + " " + AppointmentLoader.formatPatientName(address2);
        String cityLine = AppointmentLoader.formatPatientName(address2);
        Address address = new Address(line1, line2, city, zip, state, fullAddress, cityLine);
        Boolean telehealthFlag = detail.isTelehealth;
        // A missing telehealth flag counts as false.
        boolean telehealth = telehealthFlag != null ? telehealthFlag.booleanValue() : false;
        String formatted1 = DateFormatter.convert(detail.dateTime, 2, 1);
        String text1 = formatted1 == null ? "" : formatted1;
        String formatted2 = DateFormatter.convert(detail.dateTime, 2, 2);
        String text2 = formatted2 == null ? "" : formatted2;
        AppointmentDetailsQuery.Department department = detail.department;
        // Without a department, both its name and its phone are null.
        String departmentName = department != null ? department.name : null;
        String providerName = detail.provider.firstName + " " + detail.provider.lastName;
        String formattedPhone = DateFormatter.convert(String.valueOf(detail.provider.phone), 4, 13);
        String providerPhone = formattedPhone == null ? "" : formattedPhone;
        AppointmentDetailsQuery.Department departmentAgain = detail.department;
        String departmentPhone = departmentAgain != null ? departmentAgain.phone : null;
        String formatted14 = DateFormatter.convert(detail.dateTime, 2, 14);
        if (formatted14 != null) {
            text14 = formatted14;
        }
        AppointmentDetailsQuery.Telehealth telehealthDetail = detail.telehealth;
        // Without telehealth details, the url and code are null but the information object is
        // still created.
        String telehealthUrl = telehealthDetail != null ? telehealthDetail.url : null;
        String telehealthCode = telehealthDetail != null ? telehealthDetail.code : null;
        TelehealthInformation information = new TelehealthInformation(telehealthUrl, telehealthCode);
        String providerId = detail.provider.id;
        AppointmentState appointmentState = detail.status;
        String reason = detail.reason;
        String id = detail.id;
        boolean today = DateFormatter.isToday(detail.dateTime);
        AppointmentFormatter.AppointmentStatus status;
        // A telehealth visit today always shows TELEHEALTH, whatever its status.
        if (ke.n_2.a(detail.isTelehealth, Boolean.TRUE) && today) {
            status = AppointmentFormatter.AppointmentStatus.TELEHEALTH;
        } else {
            // The mapping depends on AppointmentState declaration order: 2 is check-in, 3
            // continue, 4 update, 6 checked in, and everything else is hidden. Reordering that
            // enum changes the result.
            int ordinal = detail.status.ordinal();
            status = ordinal != 2
                    ? ordinal != 3
                    ? ordinal != 4 ? ordinal != 6 ? AppointmentFormatter.AppointmentStatus.HIDDEN : AppointmentFormatter.AppointmentStatus.CHECKED_IN : AppointmentFormatter.AppointmentStatus.UPDATE_CHECKIN
                    : AppointmentFormatter.AppointmentStatus.CONTINUE_CHECKIN : AppointmentFormatter.AppointmentStatus.CHECKIN;
        }
        callback.invoke(new Appointment(typeName, practiceName, text3, date, text5, text7, past, address, telehealth, text1, text2,
                departmentName, providerName, providerPhone, departmentPhone, text14, information, providerId, appointmentState, reason, id,
                status));
        return xd.t_2.a;
    }
}

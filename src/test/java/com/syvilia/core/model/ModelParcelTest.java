/*
 * Each test writes a model to a real Android Parcel and reads it back with the model's CREATOR.
 * The models are filled with nulls, empty lists and enums in different fields, so each optional
 * part is checked in both states. Whole objects are compared with equals where the test relies on
 * it, and field by field elsewhere. The round-trip helper also checks that reading used every byte
 * that writing produced.
 */
package com.syvilia.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.appointment.usecase.AppointmentFormatter;
import type.AttachmentContentType;
import type.DigitalCheckInStatus;
import type.Normality;
import type.PatientRelationship;

/** Runs on Robolectric's Android: the models survive a real Parcel, field for field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelParcelTest {

    /**
     * The helper writes with flags 0 and rewinds before reading, as a receiver of the parcel
     * would.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without the rewind, reading would start after the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // every byte written is read back, so nested values do not shift what follows
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The parcel is returned to the pool only after the position check.
        parcel.recycle();
        return copy;
    }

    /**
     * The first field is null, so the nested address also tests a null inside a nested object.
     */
    private static Address address() {
        return new Address(null, "Suite 2", "Springfield", "62701", "IL", "1 Main St Springfield, IL 62701", "Springfield, IL 62701");
    }

    @Test
    public void appointmentKeepsOptionalPartsAndEnums() {
        // This appointment fills the date, telehealth, check-in status and appointment status,
        // leaving other fields null.
        Appointment withAll = new Appointment("Checkup", null, "Monday", new Date(1700000000000L), "2023", "November", true,
                address(), true, "Nov 14", "2:30pm", null, "Pat Doe", "1/2/1990", "Clinic", "14", new TelehealthInformation(null, "https://t"),
                "p1", DigitalCheckInStatus.IN_PROGRESS, null, "a1", AppointmentFormatter.AppointmentStatus.CONTINUE_CHECKIN);
        assertEquals(withAll, roundTrip(withAll, Appointment.CREATOR));

        // Nulls and filled fields are swapped here compared with the first appointment, so each
        // optional field is written both ways.
        Appointment without = new Appointment("Checkup", "Dr", "Monday", null, "2023", "November", false,
                address(), false, "", "", "logo", "Pat Doe", "", null, "14", null, "p1", null, "w", "a2", null);
        Appointment copy = roundTrip(without, Appointment.CREATOR);
        assertEquals(without, copy);
        assertNull(copy.getTelehealthInformation());
    }

    @Test
    public void testResultKeepsNullApartFromEmptyLists() {
        Patient patient = new Patient("p1", "Doe", "Pat", "1/2/1990",
                Arrays.asList(new Brand("b1", null, null, "Clinic", Collections.singletonList(
                        new QuariNoPatient("p1", "Doe", "Pat", "1/2/1990", null, PatientRelationship.SELF, true))), null));
        // Attachments get an empty list while observations get null, so the reader must keep the
        // two apart.
        TestResult empty = new TestResult("r1", "i1", "LAB", true, "CBC", Normality.ABNORMAL, null, "note", false, null, null, null,
                false, false, Collections.<Attachment>emptyList(), true, patient, null, null);
        TestResult copy = roundTrip(empty, TestResult.CREATOR);
        assertEquals(empty.getTitle(), copy.getTitle());
        assertEquals(Normality.ABNORMAL, copy.getNormality());
        // The nested patient inside a brand carries an enum and a boolean, which are checked after
        // two levels of nesting.
        QuariNoPatient brandPatient = copy.getPatient().getBrands().get(0).getPatients().get(0);
        assertEquals(PatientRelationship.SELF, brandPatient.getRelationship());
        assertEquals(true, brandPatient.getSchedulingEnabled());
        // The second brand was null in the list and must come back as a null element, not be
        // dropped or filled in.
        assertNull(copy.getPatient().getBrands().get(1));
        assertEquals(Collections.emptyList(), copy.getAttachments());
        assertNull(copy.getObservations());

        // This result fills the fields the first one left null, including non-empty attachment and
        // observation lists.
        TestResult full = new TestResult("r2", "i2", "IMG", false, "X-ray", Normality.NORMAL, "n", null, true, "ok", "s", "d",
                true, false, Collections.singletonList(new Attachment(AttachmentContentType.PNG, "t", "u")), false,
                new Patient("p2", "Doe", "Sam", "", Collections.<Brand>emptyList()),
                new Provider("d1", "Who", "Doc", "Dr Who"),
                Collections.singletonList(new Observation("o1", "WBC", "5", "4-10", Normality.NORMAL, "K/uL", 1)));
        assertEquals(full, roundTrip(full, TestResult.CREATOR));
    }

    @Test
    public void secureMessageCarriesItsLatestMessage() {
        // The latest message has read set to true and the portal flag set to false, so swapped
        // boolean fields would show up.
        SecureMessage message = new SecureMessage("m1", "i1", null, new Latest("Pat", "Dr Who", "Nov 14", true, "Hi", false),
                new Patient("p1", "Doe", "Pat", "", Collections.<Brand>emptyList()), null, "2023");
        SecureMessage copy = roundTrip(message, SecureMessage.CREATOR);
        // The fields of the latest message are compared one by one, not through equals.
        assertEquals("Pat", copy.getLatest().getTo());
        assertEquals("Nov 14", copy.getLatest().getDate());
        assertEquals(true, copy.getLatest().isRead());
        assertEquals(false, copy.getLatest().isFromPortal());
        assertEquals(message.getPatient(), copy.getPatient());
    }
}

/*
 * Defines a GraphQL query that fetches one appointment for a given patient id and appointment id,
 * plus the immutable value classes its response is read into. A caller builds the query from the
 * two ids; through the members the Apollo Query interface asks for, name, id and document describe
 * the operation, serializeVariables writes the two ids as variables, and adapter supplies the
 * reader that turns the JSON reply into a Data holding one AppointmentDetail tree. The nested
 * classes mirror the selection set of document level by level. Each class supplies value-based
 * equals, hashCode and toString, so results can be compared, used as keys and logged.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.json.AppointmentDetailQueryAdapter;
import app.json.AppointmentRequestAdapter;
import type.DigitalCheckInStatus;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;

/**
 * The two id fields are the only state of a query; equals, hashCode and toString use just these,
 * so two queries for the same patient and appointment compare equal.
 */
public final class AppointmentDetailsQuery implements Query<AppointmentDetailsQuery.Data> {
    /**
     * Shared instance of the member-less Companion class, built through its int constructor.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * Sent as the $appointmentId variable, which document declares ID!; hashCode dereferences it,
     * so it must be non-null.
     */
    public final String appointmentId;
    public final String patientId;

    /**
     * Root of a decoded response, holding the single getAppointmentDetail result.
     */
    public static final class Data implements Query.Data {
        public final AppointmentDetail appointmentDetail;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two Data with null details are equal, while
            // hashCode below dereferences the field and so needs it non-null.
            return Intrinsics.areEqual(this.appointmentDetail, ((Data) obj).appointmentDetail);
        }

        public int hashCode() {
            return this.appointmentDetail.hashCode();
        }

        public String toString() {
            // The printed key is getAppointmentDetail, the response field name, not the Java field
            // name.
            return new StringBuilder("Data(getAppointmentDetail=").append(this.appointmentDetail).append(')').toString();
        }

        public Data(AppointmentDetail appointmentDetail) {
            this.appointmentDetail = appointmentDetail;
        }
    }

    /**
     * One appointment as returned by getAppointmentDetail; scalar selections are kept as Strings,
     * a Boolean and an enum, and object selections as the nested classes below.
     */
    public static final class AppointmentDetail {
        public final AppointmentType appointmentType;
        public final DigitalCheckInStatus digitalCheckInStatus;
        public final Brand2 brand;
        public final String id;
        public final String isoDateTime;
        public final Boolean isTelehealth;
        public final Location location;
        public final Patient2 patient;
        public final Provider2 provider;
        public final String startOfDigitalCheckInWindow;
        public final TelehealthInformation2 telehealthInformation;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppointmentDetail)) {
                return false;
            }
            AppointmentDetail getAppointmentDetail = (AppointmentDetail) obj;
            // Fields are compared in selection order; the check-in status is an enum, so == is
            // enough, and everything else goes through null-safe Intrinsics.areEqual.
            return Intrinsics.areEqual(this.id, getAppointmentDetail.id) && Intrinsics.areEqual(this.isoDateTime, getAppointmentDetail.isoDateTime) && Intrinsics.areEqual(this.isTelehealth, getAppointmentDetail.isTelehealth) && this.digitalCheckInStatus == getAppointmentDetail.digitalCheckInStatus && Intrinsics.areEqual(this.startOfDigitalCheckInWindow, getAppointmentDetail.startOfDigitalCheckInWindow) && Intrinsics.areEqual(this.appointmentType, getAppointmentDetail.appointmentType) && Intrinsics.areEqual(this.telehealthInformation, getAppointmentDetail.telehealthInformation) && Intrinsics.areEqual(this.brand, getAppointmentDetail.brand) && Intrinsics.areEqual(this.patient, getAppointmentDetail.patient) && Intrinsics.areEqual(this.provider, getAppointmentDetail.provider) && Intrinsics.areEqual(this.location, getAppointmentDetail.location);
        }

        public int hashCode() {
            // Standard multiply-by-31 fold over the fields in the same order as equals; id and
            // isoDateTime are dereferenced and must be non-null. Example: id "a" (97) and
            // isoDateTime "b" (98) give c = (98 + 97*31)*31 = 3105*31 = 96255.
            int c = (this.isoDateTime.hashCode() + this.id.hashCode() * 31) * 31;
            Boolean bool = this.isTelehealth;
            // A null isTelehealth adds 0; digitalCheckInStatus must be non-null, and since enum
            // hashCode is identity-based, this hash can differ between JVM runs even for equal
            // data.
            int h = (this.digitalCheckInStatus.hashCode() + (((bool == null ? 0 : bool.hashCode()) + c) * 31)) * 31;
            String str = this.startOfDigitalCheckInWindow;
            // appointmentType is dereferenced and must be present; a null
            // startOfDigitalCheckInWindow adds 0.
            int h2 = (this.appointmentType.hashCode() + ((h + (str == null ? 0 : str.hashCode())) * 31)) * 31;
            TelehealthInformation2 telehealthInformation2 = this.telehealthInformation;
            int h3 = (h2 + (telehealthInformation2 == null ? 0 : telehealthInformation2.hashCode())) * 31;
            Brand2 brand2 = this.brand;
            // brand may be null and adds 0; patient, provider and location are dereferenced and
            // must be present.
            return this.location.hashCode() + ((this.provider.hashCode() + ((this.patient.hashCode() + ((h3 + (brand2 != null ? brand2.hashCode() : 0)) * 31)) * 31)) * 31);
        }

        public String toString() {
            // Printed under the label GetAppointmentDetail, not the class name, with fields in the
            // same order as equals; the two statements build one string.
            StringBuilder append = new StringBuilder("GetAppointmentDetail(id=").append(this.id).append(", isoDateTime=").append(this.isoDateTime).append(", isTelehealth=").append(this.isTelehealth).append(", digitalCheckInStatus=").append(this.digitalCheckInStatus).append(", startOfDigitalCheckInWindow=").append(this.startOfDigitalCheckInWindow).append(", appointmentType=").append(this.appointmentType).append(", telehealthInformation=").append(this.telehealthInformation).append(", brand=").append(this.brand).append(", patient=");
            append.append(this.patient).append(", provider=").append(this.provider).append(", location=").append(this.location).append(')');
            return append.toString();
        }

        /**
         * Parameters follow the selection order in document, not the field declarations; the
         * fourth parameter, though named appointmentType, is the DigitalCheckInStatus, and the
         * sixth is the AppointmentType object, so swapping them does not compile.
         */
        public AppointmentDetail(String str, String str2, Boolean bool, DigitalCheckInStatus appointmentType, String str3, AppointmentType appointmentType2, TelehealthInformation2 telehealthInformation2, Brand2 brand2, Patient2 patient2, Provider2 provider2, Location location) {
            this.id = str;
            this.isoDateTime = str2;
            this.isTelehealth = bool;
            this.digitalCheckInStatus = appointmentType;
            this.startOfDigitalCheckInWindow = str3;
            this.appointmentType = appointmentType2;
            this.telehealthInformation = telehealthInformation2;
            this.brand = brand2;
            this.patient = patient2;
            this.provider = provider2;
            this.location = location;
        }
    }

    /**
     * Wraps the single displayAs text of the appointment type; displayAs may be null, which hashes
     * to 0 and equals another null.
     */
    public static final class AppointmentType {
        public final String displayAs;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppointmentType)) {
                return false;
            }
            return Intrinsics.areEqual(this.displayAs, ((AppointmentType) obj).displayAs);
        }

        public int hashCode() {
            String str = this.displayAs;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return new StringBuilder("AppointmentType(displayAs=").append(this.displayAs).append(')').toString();
        }

        public AppointmentType(String str) {
            this.displayAs = str;
        }
    }

    /**
     * Holds joinToken and patientUrl from the telehealthInformation selection; equals is
     * null-safe, but hashCode dereferences both.
     */
    public static final class TelehealthInformation2 {
        public final String joinToken;
        public final String patientUrl;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TelehealthInformation2)) {
                return false;
            }
            TelehealthInformation2 telehealthInformation2 = (TelehealthInformation2) obj;
            return Intrinsics.areEqual(this.joinToken, telehealthInformation2.joinToken) && Intrinsics.areEqual(this.patientUrl, telehealthInformation2.patientUrl);
        }

        public int hashCode() {
            // Two-field fold: for joinToken "a" (97) and patientUrl "b" (98) the result is 97*31 +
            // 98 = 3105.
            return this.patientUrl.hashCode() + (this.joinToken.hashCode() * 31);
        }

        public String toString() {
            // Printed as TelehealthInformation, without the trailing 2.
            StringBuilder create = new StringBuilder("TelehealthInformation(joinToken=");
            create.append(this.joinToken);
            create.append(", patientUrl=");
            return create.append(this.patientUrl).append(')').toString();
        }

        public TelehealthInformation2(String str, String str2) {
            this.joinToken = str;
            this.patientUrl = str2;
        }
    }

    /**
     * The appointment's brand. It has the same four fields and the same equals and hashCode shape
     * as PatientBrand, but the classes are distinct, so a Brand2 never equals a PatientBrand with
     * identical values.
     */
    public static final class Brand2 {
        public final String id;
        public final String idor;
        public final String logoUrl;
        public final String name;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Brand2)) {
                return false;
            }
            Brand2 brand2 = (Brand2) obj;
            return Intrinsics.areEqual(this.id, brand2.id) && Intrinsics.areEqual(this.idor, brand2.idor) && Intrinsics.areEqual(this.name, brand2.name) && Intrinsics.areEqual(this.logoUrl, brand2.logoUrl);
        }

        public int hashCode() {
            // Computes ((id*31 + idor)*31 + name)*31 + logoUrl; id and name are dereferenced,
            // while idor and logoUrl add 0 when null.
            int hashCode = this.id.hashCode() * 31;
            String str = this.idor;
            int h = (this.name.hashCode() + (hashCode + (str == null ? 0 : str.hashCode())) * 31) * 31;
            String str2 = this.logoUrl;
            return h + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Brand(id=");
            create.append(this.id);
            create.append(", idor=");
            create.append(this.idor);
            create.append(", name=");
            create.append(this.name);
            create.append(", logoUrl=");
            return create.append(this.logoUrl).append(')').toString();
        }

        public Brand2(String str, String str2, String str3, String str4) {
            this.id = str;
            this.idor = str2;
            this.name = str3;
            this.logoUrl = str4;
        }
    }

    /**
     * The appointment's patient with the brands attached to them; dateOfBirth is typed Object, so
     * equality and hashing defer to whatever object it holds.
     */
    public static final class Patient2 {
        public final List<PatientBrand> brands;
        public final Object dateOfBirth;
        public final String familyName;
        public final String givenName;
        public final String id;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Patient2)) {
                return false;
            }
            Patient2 patient2 = (Patient2) obj;
            return Intrinsics.areEqual(this.id, patient2.id) && Intrinsics.areEqual(this.givenName, patient2.givenName) && Intrinsics.areEqual(this.familyName, patient2.familyName) && Intrinsics.areEqual(this.dateOfBirth, patient2.dateOfBirth) && Intrinsics.areEqual(this.brands, patient2.brands);
        }

        public int hashCode() {
            // Only id is dereferenced; givenName, familyName, dateOfBirth and brands each add 0
            // when null. brands is hashed and compared as a List, so element order counts.
            int hashCode = this.id.hashCode() * 31;
            String str = this.givenName;
            int h = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.familyName;
            int h2 = (h + (str2 == null ? 0 : str2.hashCode())) * 31;
            Object obj = this.dateOfBirth;
            int h3 = (h2 + (obj == null ? 0 : obj.hashCode())) * 31;
            List<PatientBrand> list = this.brands;
            return h3 + (list != null ? list.hashCode() : 0);
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Patient(id=");
            create.append(this.id);
            create.append(", givenName=");
            create.append(this.givenName);
            create.append(", familyName=");
            create.append(this.familyName);
            create.append(", dateOfBirth=");
            create.append(this.dateOfBirth);
            create.append(", brands=");
            return create.append(this.brands).append(')').toString();
        }

        /**
         * dateOfBirth comes first, ahead of id, unlike the selection order in document; because
         * that parameter is Object, passing the id there still compiles and shifts every string
         * one slot.
         */
        public Patient2(Object obj, String str, String str2, String str3, List<PatientBrand> list) {
            this.dateOfBirth = obj;
            this.id = str;
            this.givenName = str2;
            this.familyName = str3;
            this.brands = list;
        }
    }

    /**
     * One entry of the patient's brands list; toString labels it Brand1.
     */
    public static final class PatientBrand {
        public final String id;
        public final String idor;
        public final String logoUrl;
        public final String name;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PatientBrand)) {
                return false;
            }
            PatientBrand patientBrand = (PatientBrand) obj;
            return Intrinsics.areEqual(this.id, patientBrand.id) && Intrinsics.areEqual(this.idor, patientBrand.idor) && Intrinsics.areEqual(this.name, patientBrand.name) && Intrinsics.areEqual(this.logoUrl, patientBrand.logoUrl);
        }

        public int hashCode() {
            // Same fold as in Brand2, with id and name required non-null.
            int hashCode = this.id.hashCode() * 31;
            String str = this.idor;
            int h = (this.name.hashCode() + (hashCode + (str == null ? 0 : str.hashCode())) * 31) * 31;
            String str2 = this.logoUrl;
            return h + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Brand1(id=");
            create.append(this.id);
            create.append(", idor=");
            create.append(this.idor);
            create.append(", name=");
            create.append(this.name);
            create.append(", logoUrl=");
            return create.append(this.logoUrl).append(')').toString();
        }

        public PatientBrand(String str, String str2, String str3, String str4) {
            this.id = str;
            this.idor = str2;
            this.name = str3;
            this.logoUrl = str4;
        }
    }

    /**
     * Provider id plus a structured name; hashCode is name hash + 31 * id hash, so both must be
     * non-null.
     */
    public static final class Provider2 {
        public final String id;
        public final ProviderName name;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Provider2)) {
                return false;
            }
            Provider2 provider2 = (Provider2) obj;
            return Intrinsics.areEqual(this.id, provider2.id) && Intrinsics.areEqual(this.name, provider2.name);
        }

        public int hashCode() {
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Provider(id=");
            create.append(this.id);
            create.append(", name=");
            create.append(this.name);
            create.append(')');
            return create.toString();
        }

        public Provider2(String str, ProviderName providerName) {
            this.id = str;
            this.name = providerName;
        }
    }

    /**
     * The provider's name parts, printed under the label Name; displayAs is dereferenced by
     * hashCode, while givenName and familyName may be null.
     */
    public static final class ProviderName {
        public final String displayAs;
        public final String familyName;
        public final String givenName;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProviderName)) {
                return false;
            }
            ProviderName providerName = (ProviderName) obj;
            return Intrinsics.areEqual(this.displayAs, providerName.displayAs) && Intrinsics.areEqual(this.givenName, providerName.givenName) && Intrinsics.areEqual(this.familyName, providerName.familyName);
        }

        public int hashCode() {
            int hashCode = this.displayAs.hashCode() * 31;
            String str = this.givenName;
            int h = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.familyName;
            return h + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Name(displayAs=");
            create.append(this.displayAs);
            create.append(", givenName=");
            create.append(this.givenName);
            create.append(", familyName=");
            return create.append(this.familyName).append(')').toString();
        }

        public ProviderName(String str, String str2, String str3) {
            this.displayAs = str;
            this.givenName = str2;
            this.familyName = str3;
        }
    }

    /**
     * Appointment location. hashCode dereferences every field except phone, which adds 0 when
     * null, so id, idor, name, timezone and address must be present.
     */
    public static final class Location {
        public final Address2 address;
        public final String id;
        public final String idor;
        public final String name;
        public final String phone;
        public final Timezone2 timezone;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Location)) {
                return false;
            }
            Location location = (Location) obj;
            return Intrinsics.areEqual(this.id, location.id) && Intrinsics.areEqual(this.idor, location.idor) && Intrinsics.areEqual(this.name, location.name) && Intrinsics.areEqual(this.phone, location.phone) && Intrinsics.areEqual(this.timezone, location.timezone) && Intrinsics.areEqual(this.address, location.address);
        }

        public int hashCode() {
            // Folds id, idor and name first, then phone, timezone and address, matching the order
            // used by equals.
            int h = (this.name.hashCode() + (this.idor.hashCode() + this.id.hashCode() * 31) * 31) * 31;
            String str = this.phone;
            return this.address.hashCode() + ((this.timezone.hashCode() + ((h + (str == null ? 0 : str.hashCode())) * 31)) * 31);
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Location(id=");
            create.append(this.id);
            create.append(", idor=");
            create.append(this.idor);
            create.append(", name=");
            create.append(this.name);
            create.append(", phone=");
            create.append(this.phone);
            create.append(", timezone=");
            create.append(this.timezone);
            create.append(", address=");
            create.append(this.address);
            create.append(')');
            return create.toString();
        }

        public Location(String str, String str2, String str3, String str4, Timezone2 timezone2, Address2 address2) {
            this.id = str;
            this.idor = str2;
            this.name = str3;
            this.phone = str4;
            this.timezone = timezone2;
            this.address = address2;
        }
    }

    /**
     * Holds the offset as a nullable Double; a null offset hashes to 0, and equality follows
     * Double.equals, so 0.0 and -0.0 differ.
     */
    public static final class Timezone2 {
        public final Double offset;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Timezone2)) {
                return false;
            }
            return Intrinsics.areEqual(this.offset, ((Timezone2) obj).offset);
        }

        public int hashCode() {
            Double d = this.offset;
            return d == null ? 0 : d.hashCode();
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Timezone(offset=");
            create.append(this.offset);
            create.append(')');
            return create.toString();
        }

        public Timezone2(Double d) {
            this.offset = d;
        }
    }

    /**
     * The location's address, with line holding the street lines; hashCode dereferences all four
     * fields, so none may be null when hashed.
     */
    public static final class Address2 {
        public final String city;
        public final List<String> line;
        public final String state;
        public final String zip;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Address2)) {
                return false;
            }
            Address2 address2 = (Address2) obj;
            return Intrinsics.areEqual(this.zip, address2.zip) && Intrinsics.areEqual(this.line, address2.line) && Intrinsics.areEqual(this.city, address2.city) && Intrinsics.areEqual(this.state, address2.state);
        }

        public int hashCode() {
            // Folds zip, line, city and state in that order, matching equals and toString.
            return this.state.hashCode() + (this.city.hashCode() + (this.line.hashCode() + (this.zip.hashCode() * 31)) * 31) * 31;
        }

        public String toString() {
            StringBuilder create = new StringBuilder("Address(zip=");
            create.append(this.zip);
            create.append(", line=");
            create.append(this.line);
            create.append(", city=");
            create.append(this.city);
            create.append(", state=");
            return create.append(this.state).append(')').toString();
        }

        /**
         * Parameters are zip, city and state, then the line list, which differs from both the
         * field order and the zip line city state order in document; the three leading Strings can
         * be swapped without a compile error.
         */
        public Address2(String str, String str2, String str3, ArrayList<String> list) {
            this.zip = str;
            this.line = list;
            this.city = str2;
            this.state = str3;
        }
    }

    /**
     * Has no members beyond its constructors; the public one ignores its int argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * patientId comes first, matching the variable order in document; both are plain Strings, so
     * swapping the arguments compiles without complaint.
     */
    public AppointmentDetailsQuery(String str, String str2) {
        this.patientId = str;
        this.appointmentId = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentDetailsQuery)) {
            return false;
        }
        AppointmentDetailsQuery appointmentDetailsQuery = (AppointmentDetailsQuery) obj;
        return Intrinsics.areEqual(this.patientId, appointmentDetailsQuery.patientId) && Intrinsics.areEqual(this.appointmentId, appointmentDetailsQuery.appointmentId);
    }

    public int hashCode() {
        // For patientId "a" (97) and appointmentId "b" (98) the hash is 97*31 + 98 = 3105; both
        // ids must be non-null.
        return this.appointmentId.hashCode() + (this.patientId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder create = new StringBuilder("AppointmentDetailsQuery(patientId=");
        create.append(this.patientId);
        create.append(", appointmentId=");
        return create.append(this.appointmentId).append(')').toString();
    }

    @Override
    public String name() {
        // Matches the operation name declared in document.
        return "AppointmentDetails";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        // Built fresh on each call; only the field name and the type name are set.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    // Operation id of this query.
    @Override
    public String id() {
        // A fixed constant that does not depend on the ids, so every instance reports the same id.
        return "05955302c174aa66bf80e334b0a16e8de55645ed42b48fccbe1dd80e21643a09";
    }

    // GraphQL document of this query.
    @Override
    public String document() {
        Companion.getClass();
        // The selection set nests like the classes: getAppointmentDetail maps to
        // AppointmentDetail, brand to Brand2, patient.brands to PatientBrand, provider.name to
        // ProviderName, and location.timezone and location.address to Timezone2 and Address2. Both
        // variables are declared ID!, so they must be supplied and non-null. Changing a selected
        // field here also needs matching changes in the nested class and in the reading adapter.
        return "query AppointmentDetails($patientId: ID!, $appointmentId: ID!) { getAppointmentDetail(patientId: $patientId, appointmentId: $appointmentId) { id isoDateTime isTelehealth digitalCheckInStatus startOfDigitalCheckInWindow appointmentType { displayAs } telehealthInformation { joinToken patientUrl } brand { id idor name logoUrl } patient { id givenName familyName dateOfBirth brands { id idor name logoUrl } } provider { id name { displayAs givenName familyName } } location { id idor name phone timezone { offset } address { zip line city state } } } }";
    }

    // Adapter that reads the response data.
    @Override
    public BufferedAdapter adapter() {
        // Creates a new wrapper on each call around the shared
        // AppointmentDetailQueryAdapter.INSTANCE.
        return new BufferedAdapter(AppointmentDetailQueryAdapter.INSTANCE, false);
    }

    // Writes the query variables.
    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        AppointmentRequestAdapter.INSTANCE.getClass();
        // Each name call must be followed by exactly one value write; the pairs go out in the
        // order document declares the variables.
        jsonWriter.name("patientId");
        // An ID is written as a JSON string, so the same StringAdapter serves both variables.
        Adapter jsonAdapter = Adapters.StringAdapter;
        jsonAdapter.toJson(jsonWriter, adapterScope, this.patientId);
        jsonWriter.name("appointmentId");
        jsonAdapter.toJson(jsonWriter, adapterScope, this.appointmentId);
    }
}

/*
 * Describes the Patients GraphQL query for the Apollo runtime, together with the classes its
 * response fills. Data holds a list of GetPatient, one per element of getPatients. Each GetPatient
 * carries an id, idor, name and logoUrl plus a list of Patient, and each Patient may carry a list
 * of Brand with the same four fields. Each class compares and hashes every field, and hashCode
 * shows which fields may be null and which must not. The query takes no variables, so all
 * PatientsQuery instances are equal and serializeVariables writes nothing.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.PatientsQueryAdapter;
import type.PatientRelationship;

import java.util.ArrayList;
import java.util.List;

import app.json.adapters.BufferedAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PatientsQuery implements Query<PatientsQuery.Data> {
    @Override
    public String id() {
        // Literal with no link in code to document(), so editing the query text does not change
        // it.
        return "ac3df0d4e053c12e60482dc6125fddf315149db9c8e1489fea1ae5652c985bc8";
    }

    /**
     * Shared instance of an empty companion class. The int its constructor takes is ignored.
     */
    public static final Companion Companion = new Companion(0);

    @Override
    public String name() {
        // Matches the operation name in document().
        return "Patients";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    /**
     * One patient listed under a GetPatient entry, filled from the patients sub-selection.
     */
    public static final class Patient {
        public final String id;
        public final String givenName;
        public final String familyName;
        /**
         * Typed as Object, so equality and hashing depend on whatever object the caller passes in.
         */
        public final Object dateOfBirth;
        /**
         * equals compares this field by reference, and hashCode requires it to be non-null.
         */
        public final PatientRelationship relationship;
        /**
         * May be null, and null hashes to 0.
         */
        public final Boolean schedulingEnabled;
        public final List<Brand> brands;

        /**
         * Stores brands by reference. brands may be null, which hashCode treats as 0.
         */
        public Patient(String id, String givenName, String familyName, Object dateOfBirth, PatientRelationship relationship, Boolean schedulingEnabled, List<Brand> brands) {
            this.id = id;
            this.givenName = givenName;
            this.familyName = familyName;
            this.dateOfBirth = dateOfBirth;
            this.relationship = relationship;
            this.schedulingEnabled = schedulingEnabled;
            this.brands = brands;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Patient)) {
                return false;
            }
            Patient patient = (Patient) object;
            if (!Intrinsics.areEqual(this.id, patient.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.givenName, patient.givenName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.familyName, patient.familyName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateOfBirth, patient.dateOfBirth)) {
                return false;
            }
            // Compared with != rather than areEqual, so two values match only when they are the
            // same object.
            if (this.relationship != patient.relationship) {
                return false;
            }
            if (!Intrinsics.areEqual(this.schedulingEnabled, patient.schedulingEnabled)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.brands, patient.brands)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order with 31 as the multiplier. id and
            // relationship must be non-null, while givenName, familyName, dateOfBirth,
            // schedulingEnabled and brands count as 0 when null. n holds the brands hash and is
            // added last without a further * 31.
            int n = 0;
            int n2 = this.id.hashCode() * 31;
            String string = this.givenName;
            int n3 = (n2 + (string == null ? 0 : string.hashCode())) * 31;
            string = this.familyName;
            n3 = (n3 + (string == null ? 0 : string.hashCode())) * 31;
            Object date = this.dateOfBirth;
            n3 = (n3 + (date == null ? 0 : date.hashCode())) * 31;
            n3 = (n3 + this.relationship.hashCode()) * 31;
            Boolean bl = this.schedulingEnabled;
            // Example: schedulingEnabled false adds 1237, true adds 1231 and null adds 0 before
            // the next * 31.
            n3 = (n3 + (bl == null ? 0 : bl.hashCode())) * 31;
            List<Brand> list = this.brands;
            if (list != null) {
                n = list.hashCode();
            }
            return n3 + n;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Patient(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", givenName=");
            stringBuilder.append(this.givenName);
            stringBuilder.append(", familyName=");
            stringBuilder.append(this.familyName);
            stringBuilder.append(", dateOfBirth=");
            stringBuilder.append(this.dateOfBirth);
            stringBuilder.append(", relationship=");
            stringBuilder.append(this.relationship);
            stringBuilder.append(", schedulingEnabled=");
            stringBuilder.append(this.schedulingEnabled);
            stringBuilder.append(", brands=");
            stringBuilder.append(this.brands);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * One element of getPatients: an entry with id, idor, name and logoUrl and the patients listed
     * under it.
     */
    public static final class GetPatient {
        public final String id;
        public final String idor;
        public final String name;
        public final String logoUrl;
        public final List<Patient> patients;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof GetPatient)) {
                return false;
            }
            GetPatient getPatient = (GetPatient) object;
            if (!Intrinsics.areEqual(this.id, getPatient.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.idor, getPatient.idor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, getPatient.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, getPatient.logoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.patients, getPatient.patients)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // id, name and patients must be non-null, while idor and logoUrl count as 0 when null.
            // Example: id "a" (97), idor null, name "b" (98), logoUrl null and an empty list (1)
            // give 3007, then 2892765, then 89675715, and finally 89675716.
            int n2 = this.id.hashCode() * 31;
            String string = this.idor;
            n2 = (((n2 + (string == null ? 0 : string.hashCode())) * 31) + this.name.hashCode()) * 31;
            string = this.logoUrl;
            n2 = (n2 + (string != null ? string.hashCode() : 0)) * 31;
            return n2 + this.patients.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("GetPatient(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", idor=");
            stringBuilder.append(this.idor);
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
            stringBuilder.append(", logoUrl=");
            stringBuilder.append(this.logoUrl);
            stringBuilder.append(", patients=");
            stringBuilder.append(this.patients);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        /**
         * Keeps the patients list as given, without copying.
         */
        public GetPatient(String id, String idor, String name, String logoUrl, ArrayList patients) {
            this.id = id;
            this.idor = idor;
            this.name = name;
            this.logoUrl = logoUrl;
            this.patients = patients;
        }
    }

    /**
     * A brand attached to a patient. It has the same four fields as GetPatient but no nested list.
     */
    public static final class Brand {
        public final String id;
        public final String idor;
        public final String name;
        public final String logoUrl;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Brand)) {
                return false;
            }
            Brand brand = (Brand) object;
            if (!Intrinsics.areEqual(this.id, brand.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.idor, brand.idor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, brand.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, brand.logoUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same folding as GetPatient without the list. id and name must be non-null, idor and
            // logoUrl count as 0 when null, and the logoUrl hash is added without a final * 31.
            int n2 = this.id.hashCode() * 31;
            String string = this.idor;
            n2 = (((n2 + (string == null ? 0 : string.hashCode())) * 31) + this.name.hashCode()) * 31;
            string = this.logoUrl;
            return n2 + (string != null ? string.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Brand(id=");
            stringBuilder.append(this.id);
            stringBuilder.append(", idor=");
            stringBuilder.append(this.idor);
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
            stringBuilder.append(", logoUrl=");
            stringBuilder.append(this.logoUrl);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public Brand(String id, String idor, String name, String logoUrl) {
            this.id = id;
            this.idor = idor;
            this.name = name;
            this.logoUrl = logoUrl;
        }
    }

    /**
     * Response root, holding the getPatients list.
     */
    public static final class Data implements Query.Data {
        public final List<GetPatient> patients;

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.patients, ((Data) object).patients)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // patients must be non-null here. An empty list hashes to 1.
            return this.patients.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // The label uses the query field name getPatients, not the Java field name.
            stringBuilder.append("Data(getPatients=");
            stringBuilder.append(this.patients);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        /**
         * Stores the list as given, without copying.
         */
        public Data(ArrayList patients) {
            this.patients = patients;
        }
    }

    // All instances are equal: the query has no variables.
    @Override
    public boolean equals(Object object) {
        // Compares Kotlin class objects of the runtime classes. The class is final, so only
        // PatientsQuery instances match, and null returns false first.
        return object != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(object.getClass()), Reflection.getOrCreateKotlinClass(PatientsQuery.class));
    }

    @Override
    public int hashCode() {
        // One hash shared by all instances, consistent with equals.
        return Reflection.getOrCreateKotlinClass(PatientsQuery.class).hashCode();
    }

    /**
     * Writes nothing, since document() declares no variables.
     */
    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) {
    }

    @Override
    public String document() {
        // The nested selections mirror GetPatient, Patient and Brand field for field.
        return "query Patients { getPatients { id idor name logoUrl patients { id givenName familyName dateOfBirth relationship schedulingEnabled brands { id idor name logoUrl } } } }";
    }

    @Override
    public BufferedAdapter<Data> adapter() {
        // Builds a new BufferedAdapter on each call around the shared
        // PatientsQueryAdapter.INSTANCE.
        return new BufferedAdapter(PatientsQueryAdapter.INSTANCE, false);
    }
}

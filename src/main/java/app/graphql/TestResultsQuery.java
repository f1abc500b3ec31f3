/*
 * Describes a GraphQL query with no variables that fetches test results, each with its patient and
 * that patient's brands. document() holds the query text, and adapter() supplies the adapter used
 * for the reply. The reply is a tree: TestResultsData holds GetTestResults, which holds a next
 * string and a list of TestResult2. Each TestResult2 points at one Patient2 with a list of Brand2.
 * Each nested class is an immutable value type: equals compares every field, and hashCode folds
 * the field hashes with the multiplier 31. hashCode is null-safe only for the fields it checks for
 * null.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.json.TestResultsQueryAdapter;

import java.util.ArrayList;
import java.util.List;

import type.Normality;
import type.ResultType;
import app.json.adapters.BufferedAdapter;

public final class TestResultsQuery implements Query<TestResultsQuery.TestResultsData> {
    /**
     * Shared instance; the Companion constructor ignores its int argument.
     */
    public static final Companion companion = new Companion(0);

    /**
     * Writes nothing because the query declares no variables. Any variable added to document() has
     * to be written here too.
     */
    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) {
    }

    @Override
    public final BufferedAdapter adapter() {
        // Reply parsing goes through TestResultsQueryAdapter, wrapped in a BufferedAdapter with
        // its flag set to false.
        return new BufferedAdapter(TestResultsQueryAdapter.INSTANCE, false);
    }

    @Override
    public final String id() {
        // The query has no variables, so this one constant serves every instance.
        return "a323ce3ad90a978ea2324ac88a7702060ea2474d2b85aa1107e937edfc2c8da0";
    }

    @Override
    public final String document() {
        companion.getClass();
        // Every selected field has a same-named field in the classes below. The data selection
        // order is the same as the TestResult2 constructor's argument order.
        return "query TestResults { getTestResults { next data { id idor type isNew title normality patientNote isoSortDateTime hasAttachments isReviewedByProvider patient { brands { id idor logoUrl name } dateOfBirth familyName givenName id } } } }";
    }

    public final boolean equals(Object obj) {
        // The query has no state, so only the runtime Kotlin class is compared. Any two
        // TestResultsQuery instances are equal, while null and objects of other classes are not.
        if (obj != null && Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(obj.getClass()), Reflection.getOrCreateKotlinClass(TestResultsQuery.class))) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals: every instance returns the same hash, the one taken from the Kotlin
        // class object.
        return Reflection.getOrCreateKotlinClass(TestResultsQuery.class).hashCode();
    }

    @Override
    public final String name() {
        return "TestResults";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    /**
     * One brand attached to a patient. hashCode reads id and name without null checks, while idor
     * and logoUrl may be null.
     */
    public static final class Brand2 {
        public final String id;
        public final String idor;
        public final String logoUrl;
        public final String name;

        public Brand2(String id, String idor, String logoUrl, String name) {
            this.id = id;
            this.idor = idor;
            this.logoUrl = logoUrl;
            this.name = name;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Brand2)) {
                return false;
            }
            Brand2 brand2 = (Brand2) obj;
            if (!Intrinsics.areEqual(this.id, brand2.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.idor, brand2.idor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, brand2.logoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, brand2.name)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Fields are folded left to right, with (sum)*31 at each step. With hashes id=1, idor
            // null, logoUrl=2 and name=3, this gives ((1*31+0)*31+2)*31+3 = 29856.
            int hashCode = this.id.hashCode() * 31;
            String idor = this.idor;
            int hashCode2 = (hashCode + (idor == null ? 0 : idor.hashCode())) * 31;
            String logoUrl = this.logoUrl;
            int hashCode3 = (hashCode2 + (logoUrl != null ? logoUrl.hashCode() : 0)) * 31;
            return this.name.hashCode() + hashCode3;
        }

        public final String toString() {
            // The printed prefix is "Brand(", not the class name.
            StringBuilder sb = new StringBuilder("Brand(id=");
            sb.append(this.id);
            sb.append(", idor=");
            sb.append(this.idor);
            sb.append(", logoUrl=");
            sb.append(this.logoUrl);
            sb.append(", name=");
            return sb.append(this.name).append(')').toString();
        }
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The top-level result: data is the list of test results and next is a string that may be
     * null. hashCode dereferences data, so data must not be null.
     */
    public static final class GetTestResults {
        public final List<TestResult2> data;
        public final String next;

        /**
         * Parameters come in the order next, data, which is the reverse of the field declarations.
         * The ArrayList is stored by reference as given.
         */
        public GetTestResults(String next, ArrayList data) {
            this.next = next;
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetTestResults)) {
                return false;
            }
            GetTestResults getTestResults = (GetTestResults) obj;
            if (!Intrinsics.areEqual(this.next, getTestResults.next)) {
                return false;
            }
            // List equality compares element by element, so this recurses into TestResult2.equals.
            if (!Intrinsics.areEqual(this.data, getTestResults.data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode;
            String next = this.next;
            if (next == null) {
                hashCode = 0;
            } else {
                hashCode = next.hashCode();
            }
            // For example, with next null and an empty data list (whose List hash is 1), the
            // result is 1 + 0*31 = 1.
            return this.data.hashCode() + (hashCode * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("GetTestResults(next=");
            sb.append(this.next);
            sb.append(", data=");
            return sb.append(this.data).append(')').toString();
        }
    }

    /**
     * The patient of a test result. brands, dateOfBirth, familyName and givenName may be null, but
     * id may not. dateOfBirth is typed Object, so its equality and hash come from whatever object
     * is stored there.
     */
    public static final class Patient2 {
        public final List<Brand2> brands;
        public final Object dateOfBirth;
        public final String familyName;
        public final String givenName;
        public final String id;

        /**
         * The parameter order (dateOfBirth, familyName, givenName, id, brands) differs from the
         * order used by equals, hashCode and toString, where brands comes first.
         */
        public Patient2(Object dateOfBirth, String familyName, String givenName, String id, List brands) {
            this.brands = brands;
            this.dateOfBirth = dateOfBirth;
            this.familyName = familyName;
            this.givenName = givenName;
            this.id = id;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Patient2)) {
                return false;
            }
            Patient2 patient2 = (Patient2) obj;
            if (!Intrinsics.areEqual(this.brands, patient2.brands)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateOfBirth, patient2.dateOfBirth)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.familyName, patient2.familyName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.givenName, patient2.givenName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, patient2.id)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            List<Brand2> brands = this.brands;
            // Uses the same 31-fold as the other types, starting from brands. Only id is read
            // without a null check, so a null id throws here.
            int i = (brands == null ? 0 : brands.hashCode()) * 31;
            Object dateOfBirth = this.dateOfBirth;
            int i2 = (i + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
            String familyName = this.familyName;
            int i3 = (i2 + (familyName == null ? 0 : familyName.hashCode())) * 31;
            String givenName = this.givenName;
            int i4 = (i3 + (givenName != null ? givenName.hashCode() : 0)) * 31;
            return this.id.hashCode() + i4;
        }

        public final String toString() {
            // The printed prefix is "Patient(", not the class name.
            StringBuilder sb = new StringBuilder("Patient(brands=");
            sb.append(this.brands);
            sb.append(", dateOfBirth=");
            sb.append(this.dateOfBirth);
            sb.append(", familyName=");
            sb.append(this.familyName);
            sb.append(", givenName=");
            sb.append(this.givenName);
            sb.append(", id=");
            return sb.append(this.id).append(')').toString();
        }
    }

    /**
     * One test result. type and normality are enums. hashCode requires id, type, title, normality
     * and patient to be non-null, while idor, patientNote and isoSortDateTime may be null.
     */
    public static final class TestResult2 {
        public final String id;
        public final String idor;
        public final String isoSortDateTime;
        public final boolean isNew;
        public final boolean isReviewedByProvider;
        public final Normality normality;
        public final String patientNote;
        public final Patient2 patient;
        public final String title;
        public final ResultType type;
        public final boolean hasAttachments;

        /**
         * The argument order follows the data selection order in document(), not the order of the
         * field declarations.
         */
        public TestResult2(String id, String idor, ResultType type, boolean isNew, String title, Normality normality, String patientNote, String isoSortDateTime, boolean hasAttachments, boolean isReviewedByProvider, Patient2 patient) {
            this.id = id;
            this.idor = idor;
            this.type = type;
            this.isNew = isNew;
            this.title = title;
            this.normality = normality;
            this.patientNote = patientNote;
            this.isoSortDateTime = isoSortDateTime;
            this.hasAttachments = hasAttachments;
            this.isReviewedByProvider = isReviewedByProvider;
            this.patient = patient;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TestResult2)) {
                return false;
            }
            TestResult2 testResult2 = (TestResult2) obj;
            if (!Intrinsics.areEqual(this.id, testResult2.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.idor, testResult2.idor)) {
                return false;
            }
            // Enum constants are singletons, so an identity check is the full comparison.
            if (this.type != testResult2.type) {
                return false;
            }
            if (this.isNew != testResult2.isNew) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, testResult2.title)) {
                return false;
            }
            if (this.normality != testResult2.normality) {
                return false;
            }
            if (!Intrinsics.areEqual(this.patientNote, testResult2.patientNote)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isoSortDateTime, testResult2.isoSortDateTime)) {
                return false;
            }
            if (this.hasAttachments != testResult2.hasAttachments) {
                return false;
            }
            if (this.isReviewedByProvider != testResult2.isReviewedByProvider) {
                return false;
            }
            if (!Intrinsics.areEqual(this.patient, testResult2.patient)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            int withIdor = ((this.idor == null ? 0 : this.idor.hashCode()) + hashCode) * 31;
            int hashCode2 = (this.type.hashCode() + withIdor) * 31;
            // A boolean adds 1 when true and 0 when false before the next multiply. If the running
            // sum is h, a true isNew gives (h+1)*31.
            int i3 = (hashCode2 + (this.isNew ? 1 : 0)) * 31;
            int withTitle = (this.title.hashCode() + i3) * 31;
            int hashCode3 = (this.normality.hashCode() + withTitle) * 31;
            String patientNote = this.patientNote;
            int i4 = (hashCode3 + (patientNote == null ? 0 : patientNote.hashCode())) * 31;
            String isoSortDateTime = this.isoSortDateTime;
            int i5 = (i4 + (isoSortDateTime != null ? isoSortDateTime.hashCode() : 0)) * 31;
            int i6 = (i5 + (this.hasAttachments ? 1 : 0)) * 31;
            int i7 = (i6 + (this.isReviewedByProvider ? 1 : 0)) * 31;
            // patient is added last and not multiplied, and its hashCode recurses into
            // Patient2.hashCode and the brand list.
            return this.patient.hashCode() + i7;
        }

        public final String toString() {
            // The printed prefix is "Data1(", not the class name.
            StringBuilder sb = new StringBuilder("Data1(id=");
            sb.append(this.id);
            sb.append(", idor=");
            sb.append(this.idor);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", isNew=");
            sb.append(this.isNew);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", normality=");
            sb.append(this.normality);
            sb.append(", patientNote=");
            sb.append(this.patientNote);
            sb.append(", isoSortDateTime=");
            sb.append(this.isoSortDateTime);
            sb.append(", hasAttachments=");
            sb.append(this.hasAttachments);
            sb.append(", isReviewedByProvider=");
            sb.append(this.isReviewedByProvider);
            sb.append(", patient=");
            sb.append(this.patient);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Root of the parsed reply, holding the single getTestResults object.
     */
    public static final class TestResultsData implements Query.Data {
        public final GetTestResults getTestResults;

        public TestResultsData(GetTestResults getTestResults) {
            this.getTestResults = getTestResults;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TestResultsData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.getTestResults, ((TestResultsData) obj).getTestResults)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Throws NullPointerException when getTestResults is null, although equals and
            // toString accept a null.
            return this.getTestResults.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(getTestResults=");
            sb.append(this.getTestResults);
            sb.append(')');
            return sb.toString();
        }
    }
}

/*
 * Defines an Apollo GraphQL query that fetches one imaging result's detail for a patient, along
 * with the immutable value classes its response is read into. The two constructor values are
 * written out as the query's variables by serializeVariables. document() and id() return the fixed
 * query text and identifier. adapter() supplies the reader that turns the response JSON into a
 * Data holding a GetImagingResultDetail, which nests a Patient with its Brand list, an
 * OrderingProvider with its Name, and a list of Attachment. Every class compares by value and
 * prints as ClassName(field=value, ...).
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.adapters.BufferedAdapter;
import app.json.ImagingResultDetailQueryAdapter;
import kotlin.jvm.internal.Intrinsics;
import type.AttachmentContentType;
import type.Normality;
import type.ResultType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances are immutable request values: two queries with the same patientId and resultIdor are
 * equal and hash alike, so either can stand for the other.
 */
public final class ImagingResultDetailsQuery implements Query<ImagingResultDetailsQuery.Data> {
    /**
     * Created once when the class loads; Constants carries no fields, so this instance holds no
     * data.
     */
    public static final Constants constants = new Constants(0);

    public final String patientId;
    /**
     * Sent under the variable name resultIdor, which the query text declares as String!, while
     * patientId is declared ID!.
     */
    public final String resultIdor;

    /**
     * Stores both variables as given with no null or format check, so whatever is passed here is
     * exactly what serializeVariables writes.
     */
    public ImagingResultDetailsQuery(String patientId, String resultIdor) {
        this.patientId = patientId;
        this.resultIdor = resultIdor;
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters adapterScope) throws IOException {
        // Each name() call must come before its value, because JsonWriter pairs a value with the
        // most recent name. Nothing here opens or closes an object, so the writer must already be
        // inside one when this runs.
        jsonWriter.name("patientId");
        // One string adapter serves both variables even though patientId is an ID in the query;
        // GraphQL ID values travel as JSON strings.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, adapterScope, this.patientId);

        jsonWriter.name("resultIdor");
        stringAdapter.toJson(jsonWriter, adapterScope, this.resultIdor);
    }

    @Override
    public BufferedAdapter<Data> adapter() {
        // Response parsing is delegated to the shared ImagingResultDetailQueryAdapter instance
        // wrapped in a BufferedAdapter. The wrapper is built with a raw type, so the compiler does
        // not check here that it yields Data.
        return new BufferedAdapter(ImagingResultDetailQueryAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        // A fixed identifier returned independently of document(); editing the query text does not
        // change this value, so the two are kept in step by hand.
        return "9fa9d447bd839b1fa8094ae3cdd0637f65a7d9652146b281c1be7f87724086a7";
    }

    @Override
    public String document() {
        // The selection set must agree with what the response adapter reads and with the nested
        // classes below: each field selected under getImagingResultDetail, attachments, patient,
        // brands and orderingProvider.name has a matching field. Adding or removing a field means
        // changing this text, the adapter and the class together.
        return "query ImagingResultDetails($patientId: ID!, $resultIdor: String!) { getImagingResultDetail(patientId: $patientId, resultIdor: $resultIdor) { id idor type isNew title normality narrative patientNote hasTemplate interpretation isoSortDateTime hasAttachments attachments { url thumbNailUrl contentType } isReviewedByProvider patient { brands { id idor logoUrl name } dateOfBirth familyName givenName id } orderingProvider { id name { familyName givenName displayAs } } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof ImagingResultDetailsQuery)) {
            return false;
        }
        ImagingResultDetailsQuery imagingResultDetailsQuery = (ImagingResultDetailsQuery) obj;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls are equal; otherwise it
        // calls equals on the first argument.
        return Intrinsics.areEqual(this.patientId, imagingResultDetailsQuery.patientId) && Intrinsics.areEqual(this.resultIdor, imagingResultDetailsQuery.resultIdor);
    }

    @Override
    public int hashCode() {
        // Base-31 combination with patientId first. For example, patientId "a" (hash 97) and
        // resultIdor "b" (hash 98) give 98 + 97*31 = 3105. Both fields are dereferenced directly,
        // so they are expected to be present.
        return this.resultIdor.hashCode() + (this.patientId.hashCode() * 31);
    }

    @Override
    public String name() {
        // Matches the operation name declared in document().
        return "ImagingResultDetails";
    }

    /**
     * The operation's root field: "data", of the schema's Query type.
     */
    @Override
    public CompiledField rootField() {
        // The builder chain runs on every call, so each call returns a new CompiledField.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    @Override
    public String toString() {
        // For example, ImagingResultDetailsQuery(patientId=p1, resultIdor=r1); a null field prints
        // as the text null.
        StringBuilder sb = new StringBuilder("ImagingResultDetailsQuery(patientId=");
        sb.append(this.patientId);
        sb.append(", resultIdor=");
        sb.append(this.resultIdor);
        sb.append(')');
        return sb.toString();
    }

    /**
     * One entry of the patient's brands list, holding the id, idor, logoUrl and name selected
     * under patient.brands.
     */
    public static final class Brand {
        public final String id;
        public final String idor;
        public final String logoUrl;
        public final String name;

        public Brand(String id, String idor, String logoUrl, String name) {
            this.id = id;
            this.idor = idor;
            this.logoUrl = logoUrl;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Brand)) {
                return false;
            }
            Brand brand = (Brand) obj;
            // All four fields take part; the null-safe comparison lets a nullable idor or logoUrl
            // match another null.
            return Intrinsics.areEqual(this.id, brand.id) && Intrinsics.areEqual(this.idor, brand.idor) && Intrinsics.areEqual(this.logoUrl, brand.logoUrl) && Intrinsics.areEqual(this.name, brand.name);
        }

        @Override
        public int hashCode() {
            // id and name are hashed directly, while idor and logoUrl add 0 when null. With id "a"
            // (97), null idor, null logoUrl and name "b" (98): 97*31 = 3007, then 3007*31 = 93217,
            // then 93217*31 + 98 = 2889825.
            int i = 0;
            int hashCode = this.id.hashCode() * 31;
            String idor = this.idor;
            int hashCode2 = (hashCode + (idor == null ? 0 : idor.hashCode())) * 31;
            String logoUrl = this.logoUrl;
            if (logoUrl != null) {
                i = logoUrl.hashCode();
            }
            return this.name.hashCode() + ((hashCode2 + i) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Brand(id=");
            sb.append(this.id);
            sb.append(", idor=");
            sb.append(this.idor);
            sb.append(", logoUrl=");
            sb.append(this.logoUrl);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * One item of the attachments list, holding the url, thumbNailUrl and contentType selected in
     * the query.
     */
    public static final class Attachment {
        public final AttachmentContentType contentType;
        public final String thumbNailUrl;
        public final String url;

        /**
         * Arguments arrive as contentType, url, thumbNailUrl, which differs from the query's
         * selection order and from equals and toString, so callers must pass them in this
         * positional order.
         */
        public Attachment(AttachmentContentType contentType, String url, String thumbNailUrl) {
            this.url = url;
            this.thumbNailUrl = thumbNailUrl;
            this.contentType = contentType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Attachment)) {
                return false;
            }
            Attachment attachment = (Attachment) obj;
            // contentType is compared by reference with ==, so equal attachments need the same
            // AttachmentContentType instance.
            return Intrinsics.areEqual(this.url, attachment.url) && Intrinsics.areEqual(this.thumbNailUrl, attachment.thumbNailUrl) && this.contentType == attachment.contentType;
        }

        @Override
        public int hashCode() {
            // Computes (url*31 + thumbNailUrl)*31 + contentType, with a null thumbNailUrl counting
            // as 0; url and contentType are dereferenced without a check.
            int hashCode = this.url.hashCode() * 31;
            String thumbNailUrl = this.thumbNailUrl;
            return this.contentType.hashCode() + ((hashCode + (thumbNailUrl == null ? 0 : thumbNailUrl.hashCode())) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Attachment(url=");
            sb.append(this.url);
            sb.append(", thumbNailUrl=");
            sb.append(this.thumbNailUrl);
            sb.append(", contentType=");
            sb.append(this.contentType);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Constants {
        private Constants() {
        }

        /**
         * The int argument is ignored. This constructor only delegates to the private one, and it
         * is the one the static constants field uses.
         */
        public Constants(int i) {
            this();
        }
    }

    /**
     * Top-level result of this query; implementing Query.Data lets it serve as the query's type
     * parameter.
     */
    public static final class Data implements Query.Data {
        /**
         * Holds the object returned under the response field getImagingResultDetail; the Java
         * field name differs, but toString still labels it getImagingResultDetail.
         */
        public final GetImagingResultDetail imagingResultDetail;

        public Data(GetImagingResultDetail imagingResultDetail) {
            this.imagingResultDetail = imagingResultDetail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.imagingResultDetail, ((Data) obj).imagingResultDetail);
        }

        @Override
        public int hashCode() {
            return this.imagingResultDetail.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Data(getImagingResultDetail=");
            sb.append(this.imagingResultDetail);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Mirrors the getImagingResultDetail selection with one field per selected name, and nested
     * objects become Attachment, Patient and OrderingProvider values.
     */
    public static final class GetImagingResultDetail {
        public final List<Attachment> attachments;
        public final boolean hasAttachments;
        public final boolean hasTemplate;
        public final String id;
        public final String idor;
        public final String interpretation;
        public final boolean isNew;

        public final boolean isReviewedByProvider;

        /**
         * Kept as the string delivered; nothing here parses it as a date, so ordering by it is
         * plain string ordering.
         */
        public final String isoSortDateTime;
        public final String narrative;
        public final Normality normality;
        public final String patientNote;
        public final Patient patient;
        public final OrderingProvider orderingProvider;
        public final String title;
        public final ResultType type;

        /**
         * attachments is taken as an ArrayList but stored as a List reference without copying, so
         * later changes the caller makes to that list show through this object.
         */
        public GetImagingResultDetail(String id, String idor, ResultType type, boolean isNew, String title, Normality normality, String narrative, String patientNote, boolean hasTemplate, String interpretation, String isoSortDateTime, boolean hasAttachments, ArrayList<Attachment> attachments, boolean isReviewedByProvider, Patient patient, OrderingProvider orderingProvider) {
            this.id = id;
            this.idor = idor;
            this.type = type;
            this.isNew = isNew;
            this.title = title;
            this.normality = normality;
            this.narrative = narrative;
            this.patientNote = patientNote;
            this.hasTemplate = hasTemplate;
            this.interpretation = interpretation;
            this.isoSortDateTime = isoSortDateTime;
            this.hasAttachments = hasAttachments;
            this.attachments = attachments;
            this.isReviewedByProvider = isReviewedByProvider;
            this.patient = patient;
            this.orderingProvider = orderingProvider;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetImagingResultDetail)) {
                return false;
            }
            GetImagingResultDetail getImagingResultDetail = (GetImagingResultDetail) obj;
            // Booleans, type and normality are compared with ==; every other field goes through
            // the null-safe Intrinsics.areEqual, so nulls match nulls.
            return Intrinsics.areEqual(this.id, getImagingResultDetail.id) && Intrinsics.areEqual(this.idor, getImagingResultDetail.idor) && this.type == getImagingResultDetail.type && this.isNew == getImagingResultDetail.isNew && Intrinsics.areEqual(this.title, getImagingResultDetail.title) && this.normality == getImagingResultDetail.normality && Intrinsics.areEqual(this.narrative, getImagingResultDetail.narrative) && Intrinsics.areEqual(this.patientNote, getImagingResultDetail.patientNote) && this.hasTemplate == getImagingResultDetail.hasTemplate && Intrinsics.areEqual(this.interpretation, getImagingResultDetail.interpretation) && Intrinsics.areEqual(this.isoSortDateTime, getImagingResultDetail.isoSortDateTime) && this.hasAttachments == getImagingResultDetail.hasAttachments && Intrinsics.areEqual(this.attachments, getImagingResultDetail.attachments) && this.isReviewedByProvider == getImagingResultDetail.isReviewedByProvider && Intrinsics.areEqual(this.patient, getImagingResultDetail.patient) && Intrinsics.areEqual(this.orderingProvider, getImagingResultDetail.orderingProvider);
        }

        @Override
        public int hashCode() {
            // Chain that starts from id; for each later field it multiplies the running value by
            // 31 and adds the field's hash, using 1 or 0 for booleans. A null narrative,
            // patientNote, interpretation, isoSortDateTime or orderingProvider counts as 0; the
            // other fields are dereferenced directly and so are expected to be present.
            int hashCode = (this.idor.hashCode() + this.id.hashCode() * 31) * 31;
            int hashCode2 = (this.type.hashCode() + hashCode) * 31;
            int hashCode3 = (hashCode2 + (this.isNew ? 1 : 0)) * 31;
            int hashCode4 = (this.title.hashCode() + hashCode3) * 31;
            int hashCode5 = (this.normality.hashCode() + hashCode4) * 31;
            String narrative = this.narrative;
            int hashCode6 = (hashCode5 + (narrative == null ? 0 : narrative.hashCode())) * 31;
            String patientNote = this.patientNote;
            int hashCode7 = (hashCode6 + (patientNote == null ? 0 : patientNote.hashCode())) * 31;
            int hashCode8 = (hashCode7 + (this.hasTemplate ? 1 : 0)) * 31;
            String interpretation = this.interpretation;
            int hashCode9 = (hashCode8 + (interpretation == null ? 0 : interpretation.hashCode())) * 31;
            String isoSortDateTime = this.isoSortDateTime;
            int hashCode10 = (hashCode9 + (isoSortDateTime == null ? 0 : isoSortDateTime.hashCode())) * 31;
            int hashCode11 = (hashCode10 + (this.hasAttachments ? 1 : 0)) * 31;
            int hashCode12 = (this.attachments.hashCode() + hashCode11) * 31;
            int hashCode13 = (hashCode12 + (this.isReviewedByProvider ? 1 : 0)) * 31;
            int hashCode14 = (this.patient.hashCode() + hashCode13) * 31;
            OrderingProvider orderingProvider = this.orderingProvider;
            // The final step has no trailing *31, so orderingProvider adds its hash directly, or 0
            // when null.
            return hashCode14 + (orderingProvider != null ? orderingProvider.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints every field in the same order as the constructor, with nested objects and the
            // attachments list shown through their own toString.
            StringBuilder sb = new StringBuilder("GetImagingResultDetail(id=");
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
            sb.append(", narrative=");
            sb.append(this.narrative);
            sb.append(", patientNote=");
            sb.append(this.patientNote);
            sb.append(", hasTemplate=");
            sb.append(this.hasTemplate);
            sb.append(", interpretation=");
            sb.append(this.interpretation);
            sb.append(", isoSortDateTime=");
            sb.append(this.isoSortDateTime);
            sb.append(", hasAttachments=");
            sb.append(this.hasAttachments);
            sb.append(", attachments=");
            sb.append(this.attachments);
            sb.append(", isReviewedByProvider=");
            sb.append(this.isReviewedByProvider);
            sb.append(", patient=");
            sb.append(this.patient);
            sb.append(", orderingProvider=");
            sb.append(this.orderingProvider);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Name of the ordering provider, filled from orderingProvider.name in the query.
     */
    public static final class Name {
        public final String displayAs;
        public final String familyName;
        public final String givenName;

        /**
         * Parameter order familyName, givenName, displayAs matches the query's selection and the
         * order used by equals, hashCode and toString.
         */
        public Name(String familyName, String givenName, String displayAs) {
            this.familyName = familyName;
            this.givenName = givenName;
            this.displayAs = displayAs;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Name)) {
                return false;
            }
            Name name = (Name) obj;
            return Intrinsics.areEqual(this.familyName, name.familyName) && Intrinsics.areEqual(this.givenName, name.givenName) && Intrinsics.areEqual(this.displayAs, name.displayAs);
        }

        @Override
        public int hashCode() {
            // familyName and givenName add 0 when null, while displayAs is hashed without a check.
            // With familyName null, givenName "b" (98) and displayAs "c" (99): (0*31 + 98)*31 + 99
            // = 3137.
            String familyName = this.familyName;
            int i = 0;
            int hashCode = (familyName == null ? 0 : familyName.hashCode()) * 31;
            String givenName = this.givenName;
            if (givenName != null) {
                i = givenName.hashCode();
            }
            return this.displayAs.hashCode() + ((hashCode + i) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Name(familyName=");
            sb.append(this.familyName);
            sb.append(", givenName=");
            sb.append(this.givenName);
            sb.append(", displayAs=");
            sb.append(this.displayAs);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Provider attached to the result, carrying its id and a nested Name.
     */
    public static final class OrderingProvider {
        public final String id;
        public final Name name;

        public OrderingProvider(String id, Name name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderingProvider)) {
                return false;
            }
            OrderingProvider orderingProvider = (OrderingProvider) obj;
            return Intrinsics.areEqual(this.id, orderingProvider.id) && Intrinsics.areEqual(this.name, orderingProvider.name);
        }

        @Override
        public int hashCode() {
            // id contributes 31 times its hash and name adds its own Name hash, so two providers
            // with equal ids but different names usually hash apart.
            return this.name.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OrderingProvider(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Patient selected with the result, including the brands list, dateOfBirth, both names and id.
     */
    public static final class Patient {
        public final List<Brand> brands;

        /**
         * Typed Object, so equality and hashing depend on whatever class the response adapter
         * stores here.
         */
        public final Object dateOfBirth;

        public final String familyName;

        public final String givenName;

        public final String id;

        /**
         * Arguments come in as dateOfBirth, familyName, givenName, id, brands, while equals,
         * hashCode and toString all start with brands.
         */
        public Patient(Object dateOfBirth, String familyName, String givenName, String id, List<Brand> brands) {
            this.brands = brands;
            this.dateOfBirth = dateOfBirth;
            this.familyName = familyName;
            this.givenName = givenName;
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Patient)) {
                return false;
            }
            Patient patient = (Patient) obj;
            return Intrinsics.areEqual(this.brands, patient.brands) && Intrinsics.areEqual(this.dateOfBirth, patient.dateOfBirth) && Intrinsics.areEqual(this.familyName, patient.familyName) && Intrinsics.areEqual(this.givenName, patient.givenName) && Intrinsics.areEqual(this.id, patient.id);
        }

        @Override
        public int hashCode() {
            // brands, dateOfBirth, familyName and givenName each add 0 when null, and id is hashed
            // without a check and added last. For example, all nullable fields null and id "a"
            // (97) give 0*31*31*31*31 + 97 = 97.
            List<Brand> brands = this.brands;
            int i = 0;
            int hashCode = (brands == null ? 0 : brands.hashCode()) * 31;
            Object dateOfBirth = this.dateOfBirth;
            int hashCode2 = (hashCode + (dateOfBirth == null ? 0 : dateOfBirth.hashCode())) * 31;
            String familyName = this.familyName;
            int hashCode3 = (hashCode2 + (familyName == null ? 0 : familyName.hashCode())) * 31;
            String givenName = this.givenName;
            if (givenName != null) {
                i = givenName.hashCode();
            }
            return this.id.hashCode() + ((hashCode3 + i) * 31);
        }

        @Override
        public String toString() {
            // Lists brands first through the List's own toString, which prints each Brand as
            // Brand(id=..., ...).
            StringBuilder sb = new StringBuilder("Patient(brands=");
            sb.append(this.brands);
            sb.append(", dateOfBirth=");
            sb.append(this.dateOfBirth);
            sb.append(", familyName=");
            sb.append(this.familyName);
            sb.append(", givenName=");
            sb.append(this.givenName);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(')');
            return sb.toString();
        }
    }
}

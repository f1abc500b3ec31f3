/*
 * Describes one GraphQL query that fetches a single lab result for a patient, and holds the typed
 * result that a response is read into. An instance carries the two query variables. document()
 * supplies the query text, serializeVariables writes the variables under the names that text
 * declares, and adapter() returns the reader that turns a response into Data. Data wraps
 * GetLabResultDetail, which nests Attachment2, Patient2 with Brand2, OrderingProvider with Name,
 * and Observation2, following the query's selection set. The query and each nested result class
 * keep public final fields and define value-based equals, hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import app.json.LabResultDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import type.AttachmentContentType;
import type.Normality;
import type.ResultType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;

/**
 * Two instances with the same patientId and resultIdor are equal and hash alike, so they behave as
 * one value in sets and map keys.
 */
public final class LabResultDetailsQuery implements Query<LabResultDetailsQuery.Data> {
   /**
    * Single shared instance, built through Marker's int constructor, which ignores the 0 passed to
    * it.
    */
   public static final Marker marker = new Marker(0);
   public final String patientId;
   /**
    * Sent as the query's resultIdor variable, which document() declares as String!, while
    * patientId is declared as ID!.
    */
   public final String resultIdor;

   public LabResultDetailsQuery(String patientId, String resultIdor) {
      this.patientId = patientId;
      this.resultIdor = resultIdor;
   }

   @Override
   public String id() {
      // Returns a fixed identifier string as is. It is not computed from document() at run time,
      // so editing the query text leaves this value unchanged.
      return "3ca0bcde7fc12d96c7168529eb9be8011be7f5fc9876126c5e5598757b2e3ecd";
   }

   @Override
   public String document() {
      // The variable names here must match the names written by serializeVariables. The selected
      // fields must match what the result classes and the adapter read. Both variables are marked
      // non-null with !.
      return "query LabResultDetails($patientId: ID!, $resultIdor: String!) { getLabResultDetail(patientId: $patientId, resultIdor: $resultIdor) { id idor type isNew title normality patientNote hasTemplate interpretation isoSortDateTime hasAttachments attachments { url thumbNailUrl contentType } isReviewedByProvider patient { brands { id idor logoUrl name } dateOfBirth familyName givenName id } orderingProvider { id name { familyName givenName displayAs } } observations { id unit value title normality referenceRange } } }";
   }

   @Override
   public BufferedAdapter adapter() {
      // Builds a new wrapper around the shared LabResultDetailAdapter.INSTANCE on every call,
      // passing false as its second argument.
      return new BufferedAdapter(LabResultDetailAdapter.INSTANCE, false);
   }

   @Override
   public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Writes each variable as a name followed by its value, patientId first and then resultIdor.
      // The names must match the $ variables in document().
      writer.name("patientId");
      // One string adapter serves both values, because each field is a Java String even though the
      // query text types patientId as ID!.
      Adapter jsonAdapter = Adapters.StringAdapter;
      jsonAdapter.toJson(writer, customScalarAdapters, patientId);
      writer.name("resultIdor");
      jsonAdapter.toJson(writer, customScalarAdapters, resultIdor);
   }

   @Override
   public String name() {
      // Must equal the operation name declared in document().
      return "LabResultDetails";
   }

   /**
    * The operation's root field: "data", of the schema's Query type.
    */
   @Override
   public CompiledField rootField() {
      return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
   }

   @Override
   public boolean equals(Object other) {
      // The identity check skips the field comparisons when an instance is compared with itself.
      if (this == other) {
         return true;
      }
      if (!(other instanceof LabResultDetailsQuery)) {
         return false;
      }
      LabResultDetailsQuery that = (LabResultDetailsQuery)other;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
      // variables are compared without throwing.
      if (!Intrinsics.areEqual(this.patientId, that.patientId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.resultIdor, that.resultIdor)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the same two fields that equals compares, as 31 * hash(patientId) +
      // hash(resultIdor), with int overflow wrapping. For example, field hashes of 2 and 5 give
      // 2*31+5 = 67. Unlike equals, this dereferences both fields, so each must be non-null here.
      int result = this.patientId.hashCode();
      result = result * 31 + this.resultIdor.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // Produces text such as LabResultDetailsQuery(patientId=a, resultIdor=b). A null field
      // prints as null.
      StringBuilder stringBuilder = new StringBuilder("LabResultDetailsQuery(patientId=");
      stringBuilder.append(this.patientId).append(", resultIdor=").append(this.resultIdor);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }

   /**
    * Top-level result, holding the single getLabResultDetail field selected by the query.
    */
   public static final class Data implements Query.Data {
      public final GetLabResultDetail labResultDetail;

      public Data(GetLabResultDetail labResultDetail) {
         this.labResultDetail = labResultDetail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Data)) {
            return false;
         }
         Data that = (Data)other;
         if (!Intrinsics.areEqual(this.labResultDetail, that.labResultDetail)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Dereferences labResultDetail, so hashing a Data that holds null throws, while equals
         // still handles null through areEqual.
         return this.labResultDetail.hashCode();
      }

      @Override
      public String toString() {
         // The label uses the query's field name getLabResultDetail rather than the Java field
         // name labResultDetail.
         StringBuilder stringBuilder = new StringBuilder("Data(getLabResultDetail=");
         stringBuilder.append(this.labResultDetail).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * Holds every field that the query selects on getLabResultDetail, including the patient and
    * orderingProvider objects and the attachments and observations lists.
    */
   public static final class GetLabResultDetail {
      public final List<Attachment2> attachments;
      public final boolean hasAttachments;
      public final boolean hasTemplate;
      public final String id;
      public final String idor;
      public final String interpretation;
      public final String isoSortDateTime;
      public final boolean isNew;
      public final boolean isReviewedByProvider;
      public final List<Observation2> observations;
      public final OrderingProvider orderingProvider;
      public final String patientNote;
      public final Patient2 patient;
      public final Normality normality;
      public final ResultType type;
      public final String title;

      /**
       * Takes ArrayList arguments but stores them as List. Parameters follow the query's selection
       * order, not the order of the field declarations above.
       */
      public GetLabResultDetail(String id, String idor, ResultType type, boolean isNew, String title, Normality normality, String patientNote, boolean hasTemplate, String interpretation, String isoSortDateTime, boolean hasAttachments, ArrayList<Attachment2> attachments, boolean isReviewedByProvider, Patient2 patient, OrderingProvider orderingProvider, ArrayList<Observation2> observations) {
         this.id = id;
         this.idor = idor;
         this.type = type;
         this.isNew = isNew;
         this.title = title;
         this.normality = normality;
         this.patientNote = patientNote;
         this.hasTemplate = hasTemplate;
         this.interpretation = interpretation;
         this.isoSortDateTime = isoSortDateTime;
         this.hasAttachments = hasAttachments;
         this.attachments = attachments;
         this.isReviewedByProvider = isReviewedByProvider;
         this.patient = patient;
         this.orderingProvider = orderingProvider;
         this.observations = observations;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof GetLabResultDetail)) {
            return false;
         }
         // Compares every field in constructor order and returns false at the first mismatch.
         GetLabResultDetail that = (GetLabResultDetail)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.idor, that.idor)) {
            return false;
         }
         // type and normality are compared by reference with != rather than through equals.
         if (this.type != that.type) {
            return false;
         }
         if (this.isNew != that.isNew) {
            return false;
         }
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (this.normality != that.normality) {
            return false;
         }
         if (!Intrinsics.areEqual(this.patientNote, that.patientNote)) {
            return false;
         }
         if (this.hasTemplate != that.hasTemplate) {
            return false;
         }
         if (!Intrinsics.areEqual(this.interpretation, that.interpretation)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.isoSortDateTime, that.isoSortDateTime)) {
            return false;
         }
         if (this.hasAttachments != that.hasAttachments) {
            return false;
         }
         // List equality compares elements pairwise in order, so the same attachments in a
         // different order make two results unequal.
         if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
         }
         if (this.isReviewedByProvider != that.isReviewedByProvider) {
            return false;
         }
         if (!Intrinsics.areEqual(this.patient, that.patient)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.orderingProvider, that.orderingProvider)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.observations, that.observations)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Folds the fields in the same order as equals. Each step multiplies the running value by
         // 31 and adds the next field's hash, and each boolean adds 1 for true and 0 for false.
         int result = this.id.hashCode();
         result = result * 31 + this.idor.hashCode();
         result = result * 31 + this.type.hashCode();
         result = result * 31 + (isNew ? 1 : 0);
         result = result * 31 + this.title.hashCode();
         result = result * 31 + this.normality.hashCode();
         // Only patientNote, interpretation, isoSortDateTime and orderingProvider are
         // null-guarded, each adding 0 when null. The other reference fields are dereferenced
         // directly and must be non-null for hashing to succeed.
         result = result * 31 + (this.patientNote == null ? 0 : this.patientNote.hashCode());
         result = result * 31 + (hasTemplate ? 1 : 0);
         result = result * 31 + (this.interpretation == null ? 0 : this.interpretation.hashCode());
         result = result * 31 + (this.isoSortDateTime == null ? 0 : this.isoSortDateTime.hashCode());
         result = result * 31 + (hasAttachments ? 1 : 0);
         result = result * 31 + this.attachments.hashCode();
         result = result * 31 + (isReviewedByProvider ? 1 : 0);
         result = result * 31 + this.patient.hashCode();
         result = result * 31 + (this.orderingProvider == null ? 0 : this.orderingProvider.hashCode());
         result = result * 31 + this.observations.hashCode();
         return result;
      }

      @Override
      public String toString() {
         // Lists the fields in constructor order. Nested objects and lists print through their own
         // toString.
         StringBuilder stringBuilder = new StringBuilder("GetLabResultDetail(id=");
         stringBuilder.append(this.id).append(", idor=").append(this.idor).append(", type=");
         stringBuilder.append(this.type).append(", isNew=").append(this.isNew).append(", title=");
         stringBuilder.append(this.title).append(", normality=").append(this.normality).append(", patientNote=");
         stringBuilder.append(this.patientNote).append(", hasTemplate=").append(this.hasTemplate).append(", interpretation=");
         stringBuilder.append(this.interpretation).append(", isoSortDateTime=").append(this.isoSortDateTime).append(", hasAttachments=");
         stringBuilder.append(this.hasAttachments).append(", attachments=").append(this.attachments).append(", isReviewedByProvider=");
         stringBuilder.append(this.isReviewedByProvider).append(", patient=").append(this.patient).append(", orderingProvider=");
         stringBuilder.append(this.orderingProvider).append(", observations=").append(this.observations).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * One entry of the attachments list, holding a content type and the full and thumbnail
    * addresses.
    */
   public static final class Attachment2 {
      public final AttachmentContentType contentType;
      public final String thumbNailUrl;
      public final String url;

      /**
       * Argument order is contentType, url, thumbNailUrl, which differs from the query's order
       * url, thumbNailUrl, contentType. Positional calls must follow this signature.
       */
      public Attachment2(AttachmentContentType contentType, String url, String thumbNailUrl) {
         this.url = url;
         this.thumbNailUrl = thumbNailUrl;
         this.contentType = contentType;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Attachment2)) {
            return false;
         }
         Attachment2 that = (Attachment2)other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.thumbNailUrl, that.thumbNailUrl)) {
            return false;
         }
         if (this.contentType != that.contentType) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Only thumbNailUrl is null-guarded here. url and contentType must be non-null for
         // hashing.
         int result = this.url.hashCode();
         result = result * 31 + (this.thumbNailUrl == null ? 0 : this.thumbNailUrl.hashCode());
         result = result * 31 + this.contentType.hashCode();
         return result;
      }

      @Override
      public String toString() {
         // Prints the label Attachment, without the trailing 2 of the class name.
         StringBuilder stringBuilder = new StringBuilder("Attachment(url=");
         stringBuilder.append(this.url).append(", thumbNailUrl=").append(this.thumbNailUrl).append(", contentType=");
         stringBuilder.append(this.contentType).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * Provider who ordered the result. GetLabResultDetail's hashCode guards this object against
    * null, and no other nested object gets that guard.
    */
   public static final class OrderingProvider {
      public final String id;
      public final Name name;

      public OrderingProvider(String id, Name name) {
         this.id = id;
         this.name = name;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof OrderingProvider)) {
            return false;
         }
         OrderingProvider that = (OrderingProvider)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Both id and name are dereferenced, so neither may be null when hashing.
         int result = this.id.hashCode();
         result = result * 31 + this.name.hashCode();
         return result;
      }

      @Override
      public String toString() {
         StringBuilder stringBuilder = new StringBuilder("OrderingProvider(id=");
         stringBuilder.append(this.id).append(", name=").append(this.name);
         stringBuilder.append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * Provider name, made of family and given parts plus a display form. Hashing allows the first
    * two to be null but not displayAs.
    */
   public static final class Name {
      public final String displayAs;
      public final String familyName;
      public final String givenName;

      /**
       * Arguments follow the query order familyName, givenName, displayAs.
       */
      public Name(String familyName, String givenName, String displayAs) {
         this.familyName = familyName;
         this.givenName = givenName;
         this.displayAs = displayAs;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Name)) {
            return false;
         }
         Name that = (Name)other;
         if (!Intrinsics.areEqual(this.familyName, that.familyName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.givenName, that.givenName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.displayAs, that.displayAs)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Starts from 0 when familyName is null. A Name whose family and given names are both
         // null therefore hashes to displayAs.hashCode() alone, since 0*31+0 stays 0 before
         // displayAs is added.
         int result = this.familyName == null ? 0 : this.familyName.hashCode();
         result = result * 31 + (this.givenName == null ? 0 : this.givenName.hashCode());
         result = result * 31 + this.displayAs.hashCode();
         return result;
      }

      @Override
      public String toString() {
         StringBuilder stringBuilder = new StringBuilder("Name(familyName=");
         stringBuilder.append(this.familyName).append(", givenName=").append(this.givenName).append(", displayAs=");
         stringBuilder.append(this.displayAs).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * One measured item in the observations list, with its value, unit, normality and reference
    * range.
    */
   public static final class Observation2 {
      public final Normality normality;
      public final String id;
      public final String referenceRange;
      public final String title;
      public final String unit;
      public final String value;

      /**
       * Arguments follow the query order id, unit, value, title, normality, referenceRange.
       */
      public Observation2(String id, String unit, String value, String title, Normality normality, String referenceRange) {
         this.id = id;
         this.unit = unit;
         this.value = value;
         this.title = title;
         this.normality = normality;
         this.referenceRange = referenceRange;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Observation2)) {
            return false;
         }
         Observation2 that = (Observation2)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.unit, that.unit)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (this.normality != that.normality) {
            return false;
         }
         if (!Intrinsics.areEqual(this.referenceRange, that.referenceRange)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // unit, value and referenceRange may be null here. id, title and normality are
         // dereferenced directly.
         int result = this.id.hashCode();
         result = result * 31 + (this.unit == null ? 0 : this.unit.hashCode());
         result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
         result = result * 31 + this.title.hashCode();
         result = result * 31 + this.normality.hashCode();
         result = result * 31 + (this.referenceRange == null ? 0 : this.referenceRange.hashCode());
         return result;
      }

      @Override
      public String toString() {
         StringBuilder stringBuilder = new StringBuilder("Observation(id=");
         stringBuilder.append(this.id).append(", unit=").append(this.unit).append(", value=");
         stringBuilder.append(this.value).append(", title=").append(this.title).append(", normality=");
         stringBuilder.append(this.normality).append(", referenceRange=").append(this.referenceRange).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * Patient that the result belongs to, together with the brands list selected under it.
    */
   public static final class Patient2 {
      public final List<Brand2> brands;
      /**
       * Typed as Object, so equality and hashing depend on the equals and hashCode of whatever
       * object is passed to the constructor.
       */
      public final Object dateOfBirth;
      public final String familyName;
      public final String givenName;
      public final String id;

      /**
       * Argument order is dateOfBirth, familyName, givenName, id, brands. This differs from both
       * the query order and the field declarations, so positional calls must follow this
       * signature.
       */
      public Patient2(Object dateOfBirth, String familyName, String givenName, String id, List<Brand2> brands) {
         this.brands = brands;
         this.dateOfBirth = dateOfBirth;
         this.familyName = familyName;
         this.givenName = givenName;
         this.id = id;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Patient2)) {
            return false;
         }
         Patient2 that = (Patient2)other;
         if (!Intrinsics.areEqual(this.brands, that.brands)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.familyName, that.familyName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.givenName, that.givenName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // brands, dateOfBirth and the two name fields may be null and add 0. Only id is
         // dereferenced directly.
         int result = this.brands == null ? 0 : this.brands.hashCode();
         result = result * 31 + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
         result = result * 31 + (this.familyName == null ? 0 : this.familyName.hashCode());
         result = result * 31 + (this.givenName == null ? 0 : this.givenName.hashCode());
         result = result * 31 + this.id.hashCode();
         return result;
      }

      @Override
      public String toString() {
         StringBuilder stringBuilder = new StringBuilder("Patient(brands=");
         stringBuilder.append(this.brands).append(", dateOfBirth=").append(this.dateOfBirth).append(", familyName=");
         stringBuilder.append(this.familyName).append(", givenName=").append(this.givenName).append(", id=");
         stringBuilder.append(this.id).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * One brand linked to the patient, with its identifiers, logo address and name.
    */
   public static final class Brand2 {
      public final String id;
      public final String idor;
      public final String logoUrl;
      public final String name;

      /**
       * Arguments follow the query order id, idor, logoUrl, name.
       */
      public Brand2(String id, String idor, String logoUrl, String name) {
         this.id = id;
         this.idor = idor;
         this.logoUrl = logoUrl;
         this.name = name;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Brand2)) {
            return false;
         }
         Brand2 that = (Brand2)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.idor, that.idor)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // idor and logoUrl are null-guarded. id and name must be non-null for hashing.
         int result = this.id.hashCode();
         result = result * 31 + (this.idor == null ? 0 : this.idor.hashCode());
         result = result * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
         result = result * 31 + this.name.hashCode();
         return result;
      }

      @Override
      public String toString() {
         StringBuilder stringBuilder = new StringBuilder("Brand(id=");
         stringBuilder.append(this.id).append(", idor=").append(this.idor).append(", logoUrl=");
         stringBuilder.append(this.logoUrl).append(", name=").append(this.name).append(')');
         return stringBuilder.toString();
      }
   }

   /**
    * Stateless type whose one shared instance is stored in the outer class's marker field.
    */
   public static final class Marker {
      private Marker() {
      }

      /**
       * Discards its int argument and delegates to the private no-argument constructor.
       */
      public Marker(int i) {
         this();
      }
   }
}

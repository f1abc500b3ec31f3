/*
 * Maps the GetLabResultDetail record of LabResultDetailsQuery to and from sixteen JSON fields,
 * including nested objects and arrays. toJson writes every field in NAMES order. Scalars go
 * through the library string and boolean adapters, enums through their rawValue, and nested
 * records through ObjectAdapter wrappers around PhotoJsonAdapter, PatientAdapter2,
 * ReferenceAdapter and ObservationAdapter, which supply each nested object's braces. fromJson
 * mirrors this: it loops on selectName, fills one local per index, and builds the record once
 * selectName returns anything outside 0–15.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import type.Normality;
import type.ResultType;
import typeadapter.NormalityAdapter;
import typeadapter.ResultTypeAdapter;

public final class LabResultAdapter implements Adapter {
   public static final LabResultAdapter INSTANCE = new LabResultAdapter();
   /**
    * Index positions drive the switch in fromJson, from 0 for id to 15 for observations; inserting
    * or reordering a name shifts every case below it, so both must change together.
    */
   public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "idor", "type", "isNew", "title", "normality",
         "patientNote", "hasTemplate", "interpretation", "isoSortDateTime", "hasAttachments", "attachments",
         "isReviewedByProvider", "patient", "orderingProvider", "observations"});

   private LabResultAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.GetLabResultDetail labResult = (LabResultDetailsQuery.GetLabResultDetail) value;
      writer.name("id");
      // One StringAdapter reference serves all the required string fields: id, idor and title.
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScopeAdapters, labResult.id);
      writer.name("idor");
      stringAdapter.toJson(writer, customScopeAdapters, labResult.idor);
      writer.name("type");
      // type is an enum written as its rawValue directly, with no adapter; a null type throws
      // NullPointerException here, as a null normality does below.
      writer.value(labResult.type.rawValue);
      writer.name("isNew");
      // isNew, hasTemplate, hasAttachments and isReviewedByProvider share this adapter, so each is
      // written as a required boolean.
      Adapter booleanAdapter = Adapters.BooleanAdapter;
      booleanAdapter.toJson(writer, customScopeAdapters, labResult.isNew);
      writer.name("title");
      stringAdapter.toJson(writer, customScopeAdapters, labResult.title);
      writer.name("normality");
      writer.value(labResult.normality.rawValue);
      writer.name("patientNote");
      // patientNote, interpretation and isoSortDateTime are optional; the nullable adapter writes
      // JSON null for a missing value.
      NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
      nullableStringAdapter.toJson(writer, customScopeAdapters, labResult.patientNote);
      writer.name("hasTemplate");
      booleanAdapter.toJson(writer, customScopeAdapters, labResult.hasTemplate);
      writer.name("interpretation");
      nullableStringAdapter.toJson(writer, customScopeAdapters, labResult.interpretation);
      writer.name("isoSortDateTime");
      nullableStringAdapter.toJson(writer, customScopeAdapters, labResult.isoSortDateTime);
      writer.name("hasAttachments");
      booleanAdapter.toJson(writer, customScopeAdapters, labResult.hasAttachments);
      writer.name("attachments");
      // Each attachment becomes a nested object, with the ObjectAdapter opening and closing braces
      // around PhotoJsonAdapter's fields; an empty list is still written, as [].
      ObjectAdapter attachmentAdapter = new ObjectAdapter(PhotoJsonAdapter.INSTANCE, false);
      Iterable attachments = labResult.attachments;
      writer.beginArray();
      for (Object attachment : attachments) {
         attachmentAdapter.toJson(writer, customScopeAdapters, attachment);
      }
      writer.endArray();
      writer.name("isReviewedByProvider");
      booleanAdapter.toJson(writer, customScopeAdapters, labResult.isReviewedByProvider);
      writer.name("patient");
      // patient is handled as required: it goes straight to an ObjectAdapter with no null check.
      new ObjectAdapter(PatientAdapter2.INSTANCE, false).toJson(writer, customScopeAdapters, labResult.patient);
      writer.name("orderingProvider");
      // orderingProvider is the one optional nested object, so null is handled by the explicit
      // branch below rather than by a nullable wrapper; the instanceof guard refuses a wrapper
      // that already handles null itself.
      ObjectAdapter orderingProviderAdapter = new ObjectAdapter(ReferenceAdapter.INSTANCE, false);
      if ((Object) orderingProviderAdapter instanceof NullableAdapter) {
         throw new IllegalStateException("The adapter is already nullable");
      }
      LabResultDetailsQuery.OrderingProvider orderingProvider = labResult.orderingProvider;
      // A null provider is written as JSON null; otherwise it becomes a nested object.
      if (orderingProvider == null) {
         writer.nullValue();
      } else {
         orderingProviderAdapter.toJson(writer, customScopeAdapters, orderingProvider);
      }
      writer.name("observations");
      // Observations are written like attachments: one braced object per element, inside an array.
      ObjectAdapter observationAdapter = new ObjectAdapter(ObservationAdapter.INSTANCE, false);
      Iterable observations = labResult.observations;
      writer.beginArray();
      for (Object observation : observations) {
         observationAdapter.toJson(writer, customScopeAdapters, observation);
      }
      writer.endArray();
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      // These locals mirror NAMES. A key missing from the input leaves its local null, and that
      // null passes straight into the constructor; a key seen twice keeps its last value.
      Boolean isNew = null;
      Boolean hasTemplate = null;
      Boolean hasAttachments = null;
      Boolean isReviewedByProvider = null;
      String id = null;
      String idor = null;
      ResultType type = null;
      String title = null;
      Normality normality = null;
      String patientNote = null;
      String interpretation = null;
      String isoSortDateTime = null;
      ArrayList attachments = null;
      LabResultDetailsQuery.Patient2 patient = null;
      LabResultDetailsQuery.OrderingProvider orderingProvider = null;
      ArrayList observations = null;
      while (true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               id = reader.nextString();
               continue;
            case 1:
               idor = reader.nextString();
               continue;
            case 2:
               // The enum fields are parsed by ResultTypeAdapter and NormalityAdapter rather than
               // by the library adapters.
               type = ResultTypeAdapter.parse(reader);
               continue;
            case 3:
               // Required booleans are read with nextBoolean and autoboxed into the Boolean
               // locals.
               isNew = reader.nextBoolean();
               continue;
            case 4:
               title = reader.nextString();
               continue;
            case 5:
               normality = NormalityAdapter.parse(reader);
               continue;
            case 6:
               // The three optional strings go through NullableStringAdapter, which turns a JSON
               // null into a Java null.
               patientNote = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 7:
               hasTemplate = reader.nextBoolean();
               continue;
            case 8:
               interpretation = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 9:
               isoSortDateTime = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 10:
               hasAttachments = reader.nextBoolean();
               continue;
            case 11:
               {
                  ObjectAdapter attachmentAdapter = new ObjectAdapter(PhotoJsonAdapter.INSTANCE, false);
                  // A new list is made for each occurrence and filled until the array ends, so []
                  // yields an empty list, and a repeated key replaces the earlier list.
                  attachments = new ArrayList<>(); reader.beginArray();
                  while (reader.hasNext()) {
                     attachments.add(attachmentAdapter.fromJson(reader, customScopeAdapters));
                  }
                  reader.endArray();
                  continue;
               }
            case 12:
               isReviewedByProvider = reader.nextBoolean();
               continue;
            case 13:
               // patient is read as a nested object with no null check, matching the write side.
               patient = (LabResultDetailsQuery.Patient2) new ObjectAdapter(PatientAdapter2.INSTANCE, false).fromJson(reader, customScopeAdapters);
               continue;
            case 14:
               {
                  ObjectAdapter orderingProviderAdapter = new ObjectAdapter(ReferenceAdapter.INSTANCE, false);
                  if ((Object) orderingProviderAdapter instanceof NullableAdapter) {
                     throw new IllegalStateException("The adapter is already nullable");
                  }
                  // Example: "orderingProvider": null is consumed by nextNull and leaves read
                  // null, while an object value is parsed by ReferenceAdapter inside its braces.
                  Object read;
                  // token 10 is a JSON null
                  if (reader.peek() == JsonReader.Token.NULL) {
                     reader.nextNull();
                     read = null;
                  } else {
                     read = orderingProviderAdapter.fromJson(reader, customScopeAdapters);
                  }
                  orderingProvider = (LabResultDetailsQuery.OrderingProvider) read;
                  continue;
               }
            case 15:
               {
                  ObjectAdapter observationAdapter = new ObjectAdapter(ObservationAdapter.INSTANCE, false);
                  // Observations follow the same pattern as attachments, using ObservationAdapter
                  // for each element.
                  observations = new ArrayList<>(); reader.beginArray();
                  while (reader.hasNext()) {
                     observations.add(observationAdapter.fromJson(reader, customScopeAdapters));
                  }
                  reader.endArray();
                  continue;
               }
            default:
               // Reached for any selectName result outside 0–15; the argument order follows the
               // NAMES order exactly.
               return new LabResultDetailsQuery.GetLabResultDetail(id, idor, type, isNew, title, normality, patientNote,
                     hasTemplate, interpretation, isoSortDateTime, hasAttachments, attachments, isReviewedByProvider,
                     patient, orderingProvider, observations);
         }
      }
   }
}

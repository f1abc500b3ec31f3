package app.json;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import type.Normality;
import type.ResultType;
import typeadapter.NormalityAdapter;
import typeadapter.ResultTypeAdapter;

/**
 * Adapter for LabResultDetailsQuery.GetLabResultDetail. The write order in a and the case numbers
 * in b both follow NAMES, so inserting or reordering a name means renumbering every case after it.
 */
public final class LabResultAdapter implements u2.a_2 {
   public static final LabResultAdapter INSTANCE = new LabResultAdapter();
   /**
    * An index in this list is the case number in b: "id" is 0, "normality" is 5 and "observations"
    * is 15.
    */
   public static final List<String> NAMES = yd.o_2.b(new String[]{"id", "idor", "type", "isNew", "title", "normality",
         "patientNote", "hasTemplate", "interpretation", "isoSortDateTime", "hasAttachments", "attachments",
         "isReviewedByProvider", "patient", "orderingProvider", "observations"});

   private LabResultAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      // type, normality, attachments and observations must be non-null. rawValue and the two loops
      // dereference them directly and would throw NullPointerException.
      LabResultDetailsQuery.GetLabResultDetail labResult = (LabResultDetailsQuery.GetLabResultDetail) value;
      writer.H0("id");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, labResult.id);
      writer.H0("idor");
      stringAdapter.a(writer, customScopeAdapters, labResult.idor);
      writer.H0("type");
      // type and normality are written by rawValue rather than through an adapter. b reads them
      // back with ResultTypeAdapter.parse and NormalityAdapter.parse.
      writer.C(labResult.type.rawValue);
      writer.H0("isNew");
      u2.a_2 booleanAdapter = u2.c_2.b;
      booleanAdapter.a(writer, customScopeAdapters, labResult.isNew);
      writer.H0("title");
      stringAdapter.a(writer, customScopeAdapters, labResult.title);
      writer.H0("normality");
      writer.C(labResult.normality.rawValue);
      writer.H0("patientNote");
      u2.x_2<String> nullableStringAdapter = u2.c_2.d;
      nullableStringAdapter.a(writer, customScopeAdapters, labResult.patientNote);
      writer.H0("hasTemplate");
      booleanAdapter.a(writer, customScopeAdapters, labResult.hasTemplate);
      writer.H0("interpretation");
      nullableStringAdapter.a(writer, customScopeAdapters, labResult.interpretation);
      writer.H0("isoSortDateTime");
      nullableStringAdapter.a(writer, customScopeAdapters, labResult.isoSortDateTime);
      writer.H0("hasAttachments");
      booleanAdapter.a(writer, customScopeAdapters, labResult.hasAttachments);
      writer.H0("attachments");
      u2.y_2 attachmentAdapter = u2.c_2.a(LabAttachmentAdapter.INSTANCE);
      Iterable attachments = labResult.attachments;
      // writer.m() and writer.l() bracket the elements and must stay paired. An empty list still
      // gets both calls; observations follows the same pattern.
      writer.m();
      for (Object attachment : attachments) {
         attachmentAdapter.a(writer, customScopeAdapters, attachment);
      }
      writer.l();
      writer.H0("isReviewedByProvider");
      booleanAdapter.a(writer, customScopeAdapters, labResult.isReviewedByProvider);
      writer.H0("patient");
      u2.c_2.a(PatientAdapter.INSTANCE).a(writer, customScopeAdapters, labResult.patient);
      writer.H0("orderingProvider");
      // Guard: the adapter from u2.c_2.a must not already be a u2.x_2. If it is,
      // IllegalStateException is thrown after H0 for this field has already been called.
      u2.y_2 orderingProviderAdapter = u2.c_2.a(OrderingProviderAdapter.INSTANCE);
      if ((Object) orderingProviderAdapter instanceof u2.x_2) {
         throw new IllegalStateException("The adapter is already nullable");
      }
      LabResultDetailsQuery.OrderingProvider orderingProvider = labResult.orderingProvider;
      // A null orderingProvider never reaches the adapter; writer.F0() is called in its place.
      // This matches the null check in case 14 of b.
      if (orderingProvider == null) {
         writer.F0();
      } else {
         orderingProviderAdapter.a(writer, customScopeAdapters, orderingProvider);
      }
      writer.H0("observations");
      u2.y_2 observationAdapter = u2.c_2.a(ObservationAdapter.INSTANCE);
      Iterable observations = labResult.observations;
      writer.m();
      for (Object observation : observations) {
         observationAdapter.a(writer, customScopeAdapters, observation);
      }
      writer.l();
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      // Every field starts null, so a key absent from the input reaches the constructor as null.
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
      LabResultDetailsQuery.Patient patient = null;
      LabResultDetailsQuery.OrderingProvider orderingProvider = null;
      ArrayList observations = null;
      while (true) {
         // Each matched index reads one value and continues the loop. A key that appears twice
         // keeps the last value.
         switch (reader.t0(NAMES)) {
            case 0:
               id = reader.s();
               continue;
            case 1:
               idor = reader.s();
               continue;
            case 2:
               type = ResultTypeAdapter.parse(reader);
               continue;
            case 3:
               isNew = reader.R0();
               continue;
            case 4:
               title = reader.s();
               continue;
            case 5:
               normality = NormalityAdapter.parse(reader);
               continue;
            case 6:
               patientNote = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 7:
               hasTemplate = reader.R0();
               continue;
            case 8:
               interpretation = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 9:
               isoSortDateTime = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 10:
               hasAttachments = reader.R0();
               continue;
            case 11:
               {
                  u2.y_2 attachmentAdapter = u2.c_2.a(LabAttachmentAdapter.INSTANCE);
                  // Elements are added until reader.hasNext() is false, and then reader.l() is
                  // called. An absent "attachments" key leaves the list null.
                  attachments = androidx.recyclerview.widget.d_2.h(reader);
                  while (reader.hasNext()) {
                     attachments.add(attachmentAdapter.b(reader, customScopeAdapters));
                  }
                  reader.l();
                  continue;
               }
            case 12:
               isReviewedByProvider = reader.R0();
               continue;
            case 13:
               patient = (LabResultDetailsQuery.Patient) u2.c_2.a(PatientAdapter.INSTANCE).b(reader, customScopeAdapters);
               continue;
            case 14:
               {
                  // This is the same guard as in a: a u2.x_2 adapter here throws
                  // IllegalStateException.
                  u2.y_2 orderingProviderAdapter = u2.c_2.a(OrderingProviderAdapter.INSTANCE);
                  if ((Object) orderingProviderAdapter instanceof u2.x_2) {
                     throw new IllegalStateException("The adapter is already nullable");
                  }
                  Object read;
                  // token 10 is a JSON null
                  if (reader.f0() == 10) {
                     // On a null token the adapter is bypassed and orderingProvider stays null.
                     reader.x();
                     read = null;
                  } else {
                     read = orderingProviderAdapter.b(reader, customScopeAdapters);
                  }
                  orderingProvider = (LabResultDetailsQuery.OrderingProvider) read;
                  continue;
               }
            case 15:
               {
                  u2.y_2 observationAdapter = u2.c_2.a(ObservationAdapter.INSTANCE);
                  observations = androidx.recyclerview.widget.d_2.h(reader);
                  while (reader.hasNext()) {
                     observations.add(observationAdapter.b(reader, customScopeAdapters));
                  }
                  reader.l();
                  continue;
               }
            default:
               // Any t0 result other than 0 to 15 ends reading. No field is checked for presence,
               // so missing required ones arrive as null.
               return new LabResultDetailsQuery.GetLabResultDetail(id, idor, type, isNew, title, normality, patientNote,
                     hasTemplate, interpretation, isoSortDateTime, hasAttachments, attachments, isReviewedByProvider,
                     patient, orderingProvider, observations);
         }
      }
   }
}

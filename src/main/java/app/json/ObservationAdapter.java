package app.json;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.List;
import type.Normality;
import typeadapter.NormalityAdapter;

/**
 * Adapter for LabResultDetailsQuery.Observation2. id and title use u2.c_2.a, and unit, value and
 * referenceRange use u2.c_2.d. normality goes by rawValue.
 */
public final class ObservationAdapter implements u2.a_2 {
   public static final ObservationAdapter INSTANCE = new ObservationAdapter();
   /**
    * An index here is the case number in b: "id" is 0, "normality" is 4 and "referenceRange" is 5.
    */
   public static final List<String> NAMES = yd.o_2.b(new String[]{"id", "unit", "value", "title", "normality",
         "referenceRange"});

   private ObservationAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.Observation2 observation = (LabResultDetailsQuery.Observation2) value;
      writer.H0("id");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, observation.id);
      writer.H0("unit");
      u2.x_2<String> nullableStringAdapter = u2.c_2.d;
      nullableStringAdapter.a(writer, customScopeAdapters, observation.unit);
      writer.H0("value");
      nullableStringAdapter.a(writer, customScopeAdapters, observation.value);
      writer.H0("title");
      stringAdapter.a(writer, customScopeAdapters, observation.title);
      writer.H0("normality");
      // normality must be non-null because rawValue is read directly. b reads it back with
      // NormalityAdapter.parse.
      writer.C(observation.normality.rawValue);
      writer.H0("referenceRange");
      nullableStringAdapter.a(writer, customScopeAdapters, observation.referenceRange);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String id = null;
      String unit = null;
      String value = null;
      String title = null;
      Normality normality = null;
      String referenceRange = null;
      while (true) {
         // Any result other than 0 to 5 returns the observation. Fields whose keys never appear
         // are null, and a repeated key keeps the last value.
         switch (reader.t0(NAMES)) {
            case 0:
               id = reader.s();
               continue;
            case 1:
               unit = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 2:
               value = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 3:
               title = reader.s();
               continue;
            case 4:
               normality = NormalityAdapter.parse(reader);
               continue;
            case 5:
               referenceRange = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            default:
               return new LabResultDetailsQuery.Observation2(id, unit, value, title, normality, referenceRange);
         }
      }
   }
}

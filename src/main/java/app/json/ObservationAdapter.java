/*
 * Converts one lab observation, LabResultDetailsQuery.Observation2, to and from six JSON fields,
 * and serves as the per-element adapter for the observations array that LabResultAdapter writes
 * and reads. toJson emits the pairs in NAMES order into an object the caller has opened. fromJson
 * fills locals by selectName index and builds the record once the index falls outside 0–5.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.List;
import type.Normality;
import typeadapter.NormalityAdapter;

public final class ObservationAdapter implements Adapter {
   public static final ObservationAdapter INSTANCE = new ObservationAdapter();
   /**
    * The case numbers in fromJson are positions in this list: 0 id, 1 unit, 2 value, 3 title, 4
    * normality, 5 referenceRange.
    */
   public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "unit", "value", "title", "normality",
         "referenceRange"});

   private ObservationAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.Observation2 observation = (LabResultDetailsQuery.Observation2) value;
      writer.name("id");
      // id and title are required strings; unit, value and referenceRange are optional and may be
      // written as JSON null.
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScopeAdapters, observation.id);
      writer.name("unit");
      NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
      nullableStringAdapter.toJson(writer, customScopeAdapters, observation.unit);
      writer.name("value");
      // value is handled as a string, not a number, on both the write and the read side.
      nullableStringAdapter.toJson(writer, customScopeAdapters, observation.value);
      writer.name("title");
      stringAdapter.toJson(writer, customScopeAdapters, observation.title);
      writer.name("normality");
      // normality goes out as its enum rawValue directly, so a null normality fails with
      // NullPointerException after its name has already been written.
      writer.value(observation.normality.rawValue);
      writer.name("referenceRange");
      nullableStringAdapter.toJson(writer, customScopeAdapters, observation.referenceRange);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      // Every field starts null. A key absent from the input stays null in the result, and a
      // repeated key keeps its last value.
      String id = null;
      String unit = null;
      String value = null;
      String title = null;
      Normality normality = null;
      String referenceRange = null;
      while (true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               id = reader.nextString();
               continue;
            case 1:
               unit = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 2:
               value = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 3:
               title = reader.nextString();
               continue;
            case 4:
               // The enum is read back through NormalityAdapter rather than a library adapter.
               normality = NormalityAdapter.parse(reader);
               continue;
            case 5:
               referenceRange = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            default:
               // Any selectName result outside 0–5 lands here; the constructor takes the fields in
               // NAMES order.
               return new LabResultDetailsQuery.Observation2(id, unit, value, title, normality, referenceRange);
         }
      }
   }
}

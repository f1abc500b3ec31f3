/*
 * Converts the Name record of LabResultDetailsQuery to and from the fields familyName, givenName
 * and displayAs. Writing emits the three pairs into an object the caller has opened. Reading loops
 * over field names, stores each value by its position in NAMES, and builds the Name once
 * selectName returns an index outside 0–2.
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

public final class PersonNameAdapter2 implements Adapter {
   public static final PersonNameAdapter2 INSTANCE = new PersonNameAdapter2();
   /**
    * Order matters here: cases 0, 1 and 2 in fromJson map to familyName, givenName and displayAs.
    */
   public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"familyName", "givenName", "displayAs"});

   private PersonNameAdapter2() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.Name name = (LabResultDetailsQuery.Name) value;
      writer.name("familyName");
      // Both name parts are optional and are written as JSON null when absent, while displayAs
      // below is a required string.
      NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
      nullableStringAdapter.toJson(writer, customScopeAdapters, name.familyName);
      writer.name("givenName");
      nullableStringAdapter.toJson(writer, customScopeAdapters, name.givenName);
      writer.name("displayAs");
      Adapters.StringAdapter.toJson(writer, customScopeAdapters, name.displayAs);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      // Unseen keys stay null, and a repeated key keeps its last value.
      String familyName = null;
      String givenName = null;
      String displayAs = null;
      while (true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               // NullableStringAdapter consumes a JSON null and yields null, so either part of the
               // name may be missing.
               familyName = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 1:
               givenName = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
               continue;
            case 2:
               displayAs = reader.nextString();
               continue;
            default:
               // Any other selectName result ends the read and returns the Name.
               return new LabResultDetailsQuery.Name(familyName, givenName, displayAs);
         }
      }
   }
}

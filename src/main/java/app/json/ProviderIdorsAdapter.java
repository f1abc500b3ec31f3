/*
 * Serializes patientId, brandIdor and providerIdor of a QuariNoProviderLocationsQuery as required
 * string pairs. The work sits in a static helper that toJson reaches after casting its untyped
 * argument.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.QuariNoProviderLocationsQuery;
import java.io.IOException;

/**
 * Writes the variables of QuariNoProviderLocationsQuery; this adapter has no read side.
 */
public final class ProviderIdorsAdapter implements Adapter {
   public static final ProviderIdorsAdapter INSTANCE = new ProviderIdorsAdapter();

   private ProviderIdorsAdapter() {
   }

   /**
    * Takes the typed query directly, so it can be called without the Object cast that toJson
    * needs. It writes names and values only, so the enclosing object must already be open.
    */
   public static void writeProviderIdors(JsonWriter writer, CustomScalarAdapters customScopeAdapters, QuariNoProviderLocationsQuery value) throws IOException {
      writer.name("patientId");
      Adapter stringAdapter = Adapters.StringAdapter;
      stringAdapter.toJson(writer, customScopeAdapters, value.patientId);
      writer.name("brandIdor");
      stringAdapter.toJson(writer, customScopeAdapters, value.brandIdor);
      writer.name("providerIdor");
      stringAdapter.toJson(writer, customScopeAdapters, value.providerIdor);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      // A value that is not a QuariNoProviderLocationsQuery fails here with ClassCastException
      // before anything is written.
      writeProviderIdors(writer, customScopeAdapters, (QuariNoProviderLocationsQuery) value);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) {
      // Always throws IllegalStateException; the query's variables are never parsed from JSON.
      throw new IllegalStateException("Input type used in output position");
   }
}

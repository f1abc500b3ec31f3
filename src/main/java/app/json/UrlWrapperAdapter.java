/*
 * Converts the SelfCheckinLanding result of SelfCheckInLandingMutation, which holds a single
 * optional url, to and from JSON, writing into and reading from an object the caller has opened.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.SelfCheckInLandingMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class UrlWrapperAdapter implements Adapter {
   public static final UrlWrapperAdapter INSTANCE = new UrlWrapperAdapter();
   public static final List<String> NAMES = Collections.singletonList("url");

   private UrlWrapperAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      SelfCheckInLandingMutation.SelfCheckinLanding landing = (SelfCheckInLandingMutation.SelfCheckinLanding) value;
      writer.name("url");
      // NullableStringAdapter writes JSON null when landing.url is null.
      Adapters.NullableStringAdapter.toJson(writer, customScopeAdapters, landing.url);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      String url = null;
      // The loop repeats while selectName matches url at index 0; any other result ends the read.
      while (reader.selectName(NAMES) == 0) {
         url = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
      }
      // url stays null if the key was missing, and holds the last value if the key appeared more
      // than once.
      return new SelfCheckInLandingMutation.SelfCheckinLanding(url);
   }
}

/*
 * Converts the TestResultUrl object of a TestResultUrlMutation, whose single url field may be
 * null, to and from JSON; TestResultUrlAdapter wraps it in an ObjectAdapter as its inner adapter.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.TestResultUrlMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TestResultLinkAdapter implements Adapter {
   public static final TestResultLinkAdapter INSTANCE = new TestResultLinkAdapter();
   public static final List<String> NAMES = Collections.singletonList("url");

   private TestResultLinkAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      TestResultUrlMutation.TestResultUrl testResultUrl = (TestResultUrlMutation.TestResultUrl) value;
      writer.name("url");
      // url is optional, and a null url is written as JSON null.
      Adapters.NullableStringAdapter.toJson(writer, customScopeAdapters, testResultUrl.url);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      String url = null;
      // Only index 0, the url field, continues the loop; an absent url leaves null, and a repeated
      // one keeps the last value.
      while (reader.selectName(NAMES) == 0) {
         url = Adapters.NullableStringAdapter.fromJson(reader, customScopeAdapters);
      }
      return new TestResultUrlMutation.TestResultUrl(url);
   }
}

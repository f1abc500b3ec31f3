/*
 * Reads and writes the data object of TestResultUrlMutation, a single testResultUrl field that may
 * be null. A present value is delegated to TestResultLinkAdapter inside an ObjectAdapter, which
 * provides its braces. A null is written or read directly as JSON null, and peek decides which
 * path fromJson takes.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.TestResultUrlMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TestResultUrlAdapter implements Adapter {
   public static final TestResultUrlAdapter INSTANCE = new TestResultUrlAdapter();
   public static final List<String> NAMES = Collections.singletonList("testResultUrl");

   private TestResultUrlAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      TestResultUrlMutation.TestResultUrlData data = (TestResultUrlMutation.TestResultUrlData) value;
      writer.name("testResultUrl");
      // The guard throws if the wrapper is itself a NullableAdapter, because null is handled by
      // the explicit branch below.
      ObjectAdapter linkAdapter = new ObjectAdapter(TestResultLinkAdapter.INSTANCE, false);
      if ((Object) linkAdapter instanceof NullableAdapter) {
         throw new IllegalStateException("The adapter is already nullable");
      }
      TestResultUrlMutation.TestResultUrl testResultUrl = data.testResultUrl;
      // A null value goes out as JSON null; otherwise the link is written as a nested object.
      if (testResultUrl == null) {
         writer.nullValue();
      } else {
         linkAdapter.toJson(writer, customScopeAdapters, testResultUrl);
      }
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      TestResultUrlMutation.TestResultUrl testResultUrl = null;
      // Each time selectName finds testResultUrl at index 0, the field is read again; any other
      // result ends the loop.
      while (reader.selectName(NAMES) == 0) {
         ObjectAdapter linkAdapter = new ObjectAdapter(TestResultLinkAdapter.INSTANCE, false);
         if ((Object) linkAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
         }
         // Example: "testResultUrl": null is consumed by nextNull and gives null, while {"url":
         // ...} is parsed by TestResultLinkAdapter.
         Object read;
         // token 10 is a JSON null
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            read = null;
         } else {
            read = linkAdapter.fromJson(reader, customScopeAdapters);
         }
         testResultUrl = (TestResultUrlMutation.TestResultUrl) read;
      }
      // If the key never appeared, the data is built with a null testResultUrl.
      return new TestResultUrlMutation.TestResultUrlData(testResultUrl);
   }
}

package app.json;

import app.graphql.TestResultUrlMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for TestResultUrlMutation.TestResultUrl, with url as its single field.
 */
public final class TestResultLinkAdapter implements u2.a_2 {
   public static final TestResultLinkAdapter INSTANCE = new TestResultLinkAdapter();
   public static final List<String> NAMES = Collections.singletonList("url");

   private TestResultLinkAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      TestResultUrlMutation.TestResultUrl testResultUrl = (TestResultUrlMutation.TestResultUrl) value;
      writer.H0("url");
      u2.c_2.d.a(writer, customScopeAdapters, testResultUrl.url);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String url = null;
      // Loops while the name matches "url". A repeated key keeps the last value, and an absent one
      // leaves url null.
      while (reader.t0(NAMES) == 0) {
         url = u2.c_2.d.b(reader, customScopeAdapters);
      }
      return new TestResultUrlMutation.TestResultUrl(url);
   }
}

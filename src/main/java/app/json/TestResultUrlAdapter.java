package app.json;

import app.graphql.TestResultUrlMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for TestResultUrlMutation.TestResultUrlData, whose single field testResultUrl may be
 * null.
 */
public final class TestResultUrlAdapter implements u2.a_2 {
   public static final TestResultUrlAdapter INSTANCE = new TestResultUrlAdapter();
   public static final List<String> NAMES = Collections.singletonList("testResultUrl");

   private TestResultUrlAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      TestResultUrlMutation.TestResultUrlData data = (TestResultUrlMutation.TestResultUrlData) value;
      writer.H0("testResultUrl");
      u2.y_2 linkAdapter = u2.c_2.a(TestResultLinkAdapter.INSTANCE);
      // Guard: u2.c_2.a must not return a u2.x_2 here, or IllegalStateException is thrown.
      if ((Object) linkAdapter instanceof u2.x_2) {
         throw new IllegalStateException("The adapter is already nullable");
      }
      TestResultUrlMutation.TestResultUrl testResultUrl = data.testResultUrl;
      // A null testResultUrl never reaches linkAdapter; writer.F0() is called in its place. This
      // matches the null check in b.
      if (testResultUrl == null) {
         writer.F0();
      } else {
         linkAdapter.a(writer, customScopeAdapters, testResultUrl);
      }
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      TestResultUrlMutation.TestResultUrl testResultUrl = null;
      // The adapter and its guard are rebuilt on each matched name. If the key is absent,
      // testResultUrl stays null.
      while (reader.t0(NAMES) == 0) {
         u2.y_2 linkAdapter = u2.c_2.a(TestResultLinkAdapter.INSTANCE);
         if ((Object) linkAdapter instanceof u2.x_2) {
            throw new IllegalStateException("The adapter is already nullable");
         }
         Object read;
         // token 10 is a JSON null
         if (reader.f0() == 10) {
            reader.x();
            read = null;
         } else {
            read = linkAdapter.b(reader, customScopeAdapters);
         }
         testResultUrl = (TestResultUrlMutation.TestResultUrl) read;
      }
      return new TestResultUrlMutation.TestResultUrlData(testResultUrl);
   }
}

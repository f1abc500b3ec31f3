package app.json;

import app.graphql.SelfCheckInLandingMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for SelfCheckInLandingMutation.SelfCheckinLanding, whose single field is url.
 */
public final class UrlWrapperAdapter implements u2.a_2 {
   public static final UrlWrapperAdapter INSTANCE = new UrlWrapperAdapter();
   public static final List<String> NAMES = Collections.singletonList("url");

   private UrlWrapperAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      SelfCheckInLandingMutation.SelfCheckinLanding landing = (SelfCheckInLandingMutation.SelfCheckinLanding) value;
      writer.H0("url");
      u2.c_2.d.a(writer, customScopeAdapters, landing.url);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String url = null;
      // Reads while the next name matches "url", and any other result ends the loop. A missing url
      // gives a landing with a null url.
      while (reader.t0(NAMES) == 0) {
         url = u2.c_2.d.b(reader, customScopeAdapters);
      }
      return new SelfCheckInLandingMutation.SelfCheckinLanding(url);
   }
}

package app.json;

import app.graphql.AppointmentsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for AppointmentsQuery.AppointmentType, with displayAs as its single field on both write
 * and read.
 */
public final class DisplayAsAdapter2 implements u2.a_2 {
   public static final DisplayAsAdapter2 INSTANCE = new DisplayAsAdapter2();
   public static final List<String> NAMES = Collections.singletonList("displayAs");

   private DisplayAsAdapter2() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      AppointmentsQuery.AppointmentType appointmentType = (AppointmentsQuery.AppointmentType) value;
      writer.H0("displayAs");
      u2.c_2.d.a(writer, customScopeAdapters, appointmentType.displayAs);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String displayAs = null;
      // Loops while the name matches index 0. An absent key gives an AppointmentType with a null
      // displayAs.
      while (reader.t0(NAMES) == 0) {
         displayAs = u2.c_2.d.b(reader, customScopeAdapters);
      }
      return new AppointmentsQuery.AppointmentType(displayAs);
   }
}

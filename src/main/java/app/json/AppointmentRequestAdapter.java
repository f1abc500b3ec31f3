package app.json;

import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;

/**
 * Writes the patientId and appointmentId variables of AppointmentDetailsQuery, in that order.
 */
public final class AppointmentRequestAdapter implements u2.a_2 {
   public static final AppointmentRequestAdapter INSTANCE = new AppointmentRequestAdapter();

   private AppointmentRequestAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      AppointmentDetailsQuery query = (AppointmentDetailsQuery) value;
      writer.H0("patientId");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, query.patientId);
      writer.H0("appointmentId");
      stringAdapter.a(writer, customScopeAdapters, query.appointmentId);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) {
      // These variables are write-only, so reading always throws IllegalStateException.
      throw new IllegalStateException("Input type used in output position");
   }
}

package app.json;

import app.graphql.SelfCheckInLandingMutation;
import java.io.IOException;

/**
 * Writes the patientId and appointmentId variables of SelfCheckInLandingMutation, in that order.
 */
public final class AppointmentKeyAdapter implements u2.a_2 {
   public static final AppointmentKeyAdapter INSTANCE = new AppointmentKeyAdapter();

   private AppointmentKeyAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      SelfCheckInLandingMutation mutation = (SelfCheckInLandingMutation) value;
      writer.H0("patientId");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, mutation.patientId);
      writer.H0("appointmentId");
      stringAdapter.a(writer, customScopeAdapters, mutation.appointmentId);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) {
      // These variables are write-only, so reading always throws IllegalStateException.
      throw new IllegalStateException("Input type used in output position");
   }
}

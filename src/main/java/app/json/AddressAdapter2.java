package app.json;

import app.graphql.AppointmentsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for AppointmentsQuery.Address2. The constructor order zip, city, state, lines differs
 * from the NAMES and write order zip, line, city, state.
 */
public final class AddressAdapter2 implements u2.a_2 {
   public static final AddressAdapter2 INSTANCE = new AddressAdapter2();
   public static final List<String> NAMES = yd.o_2.b(new String[]{"zip", "line", "city", "state"});

   private AddressAdapter2() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      AppointmentsQuery.Address2 address = (AppointmentsQuery.Address2) value;
      writer.H0("zip");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, address.zip);
      writer.H0("line");
      u2.x_2 nullableStringAdapter = u2.c_2.d;
      // Each element of line is written with u2.c_2.d and read back with it in case 1.
      // address.line itself must be non-null for the loop.
      Iterable lines = address.line;
      writer.m();
      for (Object line : lines) {
         nullableStringAdapter.a(writer, customScopeAdapters, line);
      }
      writer.l();
      writer.H0("city");
      stringAdapter.a(writer, customScopeAdapters, address.city);
      writer.H0("state");
      stringAdapter.a(writer, customScopeAdapters, address.state);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String zip = null;
      String city = null;
      String state = null;
      ArrayList lines = null;
      while (true) {
         switch (reader.t0(NAMES)) {
            case 0:
               zip = reader.s();
               continue;
            case 1:
               {
                  u2.x_2 nullableStringAdapter = u2.c_2.d;
                  // Elements are added until reader.hasNext() is false, and then reader.l() is
                  // called. An absent "line" key leaves lines null.
                  lines = androidx.recyclerview.widget.d_2.h(reader);
                  while (reader.hasNext()) {
                     lines.add(nullableStringAdapter.b(reader, customScopeAdapters));
                  }
                  reader.l();
                  continue;
               }
            case 2:
               city = reader.s();
               continue;
            case 3:
               state = reader.s();
               continue;
            default:
               return new AppointmentsQuery.Address2(zip, city, state, lines);
         }
      }
   }
}

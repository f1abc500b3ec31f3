package app.json;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.List;

/**
 * Adapter for LabResultDetailsQuery.Name. familyName and givenName go through u2.c_2.d and
 * displayAs through u2.c_2.a, and reading mirrors that split.
 */
public final class PersonNameAdapter2 implements u2.a_2 {
   public static final PersonNameAdapter2 INSTANCE = new PersonNameAdapter2();
   public static final List<String> NAMES = yd.o_2.b(new String[]{"familyName", "givenName", "displayAs"});

   private PersonNameAdapter2() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.Name name = (LabResultDetailsQuery.Name) value;
      writer.H0("familyName");
      u2.x_2<String> nullableStringAdapter = u2.c_2.d;
      nullableStringAdapter.a(writer, customScopeAdapters, name.familyName);
      writer.H0("givenName");
      nullableStringAdapter.a(writer, customScopeAdapters, name.givenName);
      writer.H0("displayAs");
      u2.c_2.a.a(writer, customScopeAdapters, name.displayAs);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      String familyName = null;
      String givenName = null;
      String displayAs = null;
      while (true) {
         // Case numbers match NAMES: 0 is familyName, 1 is givenName and 2 is displayAs. Any other
         // result returns the name, with absent fields null.
         switch (reader.t0(NAMES)) {
            case 0:
               familyName = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 1:
               givenName = u2.c_2.d.b(reader, customScopeAdapters);
               continue;
            case 2:
               displayAs = reader.s();
               continue;
            default:
               return new LabResultDetailsQuery.Name(familyName, givenName, displayAs);
         }
      }
   }
}

package app.json;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for the top-level data of LabResultDetailsQuery, which holds the single field
 * getLabResultDetail.
 */
public final class LabResultDetailAdapter implements u2.a_2 {
   public static final LabResultDetailAdapter INSTANCE = new LabResultDetailAdapter();
   public static final List<String> NAMES = Collections.singletonList("getLabResultDetail");

   private LabResultDetailAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.Data data = (LabResultDetailsQuery.Data) value;
      writer.H0("getLabResultDetail");
      u2.c_2.a(LabResultAdapter.INSTANCE).a(writer, customScopeAdapters, data.getLabResultDetail);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      LabResultDetailsQuery.GetLabResultDetail getLabResultDetail = null;
      // Reads while the next name matches NAMES index 0. A repeated key keeps the last value. An
      // absent key leaves getLabResultDetail null in the returned Data.
      while (reader.t0(NAMES) == 0) {
         getLabResultDetail = (LabResultDetailsQuery.GetLabResultDetail) u2.c_2.a(LabResultAdapter.INSTANCE)
               .b(reader, customScopeAdapters);
      }
      return new LabResultDetailsQuery.Data(getLabResultDetail);
   }
}

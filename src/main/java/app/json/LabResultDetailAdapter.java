/*
 * Handles the top-level data object of LabResultDetailsQuery, whose one field is
 * getLabResultDetail. In both directions the field's contents are delegated to LabResultAdapter
 * wrapped in an ObjectAdapter, which adds the nested object's braces, so this adapter deals only
 * with the field name.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.LabResultDetailsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class LabResultDetailAdapter implements Adapter {
   public static final LabResultDetailAdapter INSTANCE = new LabResultDetailAdapter();
   public static final List<String> NAMES = Collections.singletonList("getLabResultDetail");

   private LabResultDetailAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      LabResultDetailsQuery.Data data = (LabResultDetailsQuery.Data) value;
      writer.name("getLabResultDetail");
      // There is no null check: data.labResultDetail is always handed to the object adapter, so
      // this field is treated as required.
      new ObjectAdapter(LabResultAdapter.INSTANCE, false).toJson(writer, customScopeAdapters, data.labResultDetail);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      LabResultDetailsQuery.GetLabResultDetail getLabResultDetail = null;
      // A selectName result of 0 means getLabResultDetail was found, and any other value stops the
      // loop. If the key never appears, Data is built with null; if it repeats, the last value
      // wins.
      while (reader.selectName(NAMES) == 0) {
         getLabResultDetail = (LabResultDetailsQuery.GetLabResultDetail) new ObjectAdapter(LabResultAdapter.INSTANCE, false)
               .fromJson(reader, customScopeAdapters);
      }
      return new LabResultDetailsQuery.Data(getLabResultDetail);
   }
}

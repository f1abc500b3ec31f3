/*
 * Maps one QuariNoOptionsQuery.Medication to and from a JSON object with two string fields, idor
 * and displayAs. CompositionOptionsAdapter uses it for each element of the medications array.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.List;

public final class MedicationAdapter implements Adapter {
  public static final MedicationAdapter INSTANCE = new MedicationAdapter();

  /**
   * Index 0 is idor and index 1 is displayAs, matching the case labels in fromJson.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"idor", "displayAs"});

  private MedicationAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    QuariNoOptionsQuery.Medication value = (QuariNoOptionsQuery.Medication) object;
    writer.name("idor");
    // Both fields go through the non-null StringAdapter, so each is treated as a required string
    // on write.
    Adapters.StringAdapter.toJson(writer, scope, value.idor);
    writer.name("displayAs");
    Adapters.StringAdapter.toJson(writer, scope, value.displayAs);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String idor = null;
    String displayAs = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // nextString reads the value directly, which matches the non-null write. A key absent
          // from the object leaves its local null in the constructor call.
          idor = reader.nextString();
          break;
        case 1:
          displayAs = reader.nextString();
          break;
        default:
          return new QuariNoOptionsQuery.Medication(idor, displayAs);
      }
    }
  }
}

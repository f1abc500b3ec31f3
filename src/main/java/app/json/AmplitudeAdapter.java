/*
 * Converts a patient's single amplitudeEnabled flag to and from one JSON field, using a shared
 * stateless INSTANCE.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.AmplitudeContextQuery.GetPatient;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AmplitudeAdapter implements Adapter {

  public static final AmplitudeAdapter INSTANCE = new AmplitudeAdapter();

  /**
   * Only one name is listed, so 0 is the only match selectName can report here.
   */
  public static final List<String> NAMES = Collections.singletonList("amplitudeEnabled");

  private AmplitudeAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    GetPatient patient = (GetPatient) value;
    writer.name("amplitudeEnabled");
    Adapters.BooleanAdapter.toJson(writer, scope, patient.amplitudeEnabled);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    Boolean amplitudeEnabled = null;
    // The loop runs while the next name is amplitudeEnabled and stops on any other result. If the
    // field never appears, the flag stays null in the result.
    while (reader.selectName(NAMES) == 0) {
      amplitudeEnabled = reader.nextBoolean();
    }
    return new GetPatient(amplitudeEnabled);
  }
}

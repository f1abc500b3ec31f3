package app.json;

import androidx.recyclerview.widget.JsonLists;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.json.adapters.NullableAdapter;
import api.ObjectAdapter;
import app.graphql.AmplitudeContextQuery.Data;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps Data to its "getPatients" array of GetPatient objects. Each element is read and written by
 * AmplitudeAdapter.
 */
public final class GetPatientsResponseAdapter implements Adapter {

  public static final GetPatientsResponseAdapter INSTANCE = new GetPatientsResponseAdapter();

  public static final List<String> NAMES = Collections.singletonList("getPatients");

  private GetPatientsResponseAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Data data = (Data) value;
    writer.name("getPatients");
    ObjectAdapter patientAdapter = Adapters.obj(AmplitudeAdapter.INSTANCE);
    if ((Object) patientAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    Iterable patients = data.patients;
    writer.beginArray();
    for (Object patient : patients) {
      // Null entries are written as JSON null, so every position is kept. The list itself must be
      // non-null.
      if (patient == null) {
        writer.nullValue();
        continue;
      }
      patientAdapter.toJson(writer, scope, patient);
    }
    writer.endArray();
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    List patients = null;
    while (reader.selectName(NAMES) == 0) {
      ObjectAdapter patientAdapter = Adapters.obj(AmplitudeAdapter.INSTANCE);
      if ((Object) patientAdapter instanceof NullableAdapter) {
        throw new IllegalStateException("The adapter is already nullable");
      }
      patients = JsonLists.openList(reader);
      while (reader.hasNext()) {
        Object patient;
        // 10: the next token is a JSON null
        if (reader.peek() == 10) {
          reader.skipValue();
          patient = null;
        } else {
          patient = patientAdapter.fromJson(reader, scope);
        }
        patients.add(patient);
      }
      reader.endArray();
    }
    // patients stays null when "getPatients" is absent. A repeated key replaces the earlier list.
    return new Data(patients);
  }
}

/*
 * Converts the amplitude-context query data, a getPatients array whose entries are either null or
 * patient objects handled by AmplitudeAdapter. Each object entry is wrapped in an ObjectAdapter so
 * it gets its own JSON braces. Null entries are written and read by hand.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;

import app.json.adapters.NullableAdapter;
import app.graphql.AmplitudeContextQuery.Data;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class GetPatientsResponseAdapter implements Adapter {

  public static final GetPatientsResponseAdapter INSTANCE = new GetPatientsResponseAdapter();

  public static final List<String> NAMES = Collections.singletonList("getPatients");

  private GetPatientsResponseAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Data data = (Data) value;
    writer.name("getPatients");
    ObjectAdapter patientAdapter = new ObjectAdapter(AmplitudeAdapter.INSTANCE, false);
    // The guard throws if the wrapper is already the app's NullableAdapter, because null entries
    // are handled in the loop below instead.
    if ((Object) patientAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    Iterable patients = data.patients;
    writer.beginArray();
    for (Object patient : patients) {
      // A null patient is kept in place as a JSON null, so the array keeps its length and order.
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
    ArrayList patients = null;
    while (reader.selectName(NAMES) == 0) {
      ObjectAdapter patientAdapter = new ObjectAdapter(AmplitudeAdapter.INSTANCE, false);
      if ((Object) patientAdapter instanceof NullableAdapter) {
        throw new IllegalStateException("The adapter is already nullable");
      }
      // A fresh list is built for each getPatients field seen. If the field is missing, Data gets
      // null rather than an empty list.
      patients = new ArrayList<>(); reader.beginArray();
      while (reader.hasNext()) {
        Object patient;
        // 10: the next token is a JSON null
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue();
          patient = null;
        } else {
          patient = patientAdapter.fromJson(reader, scope);
        }
        patients.add(patient);
      }
      reader.endArray();
    }
    return new Data(patients);
  }
}

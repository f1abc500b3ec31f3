/*
 * Converts the top-level Data of PatientsQuery to and from JSON. Its single key, getPatients, is
 * an array whose entries are PatientRecordAdapter objects or JSON null. Null entries are written
 * as null and read back as null list elements in the same position. The class keeps no state and
 * is reached through INSTANCE.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.json.adapters.NullableAdapter;
import app.graphql.PatientsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PatientsQueryAdapter implements Adapter {
  public static final PatientsQueryAdapter INSTANCE = new PatientsQueryAdapter();

  /**
   * Index 0 in this list is the case label fromJson uses for getPatients.
   */
  public static final List<String> fieldNames = Collections.singletonList("getPatients");

  private PatientsQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    PatientsQuery.Data value = (PatientsQuery.Data) object;
    writer.name("getPatients");
    ObjectAdapter getPatientAdapter = new ObjectAdapter(PatientRecordAdapter.INSTANCE, false);
    // The check rejects a wrapper that already handles nulls, since null entries are handled
    // explicitly in the loop.
    if ((Object) getPatientAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable".toString());
    }
    // value.patients is iterated directly, so it must be non-null. Null entries come out as JSON
    // null rather than as objects.
    Iterable patients = value.patients;
    writer.beginArray();
    for (Object patient : patients) {
      if (patient == null) {
        writer.nullValue();
        continue;
      }
      getPatientAdapter.toJson(writer, scope, patient);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    // If getPatients is absent, Data is built with a null list.
    ArrayList patients = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0: {
          ObjectAdapter getPatientAdapter = new ObjectAdapter(PatientRecordAdapter.INSTANCE, false);
          if ((Object) getPatientAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable".toString());
          }
          // For example, getPatients: [null, {...}] gives a two-element list whose first entry is
          // null.
          patients = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            Object patient;
            // token 10 is a JSON null
            if (reader.peek() == JsonReader.Token.NULL) {
              // skipValue consumes the null so that the next hasNext check looks past it.
              reader.skipValue();
              patient = null;
            } else {
              patient = getPatientAdapter.fromJson(reader, scope);
            }
            patients.add(patient);
          }
          reader.endArray();
          break;
        }
        default:
          // Once selectName stops matching, the list read so far, or null, becomes the Data.
          return new PatientsQuery.Data(patients);
      }
    }
  }
}

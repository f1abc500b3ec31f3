package app.json;

import androidx.recyclerview.widget.JsonArrays;
import app.json.adapters.AdapterScope;
import api.BuiltInAdapters;
import app.json.adapters.JsonAdapter;
import app.json.adapters.NullableAdapter;
import api.ObjectAdapter;
import collections.ListUtils;
import app.graphql.PatientsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Handles one getPatients entry: brand-style fields plus a nested patients list whose entries may
 * be null.
 */
public final class PatientRecordAdapter implements JsonAdapter {
  public static final PatientRecordAdapter INSTANCE = new PatientRecordAdapter();

  /**
   * Index n here is case n in fromJson; patients is index 4 and comes last in the constructor.
   */
  public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "idor", "name", "logoUrl", "patients"});

  private PatientRecordAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    PatientsQuery.GetPatient value = (PatientsQuery.GetPatient) object;
    // Only pairs are written, so the enclosing object must already be open. id and name are
    // expected non-null.
    writer.name("id");
    BuiltInAdapters.STRING.toJson(writer, scope, value.id);
    writer.name("idor");
    BuiltInAdapters.NULLABLE_STRING.toJson(writer, scope, value.idor);
    writer.name("name");
    BuiltInAdapters.STRING.toJson(writer, scope, value.name);
    writer.name("logoUrl");
    BuiltInAdapters.NULLABLE_STRING.toJson(writer, scope, value.logoUrl);
    writer.name("patients");
    ObjectAdapter patientAdapter = BuiltInAdapters.objectAdapter(PatientAdapter.INSTANCE);
    // Null entries are handled in this method, so PatientAdapter must not already be wrapped as
    // nullable.
    if ((Object) patientAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable".toString());
    }
    // The list itself must be non-null. Each null entry becomes a JSON null so positions are kept.
    Iterable patients = value.patients;
    writer.beginArray();
    for (Object patient : patients) {
      if (patient == null) {
        writer.nullValue();
        continue;
      }
      patientAdapter.toJson(writer, scope, patient);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String id = null;
    String idor = null;
    String name = null;
    String logoUrl = null;
    ArrayList patients = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          id = reader.nextString();
          break;
        case 1:
          idor = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, scope);
          break;
        case 2:
          name = reader.nextString();
          break;
        case 3:
          logoUrl = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, scope);
          break;
        case 4: {
          ObjectAdapter patientAdapter = BuiltInAdapters.objectAdapter(PatientAdapter.INSTANCE);
          // This is the same guard as in toJson: both directions must agree that nulls are handled
          // here.
          if ((Object) patientAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable".toString());
          }
          patients = JsonArrays.beginList(reader);
          while (reader.hasNext()) {
            Object patient;
            // token 10 is a JSON null
            if (reader.peek() == 10) {
              reader.skipValue();
              patient = null;
            } else {
              patient = patientAdapter.fromJson(reader, scope);
            }
            // Null entries are kept, so [p1, null] reads back as a two-item list.
            patients.add(patient);
          }
          reader.endArray();
          break;
        }
        default:
          // Fields and the patients list stay null if their keys never appeared.
          return new PatientsQuery.GetPatient(id, idor, name, logoUrl, patients);
      }
    }
  }
}

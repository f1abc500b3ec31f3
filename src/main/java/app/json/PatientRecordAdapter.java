/*
 * Converts one PatientsQuery.GetPatient to and from JSON: a required id and name, an optional idor
 * and logoUrl, and a patients array whose entries may be null. Non-null entries go to
 * PatientAdapter through an unbuffered ObjectAdapter. Null entries are written and read as JSON
 * null in place, so positions in the array are kept. PatientsQueryAdapter reaches this class
 * through INSTANCE for each entry of getPatients.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.json.adapters.NullableAdapter;
import app.graphql.PatientsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PatientRecordAdapter implements Adapter {
  public static final PatientRecordAdapter INSTANCE = new PatientRecordAdapter();

  /**
   * Index 4, patients, is the only array and has its own block in fromJson. Indices 0 to 3 are
   * strings.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"id", "idor", "name", "logoUrl", "patients"});

  private PatientRecordAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    PatientsQuery.GetPatient value = (PatientsQuery.GetPatient) object;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, value.id);
    writer.name("idor");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.idor);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scope, value.name);
    writer.name("logoUrl");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.logoUrl);
    writer.name("patients");
    ObjectAdapter patientAdapter = new ObjectAdapter(PatientAdapter.INSTANCE, false);
    // The check refuses a wrapper that already handles nulls, because the loop below handles null
    // entries itself.
    if ((Object) patientAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable".toString());
    }
    // The list itself is iterated directly, so it must be non-null. Only its entries may be null.
    Iterable patients = value.patients;
    writer.beginArray();
    for (Object patient : patients) {
      // A null entry is written as JSON null and skipped, so the element adapter only ever sees
      // non-null patients.
      if (patient == null) {
        writer.nullValue();
        continue;
      }
      patientAdapter.toJson(writer, scope, patient);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String name = null;
    String logoUrl = null;
    // patients stays null if the key never appears.
    ArrayList patients = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          id = reader.nextString();
          break;
        case 1:
          idor = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 2:
          name = reader.nextString();
          break;
        case 3:
          logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 4: {
          ObjectAdapter patientAdapter = new ObjectAdapter(PatientAdapter.INSTANCE, false);
          if ((Object) patientAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable".toString());
          }
          // For example, patients: [{...}, null, {...}] yields a three-element list with null at
          // index 1.
          patients = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            Object patient;
            // token 10 is a JSON null
            if (reader.peek() == JsonReader.Token.NULL) {
              // Consuming the null token advances the reader, so hasNext and the next element read
              // see the right position.
              reader.skipValue();
              patient = null;
            } else {
              patient = patientAdapter.fromJson(reader, scope);
            }
            // Null entries are added, not dropped, which keeps indices aligned with the JSON
            // array.
            patients.add(patient);
          }
          reader.endArray();
          break;
        }
        default:
          // The record is built once no listed key follows. Any field never read is passed as
          // null.
          return new PatientsQuery.GetPatient(id, idor, name, logoUrl, patients);
      }
    }
  }
}

/*
 * Converts one PatientsQuery.Patient to and from JSON. Scalars use Apollo's built-in adapters, and
 * relationship is written as its rawValue and read back through PatientRelationshipAdapter.read.
 * brands are nested as a ListAdapter over a NullableAdapter over an ObjectAdapter for
 * ProviderInfoAdapter. PatientRecordAdapter reaches this class through INSTANCE for each non-null
 * entry of its patients array.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import app.graphql.PatientsQuery;
import java.io.IOException;
import java.util.List;
import type.PatientRelationship;
import typeadapter.PatientRelationshipAdapter;

public final class PatientAdapter implements Adapter {
  public static final PatientAdapter INSTANCE = new PatientAdapter();

  /**
   * Positions 0 to 6 in this list are the case labels in fromJson, so inserting a name means
   * renumbering the cases.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{
    "id",
    "givenName",
    "familyName",
    "dateOfBirth",
    "relationship",
    "schedulingEnabled",
    "brands"
  });

  private PatientAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    PatientsQuery.Patient value = (PatientsQuery.Patient) object;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, value.id);
    writer.name("givenName");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.givenName);
    writer.name("familyName");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.familyName);
    writer.name("dateOfBirth");
    // dateOfBirth is an untyped Object. NullableAnyAdapter writes whatever map, list or scalar it
    // holds, or null.
    Adapters.NullableAnyAdapter.toJson(writer, scope, value.dateOfBirth);
    writer.name("relationship");
    // The enum is written as its raw string, not through an adapter. Because rawValue is read
    // directly, relationship must be non-null here.
    writer.value(value.relationship.rawValue);
    writer.name("schedulingEnabled");
    Adapters.NullableBooleanAdapter.toJson(writer, scope, value.schedulingEnabled);
    writer.name("brands");
    // This layering lets the list hold null entries: NullableAdapter writes each one as JSON null,
    // and non-null brands are written as objects.
    ObjectAdapter brandAdapter2 = new ObjectAdapter(ProviderInfoAdapter.INSTANCE, false);
    NullableAdapter brandAdapter1 = new NullableAdapter<>(brandAdapter2);
    ListAdapter brandAdapter = new ListAdapter<>(brandAdapter1);
    // The check stops null handling from being layered twice, since the list's own nullness is
    // handled by hand below.
    if ((Object) brandAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable".toString());
    }
    List<PatientsQuery.Brand> brands = value.brands;
    // A null list becomes JSON null, not an empty array, so null and [] stay distinct.
    if (brands == null) {
      writer.nullValue();
    } else {
      brandAdapter.toJson(writer, scope, brands);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String givenName = null;
    String familyName = null;
    // Every local starts as null, so any key missing from the object reaches the constructor as
    // null.
    Object dateOfBirth = null;
    PatientRelationship relationship = null;
    Boolean schedulingEnabled = null;
    List<PatientsQuery.Brand> brands = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // id is read as a required string, unlike givenName and familyName, which accept JSON
          // null.
          id = reader.nextString();
          break;
        case 1:
          givenName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 2:
          familyName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 3:
          dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, scope);
          break;
        case 4:
          // PatientRelationshipAdapter.read does the conversion from the JSON value to
          // PatientRelationship.
          relationship = PatientRelationshipAdapter.read(reader);
          break;
        case 5:
          schedulingEnabled = Adapters.NullableBooleanAdapter.fromJson(reader, scope);
          break;
        case 6: {
          // The same adapter stack as in toJson is rebuilt here, so reads and writes accept the
          // same shape.
          ObjectAdapter brandAdapter2 = new ObjectAdapter(ProviderInfoAdapter.INSTANCE, false);
          NullableAdapter brandAdapter1 = new NullableAdapter<>(brandAdapter2);
          ListAdapter brandAdapter = new ListAdapter<>(brandAdapter1);
          if ((Object) brandAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable".toString());
          }
          Object brandList;
          // token 10 is a JSON null
          if (reader.peek() == JsonReader.Token.NULL) {
            // skipValue consumes the null token so that the next selectName starts at the
            // following key. For example, "brands": null gives null, while "brands": [] gives an
            // empty list.
            reader.skipValue();
            brandList = null;
          } else {
            brandList = brandAdapter.fromJson(reader, scope);
          }
          // The cast is unchecked. ListAdapter returns the list of brand objects, with nulls where
          // the array had them.
          brands = (List) brandList;
          break;
        }
        default:
          // The patient is built once selectName stops matching, with null for each key that was
          // absent.
          return new PatientsQuery.Patient(id, givenName, familyName, dateOfBirth, relationship, schedulingEnabled, brands);
      }
    }
  }
}

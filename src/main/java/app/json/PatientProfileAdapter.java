/*
 * Converts a patient profile with a nullable list of nullable brands, an untyped dateOfBirth,
 * optional given and family names, and a required id. The brands use layered adapters.
 * OrganizationAdapter3 sits inside an ObjectAdapter for the braces, which sits inside a
 * NullableAdapter for null entries, which sits inside a ListAdapter for the array. A null list
 * itself is handled by hand on both sides.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import app.graphql.MessageCollectionQuery.Brand;
import app.graphql.MessageCollectionQuery.Patient;
import java.io.IOException;
import java.util.List;

public final class PatientProfileAdapter implements Adapter {

  public static final PatientProfileAdapter INSTANCE = new PatientProfileAdapter();

  /**
   * The position of each name is the case number used in fromJson, from brands at 0 to id at 4.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"brands", "dateOfBirth",
      "familyName", "givenName", "id"});

  private PatientProfileAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Patient patient = (Patient) value;
    writer.name("brands");
    ObjectAdapter brandAdapter = new ObjectAdapter(OrganizationAdapter3.INSTANCE, false);
    ListAdapter brandsAdapter = new ListAdapter<>(new NullableAdapter<>(brandAdapter));
    // The guard throws if the outer list adapter is already the app's NullableAdapter, because the
    // null list is handled explicitly below.
    if ((Object) brandsAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    List<Brand> brands = patient.brands;
    if (brands == null) {
      writer.nullValue();
    } else {
      brandsAdapter.toJson(writer, scope, brands);
    }
    writer.name("dateOfBirth");
    // NullableAnyAdapter writes whatever value dateOfBirth holds, or JSON null when it is null.
    Adapters.NullableAnyAdapter.toJson(writer, scope, patient.dateOfBirth);
    writer.name("familyName");
    com.apollographql.apollo3.api.NullableAdapter<String> nullableString = Adapters.NullableStringAdapter;
    nullableString.toJson(writer, scope, patient.familyName);
    writer.name("givenName");
    nullableString.toJson(writer, scope, patient.givenName);
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, patient.id);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    Object dateOfBirth = null;
    String familyName = null;
    String givenName = null;
    String id = null;
    List brands = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0: {
          ObjectAdapter brandAdapter = new ObjectAdapter(OrganizationAdapter3.INSTANCE, false);
          // The adapters are built the same way as in toJson so that reading mirrors writing. A
          // null entry inside the array comes back as a null element.
          ListAdapter brandsAdapter = new ListAdapter<>(new NullableAdapter<>(brandAdapter));
          if ((Object) brandsAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object result;
          // 10: the next token is a JSON null
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            result = null;
          } else {
            result = brandsAdapter.fromJson(reader, scope);
          }
          brands = (List) result;
          continue;
        }
        case 1:
          // The value is read without conversion, so dateOfBirth keeps whatever form the JSON
          // gives it and is not turned into a date type.
          dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, scope);
          continue;
        case 2:
          familyName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 3:
          givenName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 4:
          id = reader.nextString();
          continue;
        default:
          // The constructor takes brands last, which is not the NAMES order. Fields never seen
          // stay null.
          return new Patient(dateOfBirth, familyName, givenName, id, brands);
      }
    }
  }
}

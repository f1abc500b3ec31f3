/*
 * Converts a TestResultsQuery.Patient2 to and from the brands, dateOfBirth, familyName, givenName
 * and id fields of an open JSON object. toJson writes the fields in FIELD_NAMES order, and
 * fromJson accepts them in any order. brands is a list whose elements pass through a
 * NullableAdapter wrapped around a BufferedAdapter for OrganisationRefAdapter, and null for the
 * whole list is handled here on both sides. dateOfBirth is kept as the untyped value from
 * NullableAnyAdapter.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.TestResultsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;
import com.apollographql.apollo3.api.Adapter;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import java.io.IOException;
import java.util.List;

public final class PatientInputAdapter implements Adapter {
  public static final PatientInputAdapter INSTANCE = new PatientInputAdapter();

  /**
   * The names are in alphabetical order, and their positions are the case labels, from brands at 0
   * through id at 4. toJson writes brands first to match.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("brands", "dateOfBirth", "familyName", "givenName", "id");

  private PatientInputAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    TestResultsQuery.Patient2 patient = (TestResultsQuery.Patient2) value;
    writer.name("brands");
    // Built from the inside out: OrganisationRefAdapter through a BufferedAdapter, then a
    // NullableAdapter for each element, then a ListAdapter for the array.
    BufferedAdapter brandAdapter = new BufferedAdapter(OrganisationRefAdapter.INSTANCE, false);
    NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
    ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
    // The check throws if the list adapter is a NullableAdapter. Null for the whole list is
    // handled just below by writing JSON null without calling the list adapter.
    if ((Object) brandsAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    List<TestResultsQuery.Brand2> brands = patient.brands;
    if (brands == null) {
      writer.nullValue();
    } else {
      brandsAdapter.toJson(writer, scope, brands);
    }
    writer.name("dateOfBirth");
    Adapters.NullableAnyAdapter.toJson(writer, scope, patient.dateOfBirth);
    writer.name("familyName");
    Adapters.NullableStringAdapter.toJson(writer, scope, patient.familyName);
    writer.name("givenName");
    Adapters.NullableStringAdapter.toJson(writer, scope, patient.givenName);
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, patient.id);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    // Locals start null. An absent name leaves its value null in the result, and a repeated name
    // keeps the last value read.
    List brands = null;
    Object dateOfBirth = null;
    String familyName = null;
    String givenName = null;
    String id = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0: {
          BufferedAdapter brandAdapter = new BufferedAdapter(OrganisationRefAdapter.INSTANCE, false);
          NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
          ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
          if ((Object) brandsAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          // token 10 marks a JSON null
          if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the null token leaves the reader positioned on the next name. brands is
            // then null, the same as when the field is missing.
            reader.nextNull();
            read = null;
          } else {
            read = brandsAdapter.fromJson(reader, scope);
          }
          brands = (List) read;
          continue;
        }
        case 1:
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
      }
      break;
    }
    // The constructor order is dateOfBirth, familyName, givenName, id, brands, which differs from
    // FIELD_NAMES, so each argument must match its constructor position.
    return new TestResultsQuery.Patient2(dateOfBirth, familyName, givenName, id, brands);
  }
}

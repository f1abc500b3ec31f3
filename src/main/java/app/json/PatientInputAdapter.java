package app.json;

import app.graphql.TestResultsQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.BufferedAdapter;
import app.json.adapters.JsonAdapter;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.util.ListUtils;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes TestResultsQuery.Patient2, with fields in alphabetical order.
 */
public final class PatientInputAdapter implements JsonAdapter {
  public static final PatientInputAdapter INSTANCE = new PatientInputAdapter();

  /**
   * Case numbers in fromJson follow this alphabetical order, which differs from PatientAdapter3.
   * The switch blocks of the two classes are not interchangeable.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("brands", "dateOfBirth", "familyName", "givenName", "id");

  private PatientInputAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    TestResultsQuery.Patient2 patient = (TestResultsQuery.Patient2) value;
    writer.name("brands");
    // Each brand element may be null, but the list is not nullable itself. A null list is
    // therefore written as a JSON null here.
    BufferedAdapter brandAdapter = Adapters.adapter(TestResultsBrandAdapter.INSTANCE);
    NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
    ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
    if ((Object) brandsAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    List<TestResultsQuery.Brand> brands = patient.brands;
    if (brands == null) {
      writer.nullValue();
    } else {
      brandsAdapter.toJson(writer, scope, brands);
    }
    writer.name("dateOfBirth");
    Adapters.DATE.toJson(writer, scope, patient.dateOfBirth);
    writer.name("familyName");
    Adapters.NULLABLE_STRING.toJson(writer, scope, patient.familyName);
    writer.name("givenName");
    Adapters.NULLABLE_STRING.toJson(writer, scope, patient.givenName);
    writer.name("id");
    Adapters.STRING.toJson(writer, scope, patient.id);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    // Fields missing from the input stay null. A repeated field keeps its last value.
    List brands = null;
    Object dateOfBirth = null;
    String familyName = null;
    String givenName = null;
    String id = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0: {
          // This is the same chain as in toJson. The list adapter is only called for a non-null
          // token.
          BufferedAdapter brandAdapter = Adapters.adapter(TestResultsBrandAdapter.INSTANCE);
          NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
          ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
          if ((Object) brandsAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          // token 10 marks a JSON null
          if (reader.peek() == 10) {
            reader.nextNull();
            read = null;
          } else {
            read = brandsAdapter.fromJson(reader, scope);
          }
          brands = (List) read;
          continue;
        }
        case 1:
          dateOfBirth = Adapters.DATE.fromJson(reader, scope);
          continue;
        case 2:
          familyName = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 3:
          givenName = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 4:
          id = reader.nextString();
          continue;
        default:
      }
      break;
    }
    // Constructor order differs from FIELD_NAMES: dateOfBirth, familyName, givenName, id, then
    // brands.
    return new TestResultsQuery.Patient2(dateOfBirth, familyName, givenName, id, brands);
  }
}

package app.json;

import app.graphql.MessageThreadQuery;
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
 * Reads and writes MessageThreadQuery.Patient2.
 */
public final class PatientAdapter3 implements JsonAdapter {
  public static final PatientAdapter3 INSTANCE = new PatientAdapter3();

  /**
   * The position of each name is its case number in fromJson.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("id", "familyName", "givenName", "dateOfBirth", "brands");

  private PatientAdapter3() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    MessageThreadQuery.Patient2 patient = (MessageThreadQuery.Patient2) value;
    writer.name("id");
    Adapters.STRING.toJson(writer, scope, patient.id);
    writer.name("familyName");
    Adapters.NULLABLE_STRING.toJson(writer, scope, patient.familyName);
    writer.name("givenName");
    Adapters.NULLABLE_STRING.toJson(writer, scope, patient.givenName);
    writer.name("dateOfBirth");
    Adapters.DATE.toJson(writer, scope, patient.dateOfBirth);
    writer.name("brands");
    // Each brand element may be null because of the inner NullableAdapter. The list itself is not
    // nullable, so a null list is written as a JSON null directly below.
    BufferedAdapter brandAdapter = Adapters.adapter(OrganisationRefAdapter.INSTANCE);
    NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
    ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
    if ((Object) brandsAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    List<MessageThreadQuery.Brand> brands = patient.brands;
    if (brands == null) {
      writer.nullValue();
    } else {
      brandsAdapter.toJson(writer, scope, brands);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String id = null;
    String familyName = null;
    String givenName = null;
    Object dateOfBirth = null;
    // Fields absent from the input stay null. A repeated field keeps its last value.
    List brands = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          familyName = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 2:
          givenName = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 3:
          dateOfBirth = Adapters.DATE.fromJson(reader, scope);
          continue;
        case 4: {
          // This is the same adapter chain as in toJson: nullable elements inside a list. The list
          // adapter is only used when the token is not null.
          BufferedAdapter brandAdapter = Adapters.adapter(OrganisationRefAdapter.INSTANCE);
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
        default:
      }
      break;
    }
    // The constructor takes dateOfBirth first, not in FIELD_NAMES order. Keep this argument order
    // when editing.
    return new MessageThreadQuery.Patient2(dateOfBirth, id, familyName, givenName, brands);
  }
}

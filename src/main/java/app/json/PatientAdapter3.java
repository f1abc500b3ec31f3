/*
 * Converts a MessageThreadQuery.Patient to and from the id, familyName, givenName, dateOfBirth and
 * brands fields of an open JSON object. dateOfBirth goes through Apollo's NullableAnyAdapter, so
 * it is kept as an untyped Object. brands is a list whose elements pass through a NullableAdapter
 * wrapped around a BufferedAdapter for OrganizationAdapter2. Null for the whole list is checked
 * here in both directions.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.MessageThreadQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;
import com.apollographql.apollo3.api.Adapter;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import java.io.IOException;
import java.util.List;

public final class PatientAdapter3 implements Adapter {
  public static final PatientAdapter3 INSTANCE = new PatientAdapter3();

  /**
   * Indexes 0 to 4 are the fromJson case labels, and toJson writes the fields in this same order.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "familyName", "givenName", "dateOfBirth", "brands");

  private PatientAdapter3() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    MessageThreadQuery.Patient patient = (MessageThreadQuery.Patient) value;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, patient.id);
    writer.name("familyName");
    Adapters.NullableStringAdapter.toJson(writer, scope, patient.familyName);
    writer.name("givenName");
    Adapters.NullableStringAdapter.toJson(writer, scope, patient.givenName);
    writer.name("dateOfBirth");
    Adapters.NullableAnyAdapter.toJson(writer, scope, patient.dateOfBirth);
    writer.name("brands");
    // The adapters are built from the inside out: first the element adapter, then a
    // NullableAdapter for each element, then a ListAdapter for the whole array.
    BufferedAdapter brandAdapter = new BufferedAdapter(OrganizationAdapter2.INSTANCE, false);
    NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
    ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
    // The check throws if the list adapter is a NullableAdapter, because null for the whole list
    // is handled just below: a null brands writes JSON null and skips the list adapter.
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
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String familyName = null;
    String givenName = null;
    // dateOfBirth holds whatever value NullableAnyAdapter produces, with no date parsing here.
    Object dateOfBirth = null;
    List brands = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          familyName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 2:
          givenName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 3:
          dateOfBirth = Adapters.NullableAnyAdapter.fromJson(reader, scope);
          continue;
        case 4: {
          BufferedAdapter brandAdapter = new BufferedAdapter(OrganizationAdapter2.INSTANCE, false);
          NullableAdapter nullableBrandAdapter = new NullableAdapter<>(brandAdapter);
          ListAdapter brandsAdapter = new ListAdapter<>(nullableBrandAdapter);
          if ((Object) brandsAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          // token 10 marks a JSON null
          if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull moves the reader past the null token, so brands stays null and the next
            // selectName sees the following name.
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
    // The constructor takes dateOfBirth first, unlike FIELD_NAMES, so each argument must follow
    // the constructor's order rather than the read order.
    return new MessageThreadQuery.Patient(dateOfBirth, id, familyName, givenName, brands);
  }
}

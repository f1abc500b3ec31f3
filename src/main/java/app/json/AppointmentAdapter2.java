/*
 * Converts an AppointmentsQuery.Appointment to and from the fields of a JSON object that the
 * caller has already opened, so neither method calls beginObject or endObject. toJson writes the
 * eleven fields in FIELD_NAMES order and passes each nested object to its own adapter through a
 * BufferedAdapter. fromJson collects values into locals in whatever order the names arrive, then
 * builds the Appointment once the name loop ends. Null handling differs by field:
 * telehealthInformation and brand may be null in both directions, while the other nested objects
 * go straight to their adapters.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;
import com.apollographql.apollo3.api.Adapter;
import app.json.adapters.NullableAdapter;
import type.DigitalCheckInStatus;
import typeadapter.CheckInStatusAdapter;
import java.io.IOException;
import java.util.List;

public final class AppointmentAdapter2 implements Adapter {
  /**
   * Single shared instance. The class has no instance fields, so one object serves every call.
   */
  public static final AppointmentAdapter2 INSTANCE = new AppointmentAdapter2();

  /**
   * Each name's position is the case label that fromJson switches on, from id at 0 to location at
   * 10. Reordering or inserting a name shifts every later case.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "isoDateTime", "isTelehealth",
      "digitalCheckInStatus", "startOfDigitalCheckInWindow", "appointmentType",
      "telehealthInformation", "brand", "patient", "provider", "location");

  private AppointmentAdapter2() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    AppointmentsQuery.Appointment appointment = (AppointmentsQuery.Appointment) value;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, appointment.id);
    writer.name("isoDateTime");
    Adapters.StringAdapter.toJson(writer, scope, appointment.isoDateTime);
    writer.name("isTelehealth");
    Adapters.NullableBooleanAdapter.toJson(writer, scope, appointment.isTelehealth);
    writer.name("digitalCheckInStatus");
    // The status is written as its rawValue string directly rather than through an adapter, so
    // digitalCheckInStatus has to be non-null here. fromJson turns that string back into a status
    // with CheckInStatusAdapter.parse.
    writer.value(appointment.digitalCheckInStatus.rawValue);
    writer.name("startOfDigitalCheckInWindow");
    Adapters.NullableStringAdapter.toJson(writer, scope, appointment.startOfDigitalCheckInWindow);
    writer.name("appointmentType");
    new BufferedAdapter(DisplayAsAdapter2.INSTANCE, false).toJson(writer, scope, appointment.appointmentType);
    writer.name("telehealthInformation");
    BufferedAdapter telehealthAdapter = new BufferedAdapter<>(TelehealthInformationAdapter2.INSTANCE, false);
    // The check throws if the wrapper is a NullableAdapter, because null is handled right here
    // instead: a null telehealthInformation is written as JSON null, and only a present value
    // reaches TelehealthInformationAdapter2.
    if ((Object) telehealthAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    AppointmentsQuery.TelehealthInformation telehealthInformation = appointment.telehealthInformation;
    if (telehealthInformation == null) {
      writer.nullValue();
    } else {
      telehealthAdapter.toJson(writer, scope, telehealthInformation);
    }
    writer.name("brand");
    BufferedAdapter brandAdapter = new BufferedAdapter(ProviderSummaryAdapter2.INSTANCE, false);
    // Same null handling as telehealthInformation, with ProviderSummaryAdapter2 writing a present
    // brand.
    if ((Object) brandAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    AppointmentsQuery.Brand brand = appointment.brand;
    if (brand == null) {
      writer.nullValue();
    } else {
      brandAdapter.toJson(writer, scope, brand);
    }
    writer.name("patient");
    // patient, provider and location have no null check here, so their values go straight to the
    // wrapped adapters.
    new BufferedAdapter<>(AppointmentPatientAdapter.INSTANCE, false).toJson(writer, scope, appointment.patient);
    writer.name("provider");
    new BufferedAdapter<>(AppointmentProviderAdapter.INSTANCE, false).toJson(writer, scope, appointment.provider);
    writer.name("location");
    new BufferedAdapter(LocationAdapter2.INSTANCE, false).toJson(writer, scope, appointment.location);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    // Every local starts null. A field whose name never appears reaches the constructor as null,
    // and a name that appears twice is read twice, so the later value wins.
    String id = null;
    String isoDateTime = null;
    Boolean isTelehealth = null;
    DigitalCheckInStatus digitalCheckInStatus = null;
    String startOfDigitalCheckInWindow = null;
    AppointmentsQuery.AppointmentType appointmentType = null;
    AppointmentsQuery.TelehealthInformation telehealthInformation = null;
    AppointmentsQuery.Brand brand = null;
    AppointmentsQuery.Patient patient = null;
    AppointmentsQuery.Provider provider = null;
    AppointmentsQuery.Location location = null;
    while (true) {
      // selectName gives the index of the next name in FIELD_NAMES. Any result without a case
      // falls to default, and the break after the switch ends the loop.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          isoDateTime = reader.nextString();
          continue;
        case 2:
          isTelehealth = Adapters.NullableBooleanAdapter.fromJson(reader, scope);
          continue;
        case 3:
          digitalCheckInStatus = CheckInStatusAdapter.parse(reader);
          continue;
        case 4:
          startOfDigitalCheckInWindow = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 5:
          appointmentType = (AppointmentsQuery.AppointmentType) new BufferedAdapter(DisplayAsAdapter2.INSTANCE, false).fromJson(reader, scope);
          continue;
        case 6: {
          BufferedAdapter telehealthAdapter = new BufferedAdapter<>(TelehealthInformationAdapter2.INSTANCE, false);
          if ((Object) telehealthAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          // token 10 marks a JSON null
          if (reader.peek() == JsonReader.Token.NULL) {
            // Consuming the null moves the reader past it for the next selectName.
            // telehealthInformation is then null, the same result as when the field is absent.
            reader.nextNull();
            read = null;
          } else {
            read = telehealthAdapter.fromJson(reader, scope);
          }
          telehealthInformation = (AppointmentsQuery.TelehealthInformation) read;
          continue;
        }
        case 7: {
          BufferedAdapter brandAdapter = new BufferedAdapter(ProviderSummaryAdapter2.INSTANCE, false);
          if ((Object) brandAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          // Same null handling as case 6: a JSON null leaves brand null, and any other token goes
          // to ProviderSummaryAdapter2.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            read = null;
          } else {
            read = brandAdapter.fromJson(reader, scope);
          }
          brand = (AppointmentsQuery.Brand) read;
          continue;
        }
        case 8:
          patient = (AppointmentsQuery.Patient) new BufferedAdapter<>(AppointmentPatientAdapter.INSTANCE, false).fromJson(reader, scope);
          continue;
        case 9:
          provider = (AppointmentsQuery.Provider) new BufferedAdapter<>(AppointmentProviderAdapter.INSTANCE, false).fromJson(reader, scope);
          continue;
        case 10:
          location = (AppointmentsQuery.Location) new BufferedAdapter(LocationAdapter2.INSTANCE, false).fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    // The argument order matches the FIELD_NAMES order.
    return new AppointmentsQuery.Appointment(id, isoDateTime, isTelehealth, digitalCheckInStatus, startOfDigitalCheckInWindow, appointmentType, telehealthInformation, brand, patient, provider, location);
  }
}

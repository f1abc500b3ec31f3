package app.json;

import app.graphql.AppointmentsQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.BufferedAdapter;
import app.json.adapters.JsonAdapter;
import app.json.adapters.NullableAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.model.AppointmentType;
import app.typeadapters.CheckInStatusAdapter;
import app.util.ListUtils;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes one appointment as a flat run of name/value pairs. No object brackets are
 * written or consumed in this class.
 */
public final class AppointmentAdapter2 implements JsonAdapter {
  public static final AppointmentAdapter2 INSTANCE = new AppointmentAdapter2();

  /**
   * fromJson's case numbers are positions in this list. Inserting or reordering a name shifts
   * every later case, so both must change together.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("id", "isoDateTime", "isTelehealth",
      "digitalCheckInStatus", "startOfDigitalCheckInWindow", "appointmentType",
      "telehealthInformation", "brand", "patient", "provider", "location");

  private AppointmentAdapter2() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    AppointmentsQuery.Appointment2 appointment = (AppointmentsQuery.Appointment2) value;
    writer.name("id");
    Adapters.STRING.toJson(writer, scope, appointment.id);
    writer.name("isoDateTime");
    Adapters.STRING.toJson(writer, scope, appointment.isoDateTime);
    writer.name("isTelehealth");
    Adapters.NULLABLE_BOOLEAN.toJson(writer, scope, appointment.isTelehealth);
    writer.name("digitalCheckInStatus");
    // The status is dereferenced directly, so it must be non-null. Its raw value is written
    // straight out, but it is read back through CheckInStatusAdapter.
    writer.value(appointment.digitalCheckInStatus.rawValue);
    writer.name("startOfDigitalCheckInWindow");
    Adapters.NULLABLE_STRING.toJson(writer, scope, appointment.startOfDigitalCheckInWindow);
    writer.name("appointmentType");
    Adapters.adapter(DisplayAsAdapter2.INSTANCE).toJson(writer, scope, appointment.appointmentType);
    writer.name("telehealthInformation");
    // The telehealth adapter is not nullable itself. A null field is therefore written here as a
    // JSON null, and only non-null values reach the adapter.
    BufferedAdapter telehealthAdapter = Adapters.adapter(TelehealthInformationAdapter2.INSTANCE);
    if ((Object) telehealthAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    AppointmentsQuery.TelehealthInformation2 telehealthInformation = appointment.telehealthInformation;
    if (telehealthInformation == null) {
      writer.nullValue();
    } else {
      telehealthAdapter.toJson(writer, scope, telehealthInformation);
    }
    writer.name("brand");
    // brand follows the same rule as telehealthInformation: null becomes a JSON null written
    // directly.
    BufferedAdapter brandAdapter = Adapters.adapter(ProviderSummaryAdapter2.INSTANCE);
    if ((Object) brandAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    AppointmentsQuery.Brand2 brand = appointment.brand;
    if (brand == null) {
      writer.nullValue();
    } else {
      brandAdapter.toJson(writer, scope, brand);
    }
    writer.name("patient");
    Adapters.adapter(PatientAdapter2.INSTANCE).toJson(writer, scope, appointment.patient);
    writer.name("provider");
    Adapters.adapter(ProviderAdapter2.INSTANCE).toJson(writer, scope, appointment.provider);
    writer.name("location");
    Adapters.adapter(LocationAdapter2.INSTANCE).toJson(writer, scope, appointment.location);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    // Any field missing from the input stays null and reaches the constructor as null. A field
    // that appears twice keeps its last value.
    String id = null;
    String isoDateTime = null;
    Boolean isTelehealth = null;
    AppointmentType digitalCheckInStatus = null;
    String startOfDigitalCheckInWindow = null;
    AppointmentsQuery.AppointmentType appointmentType = null;
    AppointmentsQuery.TelehealthInformation2 telehealthInformation = null;
    AppointmentsQuery.Brand2 brand = null;
    AppointmentsQuery.Patient2 patient = null;
    AppointmentsQuery.Provider2 provider = null;
    AppointmentsQuery.Location location = null;
    while (true) {
      // Any result without a case ends the loop through the break below.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          isoDateTime = reader.nextString();
          continue;
        case 2:
          isTelehealth = Adapters.NULLABLE_BOOLEAN.fromJson(reader, scope);
          continue;
        case 3:
          digitalCheckInStatus = CheckInStatusAdapter.fromJson(reader);
          continue;
        case 4:
          startOfDigitalCheckInWindow = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 5:
          appointmentType = (AppointmentsQuery.AppointmentType) Adapters.adapter(DisplayAsAdapter2.INSTANCE).fromJson(reader, scope);
          continue;
        case 6: {
          // A JSON null is consumed here, so the adapter is only called for a non-null value.
          BufferedAdapter telehealthAdapter = Adapters.adapter(TelehealthInformationAdapter2.INSTANCE);
          if ((Object) telehealthAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          // token 10 marks a JSON null
          if (reader.peek() == 10) {
            reader.nextNull();
            read = null;
          } else {
            read = telehealthAdapter.fromJson(reader, scope);
          }
          telehealthInformation = (AppointmentsQuery.TelehealthInformation2) read;
          continue;
        }
        case 7: {
          BufferedAdapter brandAdapter = Adapters.adapter(ProviderSummaryAdapter2.INSTANCE);
          if ((Object) brandAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
          }
          Object read;
          if (reader.peek() == 10) {
            reader.nextNull();
            read = null;
          } else {
            read = brandAdapter.fromJson(reader, scope);
          }
          brand = (AppointmentsQuery.Brand2) read;
          continue;
        }
        case 8:
          patient = (AppointmentsQuery.Patient2) Adapters.adapter(PatientAdapter2.INSTANCE).fromJson(reader, scope);
          continue;
        case 9:
          provider = (AppointmentsQuery.Provider2) Adapters.adapter(ProviderAdapter2.INSTANCE).fromJson(reader, scope);
          continue;
        case 10:
          location = (AppointmentsQuery.Location) Adapters.adapter(LocationAdapter2.INSTANCE).fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    // Arguments follow FIELD_NAMES order here. Keep them in step with the constructor.
    return new AppointmentsQuery.Appointment2(id, isoDateTime, isTelehealth, digitalCheckInStatus, startOfDigitalCheckInWindow, appointmentType, telehealthInformation, brand, patient, provider, location);
  }
}

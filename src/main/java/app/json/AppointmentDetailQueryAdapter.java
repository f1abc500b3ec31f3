package app.json;

import app.json.adapters.AdapterScope;
import api.BuiltInAdapters;
import app.json.adapters.JsonAdapter;
import api.ObjectAdapter;
import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Handles the top-level Data of AppointmentDetailsQuery; its one field goes through
 * AppointmentAdapter.
 */
public final class AppointmentDetailQueryAdapter implements JsonAdapter {
  public static final AppointmentDetailQueryAdapter INSTANCE = new AppointmentDetailQueryAdapter();

  /**
   * This must match the name written in toJson for the output to read back.
   */
  public static final List<String> fieldNames = Collections.singletonList(
    "getAppointmentDetail");

  private AppointmentDetailQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    AppointmentDetailsQuery.Data value = (AppointmentDetailsQuery.Data) object;
    writer.name("getAppointmentDetail");
    ObjectAdapter appointmentDetailAdapter
        = BuiltInAdapters.objectAdapter(AppointmentAdapter.INSTANCE);
    // The value goes to the object adapter without a null check.
    appointmentDetailAdapter.toJson(writer, scope, value.appointmentDetail);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    AppointmentDetailsQuery.AppointmentDetail appointmentDetail = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          appointmentDetail = (AppointmentDetailsQuery.AppointmentDetail)
              BuiltInAdapters.objectAdapter(AppointmentAdapter.INSTANCE).fromJson(reader, scope);
          break;
        default:
          // If the key never appeared, Data gets a null appointmentDetail.
          return new AppointmentDetailsQuery.Data(appointmentDetail);
      }
    }
  }
}

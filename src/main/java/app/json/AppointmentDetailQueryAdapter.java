/*
 * Converts the top-level Data of AppointmentDetailsQuery to and from JSON. Its single key,
 * getAppointmentDetail, holds an object handled by AppointmentAdapter inside an unbuffered
 * ObjectAdapter, which supplies the braces around that object. The class keeps no state and is
 * reached through INSTANCE.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AppointmentDetailQueryAdapter implements Adapter {
  public static final AppointmentDetailQueryAdapter INSTANCE = new AppointmentDetailQueryAdapter();

  /**
   * The position of a name in this list is the index that selectName returns, so it has to match
   * case 0 in fromJson.
   */
  public static final List<String> fieldNames = Collections.singletonList(
    "getAppointmentDetail");

  private AppointmentDetailQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    AppointmentDetailsQuery.Data value = (AppointmentDetailsQuery.Data) object;
    writer.name("getAppointmentDetail");
    ObjectAdapter appointmentDetailAdapter
        = new ObjectAdapter(AppointmentAdapter.INSTANCE, false);
    appointmentDetailAdapter.toJson(writer, scope, value.appointmentDetail);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    AppointmentDetailsQuery.AppointmentDetail appointmentDetail = null;
    // The loop keeps reading keys until selectName no longer matches, for example at the end of
    // the object. If the key is missing, appointmentDetail stays null; if it repeats, the last
    // value read is kept.
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          appointmentDetail = (AppointmentDetailsQuery.AppointmentDetail)
              new ObjectAdapter(AppointmentAdapter.INSTANCE, false).fromJson(reader, scope);
          break;
        default:
          return new AppointmentDetailsQuery.Data(appointmentDetail);
      }
    }
  }
}

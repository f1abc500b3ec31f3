/*
 * Converts the appointments query data to and from JSON as AppointmentsQuery.AppointmentsData,
 * using one key, getAppointments. Its value is a list of possibly null appointment objects handled
 * by AppointmentAdapter2. Writing and reading build the same chain of list, nullable and object
 * adapters, so both directions agree on the shape.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppointmentsAdapter implements Adapter {
    public static final AppointmentsAdapter INSTANCE = new AppointmentsAdapter();

    /**
     * Index 0 of this list is the only result the read loop accepts; any other result from
     * selectName ends reading.
     */
    public static final List<String> FIELD_NAMES = Collections.singletonList("getAppointments");

    private AppointmentsAdapter() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        AppointmentsQuery.AppointmentsData appointmentsData = (AppointmentsQuery.AppointmentsData) obj;
        reader.name("getAppointments");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(AppointmentAdapter2.INSTANCE, false))).toJson(reader, customScope, appointmentsData.appointments);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        ArrayList<AppointmentsQuery.Appointment> list = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            // If getAppointments appears twice, the later list replaces the earlier one. If it
            // never appears, list stays null and the data object is built with null.
            list = (ArrayList<AppointmentsQuery.Appointment>) new ListAdapter(new NullableAdapter(new ObjectAdapter(AppointmentAdapter2.INSTANCE, false))).fromJson(reader, customScope);
        }
        return new AppointmentsQuery.AppointmentsData(list);
    }

}

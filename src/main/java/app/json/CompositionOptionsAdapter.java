/*
 * Converts a GetSecureQuariNoOptions value to and from JSON as five arrays of objects. toJson
 * always writes the arrays in a fixed key order and passes each element to its element adapter,
 * wrapped in an unbuffered ObjectAdapter that adds the braces. fromJson accepts the keys in any
 * order and builds the value once selectName stops matching. SecureQuariNoOptionsAdapter reaches
 * this class through INSTANCE for its getSecureQuariNoOptions field.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles GetSecureQuariNoOptions: five lists, each with its own element adapter.
 */
public final class CompositionOptionsAdapter implements Adapter {
  public static final CompositionOptionsAdapter INSTANCE = new CompositionOptionsAdapter();

  /**
   * Indices 0 to 4 in this list are the case labels in fromJson. If the list is reordered without
   * reordering the cases, arrays go to the wrong element adapter and the wrong constructor
   * argument.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"appointmentDays", "appointmentTimes", "medications", "messageTypes", "providers"});

  private CompositionOptionsAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    QuariNoOptionsQuery.GetSecureQuariNoOptions value
        = (QuariNoOptionsQuery.GetSecureQuariNoOptions) object;
    writer.name("appointmentDays");
    // One wrapper is built for each call and reused for every element of the array.
    ObjectAdapter appointmentDayAdapter = new ObjectAdapter(IdorDisplayNameAdapter.INSTANCE, false);
    // The for loop iterates each list directly, so every list must be non-null here. An empty list
    // writes [].
    Iterable appointmentDays = value.appointmentDays;
    writer.beginArray();
    for (Object appointmentDay : appointmentDays) {
      appointmentDayAdapter.toJson(writer, scope, appointmentDay);
    }
    writer.endArray();
    // The other four arrays follow the same pattern as appointmentDays: begin the array, write
    // each element through its own adapter, then end the array.
    writer.name("appointmentTimes");
    ObjectAdapter appointmentTimeAdapter = new ObjectAdapter(IdorDisplayAdapter.INSTANCE, false);
    Iterable appointmentTimes = value.appointmentTimes;
    writer.beginArray();
    for (Object appointmentTime : appointmentTimes) {
      appointmentTimeAdapter.toJson(writer, scope, appointmentTime);
    }
    writer.endArray();
    writer.name("medications");
    ObjectAdapter medicationAdapter = new ObjectAdapter(MedicationAdapter.INSTANCE, false);
    Iterable medications = value.medications;
    writer.beginArray();
    for (Object medication : medications) {
      medicationAdapter.toJson(writer, scope, medication);
    }
    writer.endArray();
    writer.name("messageTypes");
    ObjectAdapter messageTypeAdapter = new ObjectAdapter(IdorDisplayAdapter2.INSTANCE, false);
    Iterable messageTypes = value.messageTypes;
    writer.beginArray();
    for (Object messageType : messageTypes) {
      messageTypeAdapter.toJson(writer, scope, messageType);
    }
    writer.endArray();
    writer.name("providers");
    ObjectAdapter providerAdapter = new ObjectAdapter(IdorDisplayAltAdapter.INSTANCE, false);
    Iterable providers = value.providers;
    writer.beginArray();
    for (Object provider : providers) {
      providerAdapter.toJson(writer, scope, provider);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    // A list stays null unless its key appears, so a response that lacks a key passes null for
    // that list to the constructor.
    ArrayList appointmentDays = null;
    ArrayList appointmentTimes = null;
    ArrayList medications = null;
    ArrayList messageTypes = null;
    ArrayList providers = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0: {
          ObjectAdapter appointmentDayAdapter = new ObjectAdapter(IdorDisplayNameAdapter.INSTANCE, false);
          // If a key repeats, a fresh ArrayList replaces the earlier one, so the last occurrence
          // wins. For example, appointmentDays: [{...}, {...}] gives a two-element list in JSON
          // order.
          appointmentDays = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            appointmentDays.add(appointmentDayAdapter.fromJson(reader, scope));
          }
          // The closing bracket must be consumed here before selectName can read the next key.
          reader.endArray();
          break;
        }
        case 1: {
          ObjectAdapter appointmentTimeAdapter = new ObjectAdapter(IdorDisplayAdapter.INSTANCE, false);
          appointmentTimes = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            appointmentTimes.add(appointmentTimeAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          break;
        }
        case 2: {
          // Each medications element is read by MedicationAdapter as an idor and displayAs pair.
          ObjectAdapter medicationAdapter = new ObjectAdapter(MedicationAdapter.INSTANCE, false);
          medications = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            medications.add(medicationAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          break;
        }
        case 3: {
          ObjectAdapter messageTypeAdapter = new ObjectAdapter(IdorDisplayAdapter2.INSTANCE, false);
          messageTypes = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            messageTypes.add(messageTypeAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          break;
        }
        case 4: {
          ObjectAdapter providerAdapter = new ObjectAdapter(IdorDisplayAltAdapter.INSTANCE, false);
          providers = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            providers.add(providerAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          break;
        }
        // Any result other than 0 to 4 ends the loop. The surrounding ObjectAdapter then consumes
        // the closing brace.
        default:
          return new QuariNoOptionsQuery.GetSecureQuariNoOptions(appointmentDays, appointmentTimes, medications, messageTypes, providers);
      }
    }
  }
}

/*
 * Writes the variables of the compose-message mutation as JSON object fields. It only serializes,
 * so fromJson always throws. The required ids and the message text go through the non-null string
 * adapter. The optional subject, medication and time-of-day ids go through the nullable one, and
 * the optional day list goes through a ListAdapter with an explicit null.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import app.graphql.ComposeMessageMutation;
import java.io.IOException;
import java.util.List;

public final class MessageRequestAdapter implements Adapter {

  public static final MessageRequestAdapter INSTANCE = new MessageRequestAdapter();

  private MessageRequestAdapter() {}

  /**
   * This method is static so the field writing can be called without an instance, and toJson just
   * casts the value and delegates here.
   */
  public static void writeFields(JsonWriter writer, CustomScalarAdapters scope,
      ComposeMessageMutation value) throws IOException {
    writer.name("patientId");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, scope, value.patientId);
    writer.name("messageTypeIdor");
    stringAdapter.toJson(writer, scope, value.messageTypeIdor);
    writer.name("providerLocationIdor");
    stringAdapter.toJson(writer, scope, value.providerLocationIdor);
    writer.name("messageText");
    stringAdapter.toJson(writer, scope, value.messageText);
    writer.name("messageSubject");
    com.apollographql.apollo3.api.NullableAdapter<String> nullableString = Adapters.NullableStringAdapter;
    nullableString.toJson(writer, scope, value.messageSubject);
    writer.name("medicationIdor");
    nullableString.toJson(writer, scope, value.medicationIdor);
    writer.name("timeOfDayIdor");
    nullableString.toJson(writer, scope, value.timeOfDayIdor);
    writer.name("daysOfWeekIdor");
    // The list adapter wraps the non-null string adapter, so every day id inside a present list
    // must be non-null.
    ListAdapter daysAdapter = new ListAdapter<>(stringAdapter);
    // The guard throws if the list adapter is already the app's NullableAdapter, because a null
    // list is written by hand below.
    if ((Object) daysAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    List<String> daysOfWeekIdor = value.daysOfWeekIdor;
    if (daysOfWeekIdor == null) {
      writer.nullValue();
    } else {
      daysAdapter.toJson(writer, scope, daysOfWeekIdor);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    writeFields(writer, scope, (ComposeMessageMutation) value);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) {
    // These mutation variables are only ever sent, so reading them back is refused with an
    // exception.
    throw new IllegalStateException("Input type used in output position");
  }
}

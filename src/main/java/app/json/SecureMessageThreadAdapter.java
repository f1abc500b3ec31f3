/*
 * Handles the top-level data of MessageThreadQuery, whose only field, getSecureMessageThread, may
 * be null. Writing emits the field name, then either JSON null or the thread as a nested object
 * through MessageThreadAdapter wrapped in ObjectAdapter. Reading reverses this, peeking for null
 * before delegating, and wraps the result in a new MessageThreadQuery.Data.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.MessageThreadQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SecureMessageThreadAdapter implements Adapter {
   public static final SecureMessageThreadAdapter INSTANCE = new SecureMessageThreadAdapter();
   public static final List<String> NAMES = Collections.singletonList("getSecureMessageThread");

   private SecureMessageThreadAdapter() {
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScopeAdapters, Object value) throws IOException {
      MessageThreadQuery.Data data = (MessageThreadQuery.Data) value;
      writer.name("getSecureMessageThread");
      // ObjectAdapter supplies the braces around MessageThreadAdapter's fields; the instanceof
      // guard refuses a wrapper that already handles null.
      ObjectAdapter threadAdapter = new ObjectAdapter(MessageThreadAdapter.INSTANCE, false);
      if ((Object) threadAdapter instanceof NullableAdapter) {
         throw new IllegalStateException("The adapter is already nullable");
      }
      MessageThreadQuery.Thread thread = data.thread;
      // A missing thread is written explicitly as JSON null, so the field name written above
      // always gets a value.
      if (thread == null) {
         writer.nullValue();
      } else {
         threadAdapter.toJson(writer, customScopeAdapters, thread);
      }
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScopeAdapters) throws IOException {
      MessageThreadQuery.Thread thread = null;
      // The loop runs while the next name is getSecureMessageThread. An absent field gives a Data
      // with a null thread, and a repeated one keeps the last value.
      while (reader.selectName(NAMES) == 0) {
         ObjectAdapter threadAdapter = new ObjectAdapter(MessageThreadAdapter.INSTANCE, false);
         if ((Object) threadAdapter instanceof NullableAdapter) {
            throw new IllegalStateException("The adapter is already nullable");
         }
         // Peeking lets a JSON null be consumed with nextNull and kept as null; only an actual
         // object reaches the wrapped adapter.
         Object read;
         // token 10 is a JSON null
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            read = null;
         } else {
            read = threadAdapter.fromJson(reader, customScopeAdapters);
         }
         // The cast narrows the untyped result from ObjectAdapter to the thread type.
         thread = (MessageThreadQuery.Thread) read;
      }
      return new MessageThreadQuery.Data(thread);
   }
}

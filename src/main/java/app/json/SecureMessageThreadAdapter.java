package app.json;

import app.graphql.MessageThreadQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for MessageThreadQuery.Data, whose single field getSecureMessageThread may be null.
 */
public final class SecureMessageThreadAdapter implements u2.a_2 {
   public static final SecureMessageThreadAdapter INSTANCE = new SecureMessageThreadAdapter();
   public static final List<String> NAMES = Collections.singletonList("getSecureMessageThread");

   private SecureMessageThreadAdapter() {
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      MessageThreadQuery.Data data = (MessageThreadQuery.Data) value;
      writer.H0("getSecureMessageThread");
      u2.y_2 threadAdapter = u2.c_2.a(GetSecureMessageThreadAdapter.INSTANCE);
      // Guard: the adapter wrapping GetSecureMessageThreadAdapter must not already be a u2.x_2, or
      // IllegalStateException is thrown.
      if ((Object) threadAdapter instanceof u2.x_2) {
         throw new IllegalStateException("The adapter is already nullable");
      }
      MessageThreadQuery.GetSecureMessageThread thread = data.getSecureMessageThread;
      // A null thread never reaches threadAdapter; writer.F0() is called in its place. This
      // matches the null check in b.
      if (thread == null) {
         writer.F0();
      } else {
         threadAdapter.a(writer, customScopeAdapters, thread);
      }
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) throws IOException {
      MessageThreadQuery.GetSecureMessageThread thread = null;
      // Reads while the name matches index 0. An absent key returns Data with a null thread.
      while (reader.t0(NAMES) == 0) {
         u2.y_2 threadAdapter = u2.c_2.a(GetSecureMessageThreadAdapter.INSTANCE);
         if ((Object) threadAdapter instanceof u2.x_2) {
            throw new IllegalStateException("The adapter is already nullable");
         }
         Object read;
         // token 10 is a JSON null
         if (reader.f0() == 10) {
            reader.x();
            read = null;
         } else {
            read = threadAdapter.b(reader, customScopeAdapters);
         }
         thread = (MessageThreadQuery.GetSecureMessageThread) read;
      }
      return new MessageThreadQuery.Data(thread);
   }
}

package app.json;

import app.graphql.QuariNoProviderLocationsQuery;
import java.io.IOException;

/**
 * Writes the variables of QuariNoProviderLocationsQuery; this adapter has no read side.
 */
public final class ProviderIdorsAdapter implements u2.a_2 {
   public static final ProviderIdorsAdapter INSTANCE = new ProviderIdorsAdapter();

   private ProviderIdorsAdapter() {
   }

   /**
    * Writes patientId, brandIdor and providerIdor in that order, all through u2.c_2.a. Being
    * static, it can be called without INSTANCE.
    */
   public static void writeProviderIdors(y2.e_2 writer, u2.o_2 customScopeAdapters, QuariNoProviderLocationsQuery value) throws IOException {
      writer.H0("patientId");
      u2.a_2 stringAdapter = u2.c_2.a;
      stringAdapter.a(writer, customScopeAdapters, value.patientId);
      writer.H0("brandIdor");
      stringAdapter.a(writer, customScopeAdapters, value.brandIdor);
      writer.H0("providerIdor");
      stringAdapter.a(writer, customScopeAdapters, value.providerIdor);
   }

   @Override
   public final void a(y2.e_2 writer, u2.o_2 customScopeAdapters, Object value) throws IOException {
      writeProviderIdors(writer, customScopeAdapters, (QuariNoProviderLocationsQuery) value);
   }

   @Override
   public final Object b(y2.d_2 reader, u2.o_2 customScopeAdapters) {
      // Reading is never supported, so every call throws IllegalStateException.
      throw new IllegalStateException("Input type used in output position");
   }
}

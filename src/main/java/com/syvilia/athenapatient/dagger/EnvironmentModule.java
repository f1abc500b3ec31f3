/*
 * Builds the app's environment selection from a bundled JSON resource and saved preferences.
 * provideAthenaEnvironments parses the resource, provideDomainId reads the stored index, and
 * provideOktaId maps that index to its domain's Okta name. provideEnvironment fills the shared
 * Environment.INSTANCE from these values, and provideDomain and provideOkta then read it, falling
 * back to list entries when a field is null.
 */
package com.syvilia.athenapatient.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.Constants;
import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.DeveloperToolsParams;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;
import com.syvilia.network.model.Okta;
import com.google.gson.Gson;

import dagger.Provides;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Iterator;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import kotlin.text.Charsets;

@dagger.Module
public final class EnvironmentModule {
    @Provides
    @Singleton
    public final AthenaEnvironments provideAthenaEnvironments(Context context) {
        try {
            Gson gson = new Gson();
            InputStream input = context.getResources().openRawResource(R.raw.athena_environments);
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputReader = new InputStreamReader(input, charset);
            Reader reader;
            if ((Object) inputReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) inputReader;
            } else {
                reader = new BufferedReader(inputReader, 8192);
            }
            String json;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Copies chunks until read() returns -1 at end of stream. Only the first read
                // characters of each chunk are written, because a short read leaves stale data in
                // the rest of the buffer.
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                json = writer.toString();
            } catch (Throwable e) {
                // On failure, the original error is passed to closeFinally. Any failure during
                // close is attached to it as suppressed, so the first exception still propagates.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            // On the success path no cause is pending, so a failure while closing is thrown as is.
            CloseableKt.closeFinally(reader, null);
            return (AthenaEnvironments) gson.fromJson(json, AthenaEnvironments.class);
        } catch (Throwable e) {
            // Any exception, including a checked IOException, leaves through rethrow unchanged,
            // without a throws clause.
            throw rethrow(e);
        }
    }

    @Provides
    @Singleton
    public final DeveloperToolsParams provideDeveloperToolsParams() {
        return DeveloperToolsParams.INSTANCE;
    }

    @Provides
    @Singleton
    public final Domain provideDomain(Environment environment, AthenaEnvironments environments) {
        Domain domain = environment.getDomain();
        if (domain == null) {
         // The fallback uses index Constants.DEFAULT_LIMIT, the same default that provideDomainId
         // returns when no ENVIRONMENT_ID is stored.
         domain = (Domain)environments.getDomain().get(Constants.DEFAULT_LIMIT.intValue());
        }

        return domain;
    }

    @Provides
    @Singleton
    public final int provideDomainId(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt("ENVIRONMENT_ID", Constants.DEFAULT_LIMIT.intValue());
    }

    @Provides
    @Singleton
    public final Environment provideEnvironment(AthenaEnvironments environments, int domainId, String oktaId) {
        // Mutates the shared Environment.INSTANCE instead of building a new object, so every
        // holder of that instance sees these fields.
        Environment env = Environment.INSTANCE;
        env.setDomain((Domain)environments.getDomain().get(domainId));
        Iterator<Okta> iterator = environments.getOkta().iterator();

        Object match;
        // Linear search for the first Okta whose name equals oktaId; Intrinsics.areEqual treats
        // two nulls as equal. For example, names [a, b] with oktaId b select b, while oktaId c
        // leaves match null.
        while(true) {
           if (iterator.hasNext()) {
              Object element = iterator.next();
              Okta okta = (Okta)element;
              if (!Intrinsics.areEqual(okta.getName(), oktaId)) {
                 continue;
              }

              match = element;
              break;
           }

           match = null;
           break;
        }

        env.setOkta((Okta)match);
        return env;
    }

    @Provides
    @Singleton
    public final Okta provideOkta(Environment environment, AthenaEnvironments environments) {
        Okta okta = environment.getOkta();
        // A null Okta, which provideEnvironment stores when no name matched, falls back to the
        // first listed entry.
        return okta == null ? (Okta)environments.getOkta().get(0) : okta;
    }

    @Provides
    @Singleton
    public final String provideOktaId(AthenaEnvironments environments, int domainId) {
        Domain domain = (Domain)environments.getDomain().get(domainId);
        return domain.getOktaName();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so thrown is rethrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

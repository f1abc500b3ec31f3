/*
 * Checks two parts of the network model: the mock-data header that DevSettingsState builds for
 * each query, and the JSON keys Gson maps onto the REST models. The header test takes one query
 * from unregistered, to registered, to a chosen dataset, to a chosen error. The order matters
 * because a selection only takes effect once a ResponseType has been registered for that query.
 */
package com.syvilia.network.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;

public class DevSettingsStateTest {

    @Test
    public void mockDataHeaderPicksErrorOverDataset() {
        DevSettingsState state = new DevSettingsState();
        // With nothing chosen, the query's entry carries the dataset "default".
        assertEquals("{ \"getPatients\": { \"dataset\": \"default\" } }", state.getHttpHeaderValue("getPatients"));
        state.setSelection("getPatients", "two");
        // a query not registered yet ignores the selection
        assertEquals("{ \"getPatients\": { \"dataset\": \"default\" } }", state.getHttpHeaderValue("getPatients"));
        // Registering a ResponseType first is what lets the later dataset and error selections
        // take effect.
        state.setSelection("getPatients", new DevSettingsState.ResponseType());
        state.setSelection("getPatients", "two");
        assertEquals("{ \"getPatients\": { \"dataset\": \"two\" } }", state.getHttpHeaderValue("getPatients"));
        // A true error selection replaces the dataset entry, so the header carries error rather
        // than dataset.
        state.setSelection("getPatients", true);
        assertEquals("{ \"getPatients\": { \"error\": \"true\" } }", state.getHttpHeaderValue("getPatients"));
        // Given a list of queries, each gets its own entry in one object; "a" was never
        // registered, so it keeps the default dataset.
        assertEquals("{ \"a\": { \"dataset\": \"default\" }, \"getPatients\": { \"error\": \"true\" } }",
                state.getHttpHeaderValue(Arrays.asList("a", "getPatients")));
    }

    @Test
    public void restModelsReadTheirWireKeys() {
        Gson gson = new Gson();
        // The JSON key "address" fills the value getUrl returns, so the wire name differs from the
        // accessor.
        assertEquals("https://x", gson.fromJson("{\"address\":\"https://x\"}", WeldeVelLanding.class).getUrl());
        // Serialization writes the four constructor arguments under capitalised wire keys, in this
        // order.
        assertEquals("{\"PatientId\":\"p\",\"BrandIdor\":\"b\",\"PatientStatus\":\"s\",\"RedirectURL\":\"r\"}",
                gson.toJson(new WeldeVelLandingRequest("p", "b", "s", "r")));
        // The hyphenated key "client-id" is what getClientId reads.
        assertEquals("c", gson.fromJson("{\"client-id\":\"c\"}", Okta.class).getClientId());
    }
}

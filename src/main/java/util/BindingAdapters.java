package util;

import app.core.AnalyticsContext;

import helpers.PatientInformationLookup;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/** Analytics helpers of the screens: an event with its properties, and a patient's analytics ids. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Tracks the event with the pairs as its properties. */
    public static void trackEvent(AnalyticsContext analytics, String eventName, Pair... properties) {
        JSONObject json = new JSONObject();
        try {
            for (Pair property : properties) {
                json.put((String) property.getFirst(), property.getSecond());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        analytics.track(json, eventName);
    }

    public static String toContextId(String patientId) {
        return PatientInformationLookup.lookup(patientId).getContextId();
    }

    public static String toPatientId(String patientId) {
        return PatientInformationLookup.lookup(patientId).getPatientId();
    }
}

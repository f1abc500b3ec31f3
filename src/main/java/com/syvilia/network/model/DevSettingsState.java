/*
 * Holds the developer-tools mock-response choice for each query, keyed by query name, and turns
 * those choices into JSON header text. A query with no entry counts as the "default" dataset. An
 * entry with its error toggle on gives the error form whatever its dataset is. The string and
 * boolean setSelection overloads change only existing entries, so the ResponseType overload must
 * add a query first. The Amplitude flag is stored alongside and does not affect the header.
 */
package com.syvilia.network.model;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DevSettingsState {

    public static final Companion Companion = new Companion(null);

    public static final String DEFAULT = "default";

    public static final String ERROR = "error";
    private boolean isAmplitudeEnabled = true;

    private HashMap<String, ResponseType> store = new HashMap<>();

    public static final class Companion {

        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getHttpHeaderValue(String queryName) {
        String selectedResponseType = getResponseType(queryName);
        if (Intrinsics.areEqual(selectedResponseType, ERROR)) {
            // For query q, the error case gives { "q": { "error": "true" } } and dataset x gives {
            // "q": { "dataset": "x" } }. A dataset literally named "error" also takes the error
            // form.
            return "{ \"" + queryName + "\": { \"error\": \"true\" } }";
        }
        return "{ \"" + queryName + "\": { \"dataset\": \"" + selectedResponseType + "\" } }";
    }

    public final boolean getSelectedErrorState(String queryName) {
        ResponseType responseType = this.store.get(queryName);
        if (responseType == null) {
            return false;
        }
        return responseType.isErrorStateToggled();
    }

    /**
     * Unlike getResponseType, returns the stored dataset even when the error toggle is on.
     */
    public final String getSelectedResponseType(String queryName) {
        ResponseType responseType = this.store.get(queryName);
        if (responseType == null) {
            return "default";
        }
        return responseType.getSelectedResponseType();
    }

    /**
     * Returns the live map, so changes made through it change this state.
     */
    public final HashMap<String, ResponseType> getStore() {
        return this.store;
    }

    public final boolean isAmplitudeEnabled() {
        return this.isAmplitudeEnabled;
    }

    public final void setAmplitudeEnabled(boolean isAmplitudeEnabled) {
        this.isAmplitudeEnabled = isAmplitudeEnabled;
    }

    public final void setSelection(String queryName, ResponseType responseType) {
        this.store.put(queryName, responseType);
    }

    public final void setSelection(String queryName, String selectedResponseType) {
        ResponseType responseType = this.store.get(queryName);
        if (responseType != null) {
            responseType.setSelectedResponseType(selectedResponseType);
        }
    }

    public final void setSelection(String queryName, boolean errorStateToggled) {
        ResponseType responseType = this.store.get(queryName);
        if (responseType != null) {
            responseType.setErrorStateToggled(errorStateToggled);
        }
    }

    public final String getHttpHeaderValue(List<String> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        // Each entry is followed by ", ". For example, a at default and b in error give { "a": {
        // "dataset": "default" }, "b": { "error": "true" } }.
        for (String queryName : list) {
            String selectedResponseType = getResponseType(queryName);
            if (Intrinsics.areEqual(selectedResponseType, ERROR)) {
                sb.append("\"" + queryName + "\": { \"error\": \"true\" }");
            } else {
                sb.append("\"" + queryName + "\": { \"dataset\": \"" + selectedResponseType + "\" }");
            }
            sb.append(", ");
        }
        // Drop the trailing ", " separator.
        if (!list.isEmpty()) {
            sb.deleteCharAt(sb.length() - 1);
            sb.deleteCharAt(sb.length() - 1);
        }
        // An empty list skips the removal and gives "{  }" with two spaces.
        sb.append(" }");
        String header = sb.toString();
        return header;
    }

    /**
     * Resolves the header value: "default" when the query is absent, ERROR when its toggle is on,
     * otherwise the stored dataset.
     */
    private final String getResponseType(String queryName) {
        ResponseType responseType = this.store.get(queryName);
        if (responseType == null) {
            return "default";
        }
        if (responseType.isErrorStateToggled()) {
            return ERROR;
        }
        return responseType.getSelectedResponseType();
    }

    /**
     * A mutable choice for one query, starting at dataset "default" with the error toggle off.
     */
    public static final class ResponseType {

        private boolean isErrorStateToggled;

        private String selectedResponseType = "default";

        public final String getSelectedResponseType() {
            return this.selectedResponseType;
        }

        public final boolean isErrorStateToggled() {
            return this.isErrorStateToggled;
        }

        public final void setErrorStateToggled(boolean isErrorStateToggled) {
            this.isErrorStateToggled = isErrorStateToggled;
        }

        public final void setSelectedResponseType(String selectedResponseType) {
            this.selectedResponseType = selectedResponseType;
        }
    }
}

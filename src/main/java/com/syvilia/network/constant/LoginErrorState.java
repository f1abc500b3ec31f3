/*
 * Login error kinds, each paired with a fixed string that getValue returns. The values mix short
 * hyphenated codes with one full sentence.
 */
package com.syvilia.network.constant;

public enum LoginErrorState {
    CONTEXT_LOCKOUT("context-lockout"),
    CONTEXT_NOT_VALID("contexts-not-valid"),
    CONTEXT_NOT_ENABLED("contexts-not-enabled"),
    NO_PORTAL_MAPPINGS("No patient portal mappings found for this user."),
    UPDATE_REQUIRED("");

    private final String value;

    LoginErrorState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

/*
 * Stand-in for okta-oidc-android's AuthorizationException (sign-in service client, not served
 * here): only the general error the app compares with.
 */
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    public final int type;
    public final int code;

    public AuthorizationException(int type, int code, String error) {
        super(error);
        this.type = type;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthorizationException
                && ((AuthorizationException) other).type == type && ((AuthorizationException) other).code == code;
    }

    @Override
    public int hashCode() {
        return 31 * type + code;
    }

    public static final class GeneralErrors {
        public static final AuthorizationException NO_BROWSER_FOUND = new AuthorizationException(0, 1, "No browser found");

        private GeneralErrors() {
        }
    }
}

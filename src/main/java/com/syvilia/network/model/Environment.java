/*
 * A process-wide holder for the current Domain and Okta settings, kept in static fields behind a
 * single INSTANCE. Both are null until their setters run.
 */
package com.syvilia.network.model;

public final class Environment {

    public static final Environment INSTANCE = new Environment();
    private static Domain domain;
    private static Okta okta;

    private Environment() {
    }

    public final Domain getDomain() {
        return domain;
    }

    public final Okta getOkta() {
        return okta;
    }

    public final void setDomain(Domain domain) {
        Environment.domain = domain;
    }

    public final void setOkta(Okta okta) {
        Environment.okta = okta;
    }
}

/*
 * Keeps an injected ContinuationRestDataSource, assigned once in the injection constructor.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;

import javax.inject.Inject;

public final class ServiceClientHolder {
    public final ContinuationRestDataSource client;

    @Inject
    public ServiceClientHolder(ContinuationRestDataSource client) {
        super();
        this.client = client;
    }
}

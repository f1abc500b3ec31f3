/*
 * Holds the injected ContinuationRestDataSource in one public final field, set once by the
 * injection constructor.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;

import javax.inject.Inject;

public final class ApiClientHolder {
    public final ContinuationRestDataSource client;

    @Inject
    public ApiClientHolder(ContinuationRestDataSource client) {
        super();
        this.client = client;
    }
}

/*
 * Wraps the injected shared data source so it can be injected as a single dependency.
 */
package app.appointment.usecase;

import javax.inject.Inject;

import app.datasource.ContinuationRestDataSource;

public final class MessagingService {
    public final ContinuationRestDataSource service;

    @Inject
    public MessagingService(ContinuationRestDataSource service) {
        this.service = service;
    }
}

/*
 * Holds the injected REST data source; the class declares no methods of its own that use it.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;

import javax.inject.Inject;

public final class AppointmentSyncUseCase {
    public final ContinuationRestDataSource repository;

    @Inject
    public AppointmentSyncUseCase(ContinuationRestDataSource continuationRestDataSource) {
        this.repository = continuationRestDataSource;
    }
}

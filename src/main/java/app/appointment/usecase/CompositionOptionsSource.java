/*
 * Holds the injected data source; CompositionOptionsMapper receives an instance and keeps it as
 * its source field.
 */
package app.appointment.usecase;

import javax.inject.Inject;

import app.datasource.ContinuationRestDataSource;

public final class CompositionOptionsSource {
    public final ContinuationRestDataSource service;

    @Inject
    public CompositionOptionsSource(ContinuationRestDataSource service) {
        this.service = service;
    }
}

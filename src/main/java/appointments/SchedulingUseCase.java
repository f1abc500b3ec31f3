package appointments;

import app.datasource.RestDataSource;

import javax.inject.Inject;

/** Self-scheduling: the REST call that gives the scheduling page's URL for a patient. */
public final class SchedulingUseCase {
    public final RestDataSource service;

    @Inject
    public SchedulingUseCase(RestDataSource service) {
        this.service = service;
    }
}

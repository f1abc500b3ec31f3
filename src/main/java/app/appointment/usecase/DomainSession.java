/*
 * Bundles an injected Domain with a ContinuationRestDataSource. TestResultMapper reads this
 * domain's id and base URL to build attachment links.
 */
package app.appointment.usecase;

import app.datasource.ContinuationRestDataSource;
import com.syvilia.network.model.Domain;

import javax.inject.Inject;

public final class DomainSession {
    public final Domain domain;
    public final ContinuationRestDataSource client;

    @Inject
    public DomainSession(Domain domain, ContinuationRestDataSource client) {
        super();
        this.domain = domain;
        this.client = client;
    }
}

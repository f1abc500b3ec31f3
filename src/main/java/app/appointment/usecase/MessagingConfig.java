/*
 * Holds an injected Domain and the shared data source together. Domain is the same type
 * SecureMessageThreadFetcher reads to build attachment URLs.
 */
package app.appointment.usecase;

import com.syvilia.network.model.Domain;

import app.datasource.ContinuationRestDataSource;

import javax.inject.Inject;

public final class MessagingConfig {
    public final Domain domain;
    public final ContinuationRestDataSource service;

    @Inject
    public MessagingConfig(Domain domain, ContinuationRestDataSource service) {
        this.domain = domain;
        this.service = service;
    }
}

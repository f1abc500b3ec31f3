/*
 * Injectable holder that exposes one AnalyticsContext dependency through a final public field,
 * filled by the @Inject constructor.
 */
package app.testresults;

import app.core.AnalyticsContext;

import javax.inject.Inject;

public final class TestResultsRepositoryHolder {

    public final AnalyticsContext repository;

    static {
        new Companion(0);
    }

    @Inject
    public TestResultsRepositoryHolder(AnalyticsContext repository) {
        this.repository = repository;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}

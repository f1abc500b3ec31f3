/*
 * Supplies the DiagnosticResultsDetailsFactory binding. The static create(delegateFactory)
 * constructs one DiagnosticResultsDetailsFactory_Impl and returns it inside an InstanceFactory, so
 * every injection point that asks that Provider receives the same object.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.TestResult;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import app.selveria.DiagnosticResultsDetailsDelegate;
import app.selveria.SelveRiaViewModel;

public final class DiagnosticResultsDetailsFactory_Impl implements DiagnosticResultsDetailsFactory {
    private DiagnosticResultsDetailsDelegate delegateFactory;

    @Override
    public SelveRiaViewModel create(TestResult testResult) {
        throw null;
    }

    public DiagnosticResultsDetailsFactory_Impl(DiagnosticResultsDetailsDelegate delegateFactory) {}

    /**
     * The returned Provider never constructs again; repeated get() calls share this single
     * instance.
     */
    public static Provider<DiagnosticResultsDetailsFactory> create(DiagnosticResultsDetailsDelegate delegateFactory) {
        DiagnosticResultsDetailsFactory_Impl impl = new DiagnosticResultsDetailsFactory_Impl(delegateFactory);
        return InstanceFactory.create(impl);
    }
}

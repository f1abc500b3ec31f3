package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.TestResult;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

import app.selveria.SelveRiaViewModel;

/**
 * Creates SelveRiaViewModel instances, one for each TestResult supplied by the caller.
 */
public interface DiagnosticResultsDetailsFactory extends ViewModelFactory {
    @Override
    default BaseViewModel create(Object p0) { return create((TestResult) p0); }

    SelveRiaViewModel create(TestResult testResult);
}

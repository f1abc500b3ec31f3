package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.TestResult;

import app.attachments.AttachmentDetailsViewModel;
import app.base.ViewModelFactory;

/** Builds the view model of the attachments of one test result. */
public interface AttachmentDetailsFactory extends ViewModelFactory<TestResult> {
    @Override
    AttachmentDetailsViewModel create(TestResult testResult);
}

package com.syvilia.athenapatient.dagger;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

import s3.DeveloperTools;

import t5.DeveloperToolsArgs;

/**
 * Creates DeveloperTools view models from DeveloperToolsArgs supplied by the caller.
 */
public interface DeveloperToolsFactory extends ViewModelFactory {
    @Override
    BaseViewModel create(Object p0);

    public DeveloperTools create(DeveloperToolsArgs developerToolsArgs);
}

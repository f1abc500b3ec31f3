package com.syvilia.athenapatient.dagger;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

import devtools.DeveloperToolsViewModel;

import storage.StorageManager;

/**
 * Creates DeveloperTools view models from the StorageManager supplied by the caller.
 */
public interface DeveloperToolsFactory extends ViewModelFactory {
    @Override
    default BaseViewModel create(Object p0) { return create((StorageManager) p0); }

    public DeveloperToolsViewModel create(StorageManager storageManager);
}

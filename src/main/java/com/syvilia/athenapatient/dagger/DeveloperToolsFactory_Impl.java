/*
 * Supplies the DeveloperToolsFactory binding. create(delegateFactory) builds one
 * DeveloperToolsFactory_Impl and wraps it in an InstanceFactory, so every get() on the returned
 * Provider yields that same instance.
 */
package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import devtools.DeveloperToolsViewModel;
import devtools.DeveloperToolsFactoryDelegate;

import storage.StorageManager;

import dagger.internal.InstanceFactory;

public final class DeveloperToolsFactory_Impl implements DeveloperToolsFactory {
    private DeveloperToolsFactoryDelegate delegateFactory;

    @Override
    public DeveloperToolsViewModel create(StorageManager storageManager) {
        throw null;
    }

    public DeveloperToolsFactory_Impl(DeveloperToolsFactoryDelegate delegateFactory) {}

    /**
     * InstanceFactory holds a fixed object, so no further scoping is applied to it.
     */
    public static Provider<DeveloperToolsFactory> create(DeveloperToolsFactoryDelegate delegateFactory) {
        DeveloperToolsFactory_Impl impl = new DeveloperToolsFactory_Impl(delegateFactory);
        return InstanceFactory.create(impl);
    }
}

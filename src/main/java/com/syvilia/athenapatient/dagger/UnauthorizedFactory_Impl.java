/*
 * Implements UnauthorizedFactory and exposes it to Dagger through the static create(). That method
 * wraps one instance in an InstanceFactory, so every get() yields the same factory.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.network.constant.LoginErrorState;

import app.base.BaseViewModel;

import unauthorized.UnauthorizedPresenter;
import unauthorized.UnauthorizedPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class UnauthorizedFactory_Impl implements UnauthorizedFactory {
    private UnauthorizedPresenter_Factory delegateFactory;

    /**
     * Repeats the interface default: casts to LoginErrorState, then calls the typed create.
     */
    public BaseViewModel create(Object obj) {
        return create((LoginErrorState) obj);
    }

    public UnauthorizedFactory_Impl(UnauthorizedPresenter_Factory unauthorizedPresenter_Factory) {
    }

    @Override
    public UnauthorizedPresenter create(LoginErrorState loginErrorState) {
        throw null;
    }

    /**
     * Takes the presenter factory and returns a Provider of the interface rather than the Impl
     * itself.
     */
    public static Provider<UnauthorizedFactory> create(UnauthorizedPresenter_Factory unauthorizedPresenter_Factory) {
        UnauthorizedFactory_Impl impl = new UnauthorizedFactory_Impl(unauthorizedPresenter_Factory);
        return InstanceFactory.create(impl);
    }
}

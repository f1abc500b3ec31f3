/*
 * Implements LoginFactory and publishes an instance through Dagger's InstanceFactory, whose get()
 * returns that same object every time.
 */
package com.syvilia.athenapatient.dagger;

import javax.inject.Provider;

import auth.Preferences;

import app.base.BaseViewModel;

import app.login.LoginViewModel;
import login.LoginViewModel_Factory;

import dagger.internal.InstanceFactory;

public final class LoginFactory_Impl implements LoginFactory {
    private LoginViewModel_Factory delegateFactory;

    /**
     * Performs the same cast as the interface default, so a non-Preferences argument throws
     * ClassCastException.
     */
    public BaseViewModel create(Object obj) {
        return create((Preferences) obj);
    }

    public LoginFactory_Impl(LoginViewModel_Factory loginViewModel_Factory) {
    }

    @Override
    public LoginViewModel create(Preferences preferences) {
        throw null;
    }

    public static Provider<LoginFactory> create(LoginViewModel_Factory loginViewModel_Factory) {
        LoginFactory_Impl impl = new LoginFactory_Impl(loginViewModel_Factory);
        // InstanceFactory.create rejects a null instance, but impl here is always freshly
        // constructed.
        return InstanceFactory.create(impl);
    }
}

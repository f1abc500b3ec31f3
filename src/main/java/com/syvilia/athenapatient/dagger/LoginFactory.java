/*
 * Adapts the generic ViewModelFactory create(Object) to a typed create that takes Preferences and
 * returns LoginViewModel.
 */
package com.syvilia.athenapatient.dagger;

import auth.Preferences;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

import app.login.LoginViewModel;

public interface LoginFactory extends ViewModelFactory {
    /**
     * The cast throws ClassCastException for a non-Preferences argument; null passes through.
     */
    @Override
    default BaseViewModel create(Object obj) { return create((Preferences) obj); }

    LoginViewModel create(Preferences preferences);
}

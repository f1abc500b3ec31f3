package com.syvilia.athenapatient.dagger;

import preferences.Preferences;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

import app.login.LoginViewModel;

/**
 * Has two overloads: the untyped create(Object) from ViewModelFactory and a typed one taking
 * Preferences.
 */
public interface LoginFactory extends ViewModelFactory {
    @Override
    BaseViewModel create(Object obj);

    LoginViewModel create(Preferences preferences);
}

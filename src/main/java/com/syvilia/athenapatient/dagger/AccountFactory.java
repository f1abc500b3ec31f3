package com.syvilia.athenapatient.dagger;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

import auth.Preferences;

import features.account.AccountViewModel;

/**
 * Creates the account view model for the biometric side (Preferences) supplied by the caller.
 */
public interface AccountFactory extends ViewModelFactory {
    @Override
    default BaseViewModel create(Object preferences) { return create((Preferences) preferences); }

    AccountViewModel create(Preferences preferences);
}

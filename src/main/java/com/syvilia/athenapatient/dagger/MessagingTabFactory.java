/*
 * Maps ViewModelFactory's untyped create onto a create that takes a Bundle and returns a
 * MessagingTabViewModel.
 */
package com.syvilia.athenapatient.dagger;

import android.os.Bundle;

import messaging2.MessagingTabViewModel;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

public interface MessagingTabFactory extends ViewModelFactory {
    MessagingTabViewModel create(Bundle bundle);

    /**
     * Passing anything other than a Bundle or null throws ClassCastException.
     */
    @Override
    default BaseViewModel create(Object obj) { return create((Bundle) obj); }
}

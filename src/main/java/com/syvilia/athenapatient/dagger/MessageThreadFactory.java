/*
 * Bridges ViewModelFactory's create(Object) to a typed create that takes a SecureMessage and
 * returns a MessageThreadPresenter.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.SecureMessage;

import messagethread.MessageThreadPresenter;

import app.base.BaseViewModel;
import app.base.ViewModelFactory;

public interface MessageThreadFactory extends ViewModelFactory {
    MessageThreadPresenter create(SecureMessage secureMessage);

    /**
     * An argument that is not a SecureMessage fails here with ClassCastException.
     */
    @Override
    default BaseViewModel create(Object obj) { return create((SecureMessage) obj); }
}

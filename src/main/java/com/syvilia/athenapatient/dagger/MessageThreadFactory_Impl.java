/*
 * Implements MessageThreadFactory. The static create() wraps one instance in an InstanceFactory,
 * so every injection of the Provider receives the same factory object.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.SecureMessage;

import app.base.BaseViewModel;

import messagethread.MessageThreadPresenter;
import messagethread.MessageThreadPresenter_Factory;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class MessageThreadFactory_Impl implements MessageThreadFactory {
    private MessageThreadPresenter_Factory delegateFactory;

    /**
     * Explicit copy of the interface's default bridge: casts to SecureMessage and dispatches to
     * the typed overload.
     */
    public BaseViewModel create(Object obj) {
        return create((SecureMessage) obj);
    }

    public MessageThreadFactory_Impl(MessageThreadPresenter_Factory messageThreadPresenter_Factory) {
    }

    @Override
    public MessageThreadPresenter create(SecureMessage secureMessage) {
        throw null;
    }

    public static Provider<MessageThreadFactory> create(MessageThreadPresenter_Factory messageThreadPresenter_Factory) {
        // The instance is built eagerly when the provider is created, not on the first get().
        MessageThreadFactory_Impl impl = new MessageThreadFactory_Impl(messageThreadPresenter_Factory);
        return InstanceFactory.create(impl);
    }
}

/*
 * Implements MessagingTabFactory. The static create() builds one instance and returns it inside an
 * InstanceFactory, whose get() hands back that instance each time.
 */
package com.syvilia.athenapatient.dagger;

import android.os.Bundle;

import app.base.BaseViewModel;

import messaging2.MessagingTabViewModel;
import messaging.MessagingTabViewModel_Factory;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class MessagingTabFactory_Impl implements MessagingTabFactory {
    private MessagingTabViewModel_Factory delegateFactory;

    /**
     * Casts to Bundle and calls the typed overload; the cast fails for any other type.
     */
    public BaseViewModel create(Object obj) {
        return create((Bundle) obj);
    }

    public MessagingTabFactory_Impl(MessagingTabViewModel_Factory messagingTabViewModel_Factory) {
    }

    @Override
    public MessagingTabViewModel create(Bundle bundle) {
        throw null;
    }

    /**
     * The parameter type comes from the messaging package, while the produced ViewModel type comes
     * from messaging2.
     */
    public static Provider<MessagingTabFactory> create(MessagingTabViewModel_Factory messagingTabViewModel_Factory) {
        MessagingTabFactory_Impl impl = new MessagingTabFactory_Impl(messagingTabViewModel_Factory);
        return InstanceFactory.create(impl);
    }
}

/*
 * View model for the messaging screen. It owns the presenter that is bound into the layout and
 * acts as that presenter's listener. Compose requests are forwarded to the navigator's
 * onNavigateBack, so a view must already be set.
 */
package com.syvilia.athenapatient.features.messaging;

import app.base.BaseViewModel;

import messaging.MessagingNavigator;

import javax.inject.Inject;

import app.messaging.MessagingPresenter;

public final class MessagingViewModel extends BaseViewModel<MessagingNavigator> implements MessagingPresenter.Listener {
    public final MessagingPresenter inboxState = new MessagingPresenter(this);

    @Inject
    public MessagingViewModel() {
    }

    @Override
    public final void onComposeRequested() {
        getView().onNavigateBack();
    }
}

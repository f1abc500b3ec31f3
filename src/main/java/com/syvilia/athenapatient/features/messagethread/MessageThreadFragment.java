/*
 * Shows one secure message thread and serves as the view its presenter calls back into. The
 * message comes from navigation arguments that are read lazily. The presenter is a view model
 * whose factory the navigation manager builds from the injected thread factory and that message.
 * On the first view creation the fragment inflates its binding, registers itself on the presenter,
 * binds the input model and starts a token check carrying a thread fetch. The error, retry and
 * back callbacks log, send analytics events, and then show dialogs or close the keyboard.
 */
package com.syvilia.athenapatient.features.messagethread;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.MessageThreadFactory;
import com.syvilia.core.model.SecureMessage;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import controls.AccessibilityHost;
import controls.ControlsHost;
import controls.PlaybackControlsState;

import app.databinding.ComposeInputBindingBase;

import app.appointmentdetails.ErrorDialogClickListener;

import kotlin.jvm.functions.Function0;

import javax.inject.Inject;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import messagethread.FetchMessageThreadFunction;
import messagethread.MessageThreadDependencies;
import messagethread.MessageThreadFragmentArgs;
import messagethread.MessageThreadPresenter;
import messagethread.MessageThreadView;

import androidx.navigation.NavArgsLazy;

import app.securemessage.SecureMessageComposeModel;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.core.AnalyticsContext;

import util.BindingAdapters;
import kotlin.LazyThreadSafetyMode;

public final class MessageThreadFragment extends Hilt_MessageThreadFragment implements MessageThreadView {
    public static final int $stable = 0;

    /**
     * Arguments are read only on the first getValue, so they must be set before the message is
     * first needed. A fragment without arguments throws at that point.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MessageThreadFragmentArgs.class), new ArgumentsProvider(this));

    @Inject
    public AccessibilityHost keyboardController;
    @Inject
    public MessageThreadDependencies presenter;
    /**
     * Resolves MessageThreadPresenter from this fragment's own view model store on the first
     * getValue and returns the same instance afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    @Inject
    public MessageThreadFactory threadFactory;

    public MessageThreadFragment() {
        // Supplies the view model factory built from the injected thread factory and the message argument.
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ControlsHost navigationManager = MessageThreadFragment.this.getNavigationManager();
                MessageThreadFragment fragment = MessageThreadFragment.this;
                MessageThreadFactory threadFactory = fragment.threadFactory;
                // The result of createPlayer is used as the view model factory. It runs when the
                // lazy first resolves the presenter, which needs injection done and arguments set.
                return navigationManager.createPlayer(threadFactory == null ? null : threadFactory,
                        ((MessageThreadFragmentArgs) fragment.navArgsLazy.getValue()).message);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips locking, so single-thread access is assumed. The store and extras
        // producers share this lazy, so both see the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageThreadPresenter.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        // The store, factory and extras producers are all deferred, so construction touches
        // neither injection nor arguments.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProducer, extrasProvider);
    }

    @Override
    public final void showSendError() {
        MessageThreadDependencies messageThreadDependencies = getPresenter();
        // Reads the thread's message from the navigation arguments so the error event can be
        // tagged with its patient.
        SecureMessage message = ((MessageThreadFragmentArgs) this.navArgsLazy.getValue()).message;
        messageThreadDependencies.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("MessageThreadFragment");
        logger.debug("showSendErrorMessage");
        Analytics.trackEvent("MessageThreadFragment: showSendErrorMessage");
        Crashes.trackError(new Exception("MessageThreadFragment: showSendErrorMessage"), null, null);
        AnalyticsContext analytics = messageThreadDependencies.analytics;
        // Holds three properties: a context id and a patient id, both derived from the message's
        // patient id, plus a fixed error id for a failed send.
        Pair[] properties = new Pair[3];
        String contextId = BindingAdapters.toContextId(message.getPatient().getId());
        properties[0] = new Pair<>("Context Id", contextId);
        String patientId = BindingAdapters.toPatientId(message.getPatient().getId());
        properties[1] = new Pair<>("Patient Id", patientId);
        properties[2] = new Pair<>("Common::ErrorID", "Thread_Failed_to_Send_Message");
        BindingAdapters.trackEvent(analytics, "NativeMobile_ComposeMessage::Error", properties);
        // Passes no click listener, unlike the fetch error dialog below.
        showSimpleDialog(R.string.cannot_send_message, R.string.network_error_dialog_message, R.string.dismiss, null, false);
    }

    @Override
    public final void showError() {
        getPresenter().getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("MessageThreadFragment");
        logger.debug("showFetchErrorMessage");
        Analytics.trackEvent("MessageThreadFragment: showFetchErrorMessage");
        Crashes.trackError(new Exception("MessageThreadFragment: showFetchErrorMessage"), null, null);
        // Unlike the send error, this dialog gets an ErrorDialogClickListener bound to this
        // fragment, and no event with patient properties is sent.
        showSimpleDialog(R.string.messages_error_dialog_title, R.string.network_error_dialog_message, R.string.dismiss, new ErrorDialogClickListener(this, 1), false);
    }

    @Override
    public final void showUnread() {
        PlaybackControlsState controlsState = getPreferencesManager();
        // Decrements the width counter on the shared controls state, then notifies observers of
        // that property so bound views refresh.
        controlsState.width--;
        controlsState.notifyPropertyChanged(30);
    }

    @Override
    public final void closeKeyboard() {
        // Logs and tracks the request, then hides the soft keyboard through the injected
        // controller.
        getPresenter().getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("MessageThreadFragment");
        logger.debug("closeKeyboard");
        Analytics.trackEvent("MessageThreadFragment closeKeyboard");
        AccessibilityHost accessibilityHost = this.keyboardController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        accessibilityHost.closeKeyboard();
    }

    /**
     * Turns the presenter's input filter off first. It then logs, reports the failure to crash
     * tracking and shows the network error dialog with an OK button.
     */
    @Override
    public final void onRetry() {
        ((MessageThreadPresenter) this.viewModelLazy.getValue()).setInputFilterEnabled(false);
        getPresenter().getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("MessageThreadFragment");
        logger.debug("showRetryFailureMessage");
        Analytics.trackEvent("MessageThreadFragment: showRetryFailureMessage");
        Crashes.trackError(new Exception("MessageThreadFragment: showRetryFailureMessage"), null, null);
        showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated and the presenter wired only once. A recreated view reuses the
        // cached binding and does not start another fetch.
        if (this.binding == null) {
            int stable = ComposeInputBindingBase.$stable;
            DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
            this.binding = (ComposeInputBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_message_thread, viewGroup, false, null);
            MessageThreadPresenter viewModel = (MessageThreadPresenter) this.viewModelLazy.getValue();
            // Registers this fragment as the presenter's view before anything can call back into
            // it.
            viewModel.view = this;
            bindViewModel(viewModel.inputFilter);
            // Gives the token check a FetchMessageThreadFunction built on the same presenter.
            viewModel.checkJwtToken(new FetchMessageThreadFunction(viewModel));
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        // Null is returned only when inflation produced no binding.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sets muted to false on the shared state each time the view is created, then records a
        // page view.
        getPreferencesManager().setMuted(false);
        MessageThreadDependencies messageThreadDependencies = getPresenter();
        messageThreadDependencies.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("MessageThreadFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("MessageThreadFragment onViewCreated");
        BindingAdapters.trackEvent(messageThreadDependencies.analytics, "NativeMobile::PageView", new Pair<>("Common::PageName", "Message_Thread"));
    }

    public final void bindViewModel(SecureMessageComposeModel secureMessageComposeModel) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // The model is set on its binding variable, and executePendingBindings applies it at
            // once rather than on the next frame. Both steps are skipped while there is no
            // binding.
            viewDataBinding.setVariable(8, secureMessageComposeModel);
        }
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.executePendingBindings();
        }
    }

    public final MessageThreadDependencies getPresenter() {
        MessageThreadDependencies messageThreadDependencies = this.presenter;
        if (messageThreadDependencies != null) {
            return messageThreadDependencies;
        }
        return null;
    }

    @Override
    public final void navigateBack() {
        getPresenter().getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("MessageThreadFragment");
        logger.debug("goBackFromMessageThread");
        Analytics.trackEvent("MessageThreadFragment goBackFromMessageThread");
        // Navigation happens first, then the keyboard is closed.
        getNavigationManager().openSettings();
        AccessibilityHost accessibilityHost = this.keyboardController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        accessibilityHost.closeKeyboard();
    }
}

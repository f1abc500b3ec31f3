package com.syvilia.athenapatient.features.messagethread;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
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

import functions.Function0;

import javax.inject.Inject;

import kotlininternal.KotlinClass;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import logging.Logger;

import messagethread.FetchMessageThreadFunction;
import messagethread.MessageThreadDependencies;
import messagethread.MessageThreadFragmentArgs;
import messagethread.MessageThreadPresenter;
import messagethread.MessageThreadView;

import navigation.NavArgsLazy;

import app.securemessage.SecureMessageComposeModel;

import stdlib.KeyValuePair;
import stdlib.Lazies;
import stdlib.Lazy;

import tracking.EventTracker;

import util.BindingAdapters;

/**
 * Message thread screen. Its view model is a MessageThreadPresenter kept in this fragment's own
 * store. It is built by a factory from the injected thread factory and the message passed as a
 * navigation argument.
 */
public final class MessageThreadFragment extends Hilt_MessageThreadFragment implements MessageThreadView {
    public static final int $stable = 0;

    /**
     * Arguments are parsed on the first getValue. A fragment opened without an arguments bundle
     * fails there with IllegalStateException.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MessageThreadFragmentArgs.class), new ArgumentsProvider(this));

    @Inject
    public AccessibilityHost keyboardController;
    @Inject
    public MessageThreadDependencies presenter;
    public final ViewModelLazy viewModelLazy;
    @Inject
    public MessageThreadFactory threadFactory;

    /**
     * Only wiring happens here. Nothing is resolved until viewModelLazy.getValue(), so injected
     * fields may still be null when this runs.
     */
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
                // This runs only when the view model is first created. The thread factory must
                // already be injected by then, and the message argument is read at that moment.
                return navigationManager.createMessageThreadViewModelFactory(threadFactory == null ? null : threadFactory,
                        ((MessageThreadFragmentArgs) fragment.navArgsLazy.getValue()).message);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved once and shared by the store and extras providers, so both see the
        // same fragment.
        Lazy ownerLazy = Lazies.lazy(3, new StoreOwnerProvider(fragmentProvider));
        KotlinClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageThreadPresenter.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProducer, extrasProvider);
    }

    /**
     * Reports a failed send. It logs, records a handled exception, tracks an error event keyed to
     * the message's patient, then shows a dialog with no click listener.
     */
    @Override
    public final void showLoading() {
        MessageThreadDependencies messageThreadDependencies = getPresenter();
        SecureMessage message = ((MessageThreadFragmentArgs) this.navArgsLazy.getValue()).message;
        messageThreadDependencies.getClass();
        Logger.Companion logger = Logger.Companion;
        logger.tag("MessageThreadFragment");
        logger.d("showSendErrorMessage");
        Analytics.v("MessageThreadFragment: showSendErrorMessage");
        Crashes.B(new Exception("MessageThreadFragment: showSendErrorMessage"), null);
        EventTracker analytics = messageThreadDependencies.analytics;
        KeyValuePair[] properties = new KeyValuePair[3];
        // The message argument must carry a patient. getPatient() is dereferenced with no null
        // check.
        String contextId = BindingAdapters.toContextId(message.getPatient().getId());
        properties[0] = new KeyValuePair<>("Context Id", contextId);
        String patientId = BindingAdapters.toPatientId(message.getPatient().getId());
        properties[1] = new KeyValuePair<>("Patient Id", patientId);
        properties[2] = new KeyValuePair<>("Common::ErrorID", "Thread_Failed_to_Send_Message");
        BindingAdapters.track(analytics, "NativeMobile_ComposeMessage::Error", properties);
        showErrorDialog(R.string.cannot_send_message, R.string.network_error_dialog_message, R.string.dismiss, null, false);
    }

    /**
     * Reports a failed thread fetch. It logs and records a handled exception, then shows an error
     * dialog with a click listener attached.
     */
    @Override
    public final void hideLoading() {
        getPresenter().getClass();
        Logger.Companion logger = Logger.Companion;
        logger.tag("MessageThreadFragment");
        logger.d("showFetchErrorMessage");
        Analytics.v("MessageThreadFragment: showFetchErrorMessage");
        Crashes.B(new Exception("MessageThreadFragment: showFetchErrorMessage"), null);
        showErrorDialog(R.string.messages_error_dialog_title, R.string.network_error_dialog_message, R.string.dismiss, new ErrorDialogClickListener(this, 1), false);
    }

    @Override
    public final void showMessageSent() {
        // The count is decremented before update, so update sees the reduced value.
        PlaybackControlsState controlsState = getPreferencesManager();
        controlsState.count--;
        controlsState.update(30);
    }

    /**
     * Only valid after injection in onAttach, because keyboardController is injected.
     */
    @Override
    public final void closeKeyboard() {
        getPresenter().getClass();
        Logger.Companion logger = Logger.Companion;
        logger.tag("MessageThreadFragment");
        logger.d("closeKeyboard");
        Analytics.v("MessageThreadFragment closeKeyboard");
        AccessibilityHost accessibilityHost = this.keyboardController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        accessibilityHost.closeKeyboard();
    }

    @Override
    public final void onRetry() {
        ((MessageThreadPresenter) this.viewModelLazy.getValue()).setInputFilterEnabled(false);
        getPresenter().getClass();
        Logger.Companion logger = Logger.Companion;
        logger.tag("MessageThreadFragment");
        logger.d("showRetryFailureMessage");
        Analytics.v("MessageThreadFragment: showRetryFailureMessage");
        Crashes.B(new Exception("MessageThreadFragment: showRetryFailureMessage"), null);
        showMessageDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    /**
     * The binding is inflated once and kept across view recreation. Presenter wiring (view,
     * binding variable, fetch function) runs only on that first inflation. Reading the view model
     * here triggers the factory, so injection must already be done.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.binding == null) {
            int stable = ComposeInputBindingBase.$stable;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            this.binding = (ComposeInputBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message_thread, viewGroup, false, null);
            MessageThreadPresenter viewModel = (MessageThreadPresenter) this.viewModelLazy.getValue();
            viewModel.view = this;
            // bindViewModel relies on the binding assigned above and does nothing while it is
            // null.
            bindViewModel(viewModel.inputFilter);
            viewModel.setFetchFunction(new FetchMessageThreadFunction(viewModel));
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.mRoot;
        }
        // Reached only if inflation produced no binding.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Unmutes the preferences manager; the messaging inbox screen mutes it on resume.
        getPreferencesManager().setMuted(false);
        MessageThreadDependencies messageThreadDependencies = getPresenter();
        messageThreadDependencies.getClass();
        Logger.Companion logger = Logger.Companion;
        logger.tag("MessageThreadFragment");
        logger.d("onViewCreated");
        Analytics.v("MessageThreadFragment onViewCreated");
        BindingAdapters.track(messageThreadDependencies.analytics, "NativeMobile::PageView", new KeyValuePair<>("Common::PageName", "Message_Thread"));
    }

    /**
     * executePendingBindings applies the new variable at once instead of waiting for the next
     * frame.
     */
    public final void bindViewModel(SecureMessageComposeModel secureMessageComposeModel) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(8, secureMessageComposeModel);
        }
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.executePendingBindings();
        }
    }

    /**
     * Returns null before injection. Callers call getClass() on the result, so they throw
     * NullPointerException if called too early.
     */
    public final MessageThreadDependencies getPresenter() {
        MessageThreadDependencies messageThreadDependencies = this.presenter;
        if (messageThreadDependencies != null) {
            return messageThreadDependencies;
        }
        return null;
    }

    /**
     * Opens settings through the navigation manager, then closes the keyboard. This needs
     * keyboardController to be injected.
     */
    @Override
    public final void navigateBack() {
        getPresenter().getClass();
        Logger.Companion logger = Logger.Companion;
        logger.tag("MessageThreadFragment");
        logger.d("goBackFromMessageThread");
        Analytics.v("MessageThreadFragment goBackFromMessageThread");
        getNavigationManager().openSettings();
        AccessibilityHost accessibilityHost = this.keyboardController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        accessibilityHost.closeKeyboard();
    }
}

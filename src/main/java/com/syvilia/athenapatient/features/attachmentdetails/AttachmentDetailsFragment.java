/*
 * Shows the attachments of a test result and reacts to download events for them. Its view model is
 * built lazily through ViewModelLazy: the store and creation extras come from the fragment itself,
 * and the factory comes from the navigation manager, using the injected factory and the test
 * result from the navigation arguments. onViewCreated binds the view model's DiagnosticItem and
 * fills it with one AttachmentItem per attachment, while the listener callbacks log, record
 * analytics and then navigate or show dialogs. Injection and fragment arguments must both be in
 * place before the view model is first read.
 */
package com.syvilia.athenapatient.features.attachmentdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.AttachmentDetailsFactory;
import com.syvilia.core.model.Attachment;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.attachments.AttachmentArgsHolder;
import app.attachments.AttachmentDetailsFragmentArgs;
import app.attachments.AttachmentDetailsViewModel;
import app.attachments.AttachmentDownloadListener;
import diagnostics.AttachmentItem;
import diagnostics.DiagnosticItem;
import app.databinding.DiagnosticBinding;

import controls.ControlsHost;

import androidx.navigation.NavArgsLazy;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

public final class AttachmentDetailsFragment extends AttachmentDetailsBaseFragment implements AttachmentDownloadListener {

    @Inject
    public AttachmentDetailsFactory factory;

    @Inject
    public AttachmentArgsHolder presenter;

    /**
     * Parses AttachmentDetailsFragmentArgs from the fragment's bundle on first getValue, failing
     * if the bundle is null.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(AttachmentDetailsFragmentArgs.class),
            new ArgumentsProvider(this)
    );

    /**
     * Built on first getValue, which runs factoryProducer, so the first read must come after
     * injection and with arguments present.
     */
    public final ViewModelLazy viewModel;

    public AttachmentDetailsFragment() {
        // Deferred to view-model creation because the injected factory field is still unset while
        // the constructor runs.
        Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                ControlsHost navigationManager = AttachmentDetailsFragment.this.getNavigationManager();
                AttachmentDetailsFragment fragment = AttachmentDetailsFragment.this;
                AttachmentDetailsFactory factory = fragment.factory;
                return navigationManager.createPlayer(factory == null ? null : factory, ((AttachmentDetailsFragmentArgs) fragment.navArgs.getValue()).testResult);
            }
        };
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Shared by the store and extras providers so the owner is resolved once; mode NONE takes
        // no lock, so it must be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AttachmentDetailsViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                factoryProducer,
                new CreationExtrasProvider(ownerLazy)
        );
    }

    /**
     * Logs the close event and leaves through the navigation manager's openSettings.
     */
    @Override
    public final void onComplete() {
        AttachmentArgsHolder presenter = this.presenter;
        // Throws if the presenter has not been injected.
        AttachmentArgsHolder checked = presenter == null ? null : presenter;
        checked.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AttachmentDetailsFragment");
        logger.debug("closeAttachmentDetails");
        Analytics.trackEvent("AttachmentDetailsFragment: closeAttachmentDetails");
        this.getNavigationManager().openSettings();
    }

    /**
     * Reports the exception as a handled error before showing the network error message with a
     * dismiss button.
     */
    @Override
    public final void onError(Exception exception) {
        AttachmentArgsHolder presenter = this.presenter;
        // Throws if the presenter has not been injected.
        AttachmentArgsHolder checked = presenter == null ? null : presenter;
        checked.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AttachmentDetailsFragment");
        logger.debug("showErrorMessage");
        Analytics.trackEvent("AttachmentDetailsFragment: showErrorMessage");
        Crashes.trackError(exception, null, null);
        this.showSimpleDialog(R.string.test_result_attachment_error_dialog_title, R.string.network_error_dialog_message, R.string.dismiss, null, true);
    }

    @Override
    public final void onRetry() {
        // Collapses the diagnostic item and notifies observers so the bound view updates before
        // the error dialog appears.
        DiagnosticItem fileSaver = ((AttachmentDetailsViewModel) this.viewModel.getValue()).diagnosticItem;
        fileSaver.expanded = false;
        fileSaver.notifyChange();
        fileSaver.notifyPropertyChanged(32);
        fileSaver.notifyPropertyChanged(66);
        AttachmentArgsHolder presenter = this.presenter;
        // Throws if the presenter has not been injected.
        AttachmentArgsHolder checked = presenter == null ? null : presenter;
        checked.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AttachmentDetailsFragment");
        logger.debug("show429ErrorDialog");
        Analytics.trackEvent("AttachmentDetailsFragment: show429ErrorDialog");
        // A new exception is built because this callback receives none, so the event is still
        // recorded as an error.
        Crashes.trackError(new Exception("AttachmentDetailsFragment: show429ErrorDialog"), null, null);
        this.showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself; the binding goes into the base class field for bindViewState.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DiagnosticBinding binding = (DiagnosticBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attachment_details, container, false, null);
        super.binding = binding;
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AttachmentArgsHolder presenter = this.presenter;
        ArrayList<AttachmentItem> items = null;
        // Throws if the presenter has not been injected.
        AttachmentArgsHolder checked = presenter == null ? null : presenter;
        checked.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AttachmentDetailsFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("AttachmentDetailsFragment: onViewCreated");
        AttachmentDetailsViewModel model = (AttachmentDetailsViewModel) this.viewModel.getValue();
        // Set each time the view is created, since the view model can outlive an earlier view of
        // this fragment.
        model.view = this;
        this.bindViewState(model.diagnosticItem);
        Iterable attachments = model.testResult.getAttachments();
        if (attachments != null) {
            // Capacity is the attachment count when the iterable is a Collection and 10 otherwise;
            // a list of 3 attachments starts the list at size 3.
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (Attachment attachment : (Iterable<Attachment>) attachments) {
                items.add(new AttachmentItem(attachment, model.testResult, model));
            }
        }

        // With no attachments list at all, the item keeps its previous attachments and no change
        // is notified; an empty list still replaces them.
        if (items != null) {
            DiagnosticItem fileSaver = model.diagnosticItem;
            fileSaver.attachments = items;
            fileSaver.notifyChange();
        }

    }

    /**
     * Each step is skipped when there is no binding, so a call before onCreateView does nothing;
     * executePendingBindings applies the new state at once instead of on the next frame.
     */
    public final void bindViewState(DiagnosticItem state) {
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.setVariable(8, state);
        }

        binding = this.binding;
        if (binding != null) {
            binding.executePendingBindings();
        }

    }

    /**
     * Hands the saved file and its content type to the navigation manager's saveFile after
     * logging.
     */
    @Override
    public final void onSaved(File destFile, String contentType) {
        AttachmentArgsHolder presenter = this.presenter;
        // Throws if the presenter has not been injected.
        AttachmentArgsHolder checked = presenter == null ? null : presenter;
        checked.getClass();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("AttachmentDetailsFragment");
        logger.debug("openAttachment");
        Analytics.trackEvent("AttachmentDetailsFragment: openAttachment");
        this.getNavigationManager().saveFile(destFile, contentType);
    }
}

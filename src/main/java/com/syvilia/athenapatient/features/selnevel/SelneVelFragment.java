/*
 * Shows a data-bound portal landing screen and turns SelneVelView callbacks into navigation,
 * dialogs, logging and analytics. Hilt fills the presenter during onAttach, before onViewCreated
 * uses its analytics handle to record a page view. onViewCreated then attaches the fragment to
 * SelneVelViewModel, binds its portalState section, and passes a FetchPatientsFunction
 * continuation to checkJwtToken. Every callback sets the shared logger's tag before it writes and
 * sends a matching App Center Analytics event. The error callbacks also report a freshly built
 * exception to App Center Crashes.
 */
package com.syvilia.athenapatient.features.selnevel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.syvilia.athenapatient.R;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import javax.inject.Inject;

import util.BindingAdapters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import logging.Logger;
import app.selnevel.SelneVelSection;
import app.selnevel.fetch.FetchPatientsFunction;
import app.selnevel.fetch.SelneVelProvider;
import app.selnevel.fetch.SelneVelView;

public final class SelneVelFragment extends PortalHiltBaseFragment implements SelneVelView {

        /** PRESENTER */
    @Inject
    public SelneVelProvider presenter;

    /**
     * SelneVelViewModel.onClick calls this. It logs a close event and navigates to settings; it
     * does not show a loading indicator.
     */
    @Override
    public final void showLoadingIndicator() {
        // The broadcaster is a shared static, so the tag is set again before every message.
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelneVelFragment");
        logger.debug("closeSelneVel");
        Analytics.trackEvent("SelneVelFragment: closeSelneVel");
        getNavigationManager().openSettings();
    }

    @Override
    public final void showPortalUrlError() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelneVelFragment");
        logger.debug("showFetchSelneVelUrlErrorMessage");
        Analytics.trackEvent("SelneVelFragment: showFetchSelneVelUrlErrorMessage");
        // The exception only carries the message; null properties and attachments send no extras
        // with the report.
        Crashes.trackError(new Exception("SelneVelFragment: showFetchSelneVelUrlErrorMessage"), null, null);
        // A null listener means dismissing the dialog triggers no follow-up action.
        showSimpleDialog(
            R.string.portal_links_error_title,
            R.string.portal_links_error_message,
            R.string.dismiss,
            null,
            false
        );
    }

    @Override
    public final void showError() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelneVelFragment");
        logger.debug("showFetchPatientsErrorMessage");
        Analytics.trackEvent("SelneVelFragment: showFetchPatientsErrorMessage");
        Crashes.trackError(new Exception("SelneVelFragment: showFetchPatientsErrorMessage"), null, null);
        showSimpleDialog(
            R.string.portal_links_error_title,
            R.string.portal_links_error_message,
            R.string.dismiss,
            null,
            false
        );
    }

    @Override
    public final void onRetry() {
        ((SelneVelViewModel) viewModelDelegate.getValue()).setLoading(false);

        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelneVelFragment");
        logger.debug("showRetryFailureMessage");
        Analytics.trackEvent("SelneVelFragment: showRetryFailureMessage");
        Crashes.trackError(new Exception("SelneVelFragment: showRetryFailureMessage"), null, null);
        // The dialog has no title and no click listener, only the network-error message and OK.
        showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    @Override
    public final void openPortalUrl(String personalizedPortalUrl) {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelneVelFragment");
        logger.debug("goToPatientPortal");
        Analytics.trackEvent("SelneVelFragment: goToPatientPortal");
        // The URL is opened in a custom tab as given, without checks here.
        getNavigationManager().openInCustomTab(personalizedPortalUrl);
    }

    public final void bindPortalState(SelneVelSection model) {
        // 8 is the generated binding variable id of the bound model
        if (binding != null) {
            // Called once from onViewCreated; with no binding, the section is never attached.
            binding.setVariable(8, model);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    /** VIEW MODEL */
    public final ViewModelLazy<SelneVelViewModel> viewModelDelegate;

    /**
     * Sets up the same lazy delegate as the mock-data fragment. The view model is created on the
     * first getValue, from the fragment's store and default factory, with CreationExtras.Empty
     * when there are no owner extras.
     */
    public SelneVelFragment() {
        Function0 fragmentProvider = () -> this;
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) fragmentProvider.invoke());
        // The owner is resolved lazily; factory and extras fall back to the fragment's defaults.
        viewModelDelegate =
                new ViewModelLazy<>(
                        Reflection.getOrCreateKotlinClass(SelneVelViewModel.class),
                        () -> ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore(),
                        () -> {
                            ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
                            HasDefaultViewModelProviderFactory factoryOwner =
                                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                            if (factoryOwner != null) {
                                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                                if (factory != null) {
                                    return factory;
                                }
                            }
                            return getDefaultViewModelProviderFactory();
                        },
                        () -> {
                            ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazyOwner.getValue());
                            HasDefaultViewModelProviderFactory factoryOwner =
                                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                            CreationExtras defaultCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                            return defaultCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultCreationExtras;
                        });
    }

    @Override
    public final View onCreateView(LayoutInflater layout, ViewGroup group, Bundle savedInstance) {
        // Inflated unattached, because the fragment manager adds the root itself.
        binding = DataBindingUtil.inflate(layout, R.layout.fragment_portal_landing, group, false, null);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reapplied on every resume, so the white status bar returns after another screen changes
        // it.
        applyStatusBarColor(R.color.white);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Safe to read here because onAttach has already injected the presenter.
        SelneVelProvider selneVelProvider = getPresenter();

        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("SelneVelFragment");
        logger.debug("onViewCreated");
        Analytics.trackEvent("SelneVelFragment: onViewCreated");
        // Records a page view named PortalLinks through the presenter's analytics handle.
        BindingAdapters.trackEvent(selneVelProvider.analytics, "NativeMobile::PageView", new Pair<>("Common::PageName", "PortalLinks"));

        SelneVelViewModel viewModel = viewModelDelegate.getValue();
        // Must be set before any click or fetch result calls back through getView.
        viewModel.view = this;

        bindPortalState(viewModel.portalState);

        // The fetch runs as a continuation of the token check, the same pattern onBrandClick uses
        // for the portal URL fetch.
        viewModel.checkJwtToken(
            new FetchPatientsFunction(viewModel)
        );
    }

    public final SelneVelProvider getPresenter() {
        return presenter;
    }
}

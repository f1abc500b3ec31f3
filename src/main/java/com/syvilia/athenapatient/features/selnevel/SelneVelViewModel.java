/*
 * Backs the portal landing screen: it owns the bound SelneVelSection and listens for its section
 * and brand clicks. A brand click raises the section's loading flag and records analytics with the
 * brand id. It then uses checkJwtToken to launch PatientPortalUrlFetch in viewModelScope. A
 * section click is forwarded to the view's showLoadingIndicator, and the fragment's onRetry lowers
 * the flag again.
 */
package com.syvilia.athenapatient.features.selnevel;

import androidx.lifecycle.ViewModelKt;

import com.syvilia.core.model.Brand;
import com.microsoft.appcenter.analytics.Analytics;

import javax.inject.Inject;

import app.base.BaseViewModel;
import util.BindingAdapters;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;
import app.selnevel.SelneVelBrandButton;
import app.selnevel.SelneVelSection;
import app.selnevel.fetch.PatientPortalUrlFetch;
import app.selnevel.fetch.SelneVelProvider;
import app.selnevel.fetch.SelneVelView;
import app.appointment.usecase.AppointmentSyncUseCase;
import app.appointment.usecase.BrandsFetcher;

public final class SelneVelViewModel extends BaseViewModel<SelneVelView> implements SelneVelSection.OnSectionClickListener, SelneVelBrandButton.OnBrandClickListener {

    public final BrandsFetcher sessionData;

    public final AppointmentSyncUseCase patientRepository;

    public final SelneVelProvider presenter;

    public final SelneVelSection portalState;

    @Inject
    public SelneVelViewModel(BrandsFetcher sessionData, AppointmentSyncUseCase patientRepository, SelneVelProvider presenter) {
        this.sessionData = sessionData;
        this.patientRepository = patientRepository;
        this.presenter = presenter;
        // The section is built with this view model as its listener, so its clicks land in onClick
        // and onBrandClick.
        portalState = new SelneVelSection(this);
    }

    public final void setLoading(boolean isLoading) {
        SelneVelSection section = portalState;
        // The field is written directly, which does not notify observers; the two notify calls
        // below make the layout re-read the properties that depend on it.
        section.expanded = isLoading;
        // refresh the bound properties that depend on the flag
        section.notifyPropertyChanged(27);
        section.notifyPropertyChanged(36);
    }

    @Override
    public final void onClick() {
        // Needs the view the fragment sets in onViewCreated.
        getView().showLoadingIndicator();
    }

    @Override
    public final void onBrandClick(Brand brand) {
        // Loading is shown at once, before the token check and the fetch; the fragment's onRetry
        // resets it.
        setLoading(true);

        SelneVelProvider selneVelProvider = presenter;

        // The brand id is sent as the analytics "Context Id" value.
        String contextId = brand.getId();
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        // Logged under the fragment's tag, so these messages group with the fragment's own logs.
        logger.setTag("SelneVelFragment");
        logger.debug("onViewPatientPortalClicked");
        Analytics.trackEvent("SelneVelFragment: onViewPatientPortalClicked");
        BindingAdapters.trackEvent(selneVelProvider.analytics, "NativeMobile::OpenMobilePatientPortal", new Pair<>("Context Id", contextId));

        // The launch is wrapped in a Function0, so checkJwtToken controls when, or whether, it
        // runs; the closure captures the clicked brand.
        checkJwtToken(
            new Function0() {
                public final Object invoke() {
                    SelneVelViewModel model = SelneVelViewModel.this;
                    Brand selectedBrand = brand;
                    // DEFAULT start schedules the fetch at once, and viewModelScope cancels it if
                    // the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PatientPortalUrlFetch(model, selectedBrand));
                    return Unit.INSTANCE;
                }
            }
        );
    }
}

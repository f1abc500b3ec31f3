/*
 * Shows the push notifications prime screen and reacts to its two outcomes. The constructor wires
 * a ViewModelLazy whose store, factory and extras producers share one lazily resolved owner, this
 * fragment. onCreateView inflates the layout, makes this fragment the view model's view and binds
 * the view model's WelcomeState. The view model then calls showPermissionsPrompt or
 * goToAppointments, and the prompt passes a reference to goToAppointments into the permission
 * request.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.syvilia.athenapatient.NavigationDirections;
import com.syvilia.athenapatient.R;
import com.microsoft.appcenter.analytics.Analytics;
import com.onesignal.OneSignal;

import notifications.NotificationPermissionRequest;
import notifications.NotificationsManager;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import logging.Logger;

import notifications.PushNotificationsPresenter;
import notifications.PushNotificationsView;

import util.BindingAdapters;

import welcome.WelcomeState;

public final class PushNotificationsFragment extends PushNotificationsBaseFragment implements PushNotificationsView {
	@Inject
	public NotificationsManager permissionHelper;

	@Inject
	public PushNotificationsPresenter presenter;
	public final ViewModelLazy viewModelLazy;

	public PushNotificationsFragment() {
		FragmentProvider ownerProducer = new FragmentProvider(this);
		// One lazy owner is shared by the three producers below, so the fragment is resolved only
		// once. NONE means no locking around that resolution.
		Lazy<ViewModelStoreOwner> viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));

		KClass<PushNotificationsViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(PushNotificationsViewModel.class);

		Function0<CreationExtras> extrasProducer = new CreationExtrasProvider(viewModelStoreOwner);

		Function0<ViewModelProvider.Factory> factoryProducer = new FactoryProvider(this, viewModelStoreOwner);

		Function0<ViewModelStore> viewModelStoreProducer = new ViewModelStoreProvider(viewModelStoreOwner);

		// ViewModelLazy runs the producers only on the first getValue, so building it here does
		// not touch the fragment's store during construction.
		viewModelLazy = new ViewModelLazy<>(viewModelClass, viewModelStoreProducer, factoryProducer, extrasProducer);
	}

	// region PushNotificationsView

	@Override
	public void showPermissionsPrompt() {
		Logger.TreeBroadcaster logger = Logger.broadcaster;
		logger.setTag("PushNotificationsFragment");
		logger.debug("showPermissionsPrompt");
		Analytics.trackEvent("PushNotificationsFragment: showPermissionsPrompt");

		// The request is built from the permission helper and a reference to this fragment's
		// goToAppointments.
		OneSignal.promptForPushNotifications(false, new NotificationPermissionRequest(permissionHelper, new GoToAppointmentsReference(this)));
	}

	@Override
	public void goToAppointments() {
		Logger.TreeBroadcaster logger = Logger.broadcaster;
		logger.setTag("PushNotificationsFragment");
		logger.debug("goToAppointments");
		Analytics.trackEvent("PushNotificationsFragment: goToAppointments");

		getNavigationManager().showDialog(new NavigationDirections.ActionGlobalFragmentAppointments(false));
	}

	@Override
	public void onRetry() {}

	// endregion

	// region Fragment

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs only while binding is null. Once it is set, later calls skip inflation and binding
		// and return the existing root.
		if (binding == null) {
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_notifications, container, false);

			PushNotificationsViewModel viewModel = (PushNotificationsViewModel) viewModelLazy.getValue();
			// Set before bindState so that WelcomeState callbacks reaching the view model can use
			// getView.
			viewModel.view = this;
			bindState(viewModel.primeCallback);
		}

		return binding != null ? binding.getRoot() : null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Logger.TreeBroadcaster logger = Logger.broadcaster;
		logger.setTag("PushNotificationsFragment");
		logger.debug("onViewCreated");
		Analytics.trackEvent("PushNotificationsFragment: onViewCreated");
		// The page view event goes through the presenter's tracker, with the page name as its one
		// property.
		BindingAdapters.trackEvent(presenter.tracker, "NativeMobile::PageView", new Pair<>("Common::PageName", "Notification Prime Dialog"));
	}

	// endregion

	public void bindState(WelcomeState state) {
		// Does nothing before inflation. executePendingBindings applies the state at once rather
		// than on the next frame.
		if (binding != null) {
			binding.setVariable(8, state);
		}
		if (binding != null) {
			binding.executePendingBindings();
		}
	}
}

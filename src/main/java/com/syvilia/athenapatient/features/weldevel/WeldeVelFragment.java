/*
 * Hosts the scheduling screen driven by WeldeVelViewModel. The constructor wires a ViewModelLazy
 * over this fragment's own store, resolved through one shared lazy owner. onViewCreated resolves
 * the view model, registers this fragment as its view, binds its MessageComposerViewModel state
 * and starts checkJwtToken. The view model then calls back into the WeldeVelView methods here to
 * open a patient's url, close the flow or show one of the dialogs.
 */
package com.syvilia.athenapatient.features.weldevel;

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

import weldevel.DialogClickListener;
import weldevel.JwtCheckCallback;
import weldevel.WeldeVelView;

import com.syvilia.athenapatient.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import composer.MessageComposerViewModel;

public final class WeldeVelFragment extends WeldeVelBaseFragment implements WeldeVelView {
	public final ViewModelLazy viewModelLazy;

	public WeldeVelFragment() {
		FragmentProvider ownerProducer = new FragmentProvider(this);
		Lazy<ViewModelStoreOwner> viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));

		KClass<WeldeVelViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(WeldeVelViewModel.class);

		Function0<CreationExtras> extrasProducer = new CreationExtrasProvider(viewModelStoreOwner);

		Function0<ViewModelProvider.Factory> factoryProducer = new FactoryProvider(this, viewModelStoreOwner);

		Function0<ViewModelStore> viewModelStoreProducer = new ViewModelStoreProvider(viewModelStoreOwner);

		// ViewModelLazy runs the producers only on the first getValue, in onViewCreated or
		// onRetry, so nothing touches the store during construction.
		viewModelLazy = new ViewModelLazy<>(viewModelClass, viewModelStoreProducer, factoryProducer, extrasProducer);
	}

	// region WeldeVelView

	@Override
	public void onPatientSelected(String url) {
		getNavigationManager().openInCustomTab(url);
		// closeSchedulingFlow goes back (openSettings pops the back stack), so choosing a patient
		// leaves this screen right after the scheduling page is opened.
		closeSchedulingFlow();
	}

	@Override
	public void closeSchedulingFlow() {
		getNavigationManager().openSettings();
	}

	@Override
	public void showSchedulingNotAvailable() {
		// Each of the three dialogs passes this fragment and its own index to DialogClickListener,
		// and each passes false as its last argument.
		showSimpleDialog(
				R.string.scheduling_not_available,
				R.string.scheduling_not_available_body,
				R.string.dismiss,
				new DialogClickListener(this, 0),
				false
		);
	}

	@Override
	public void showComposeError() {
		showSimpleDialog(
				R.string.message_composition_error_title,
				R.string.fetch_landing_error_body,
				R.string.dismiss,
				new DialogClickListener(this, 1),
				false
		);
	}

	@Override
	public void showLoadError() {
		showSimpleDialog(
				R.string.cannot_load_your_data,
				R.string.network_error_dialog_message,
				R.string.dismiss,
				new DialogClickListener(this, 2),
				false
		);
	}

	@Override
	public void onRetry() {
		// Turns off the loading flag on the shared binding state before showing the network error
		// dialog.
		WeldeVelViewModel viewModel = (WeldeVelViewModel) viewModelLazy.getValue();
		viewModel.setLoading(false);
		showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
	}

	// endregion

	// region Fragment

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates a new binding on every call, so the state binding in onViewCreated is redone
		// for each new view.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_scheduling, container, false);

		return binding != null ? binding.getRoot() : null;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on each resume, so the white status bar color is set every time the screen returns
		// to the foreground.
		applyStatusBarColor(R.color.white);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// After view recreation the store returns the same view model, which then receives the new
		// view and binding.
		WeldeVelViewModel viewModel = (WeldeVelViewModel) viewModelLazy.getValue();
		viewModel.view = this;
		bindState(viewModel.bindingState);
		viewModel.checkJwtToken(new JwtCheckCallback(viewModel));
	}

	// endregion

	public void bindState(MessageComposerViewModel state) {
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

/*
 * Shows a data-bound list of mock-data options, and fetches them only when the current environment
 * domain has id 0. The fragment gets MockDataViewModel through a lazy ViewModel delegate and
 * registers itself as that view model's view. It then binds the view model's ButtonState into the
 * layout and launches MockDataRemoteFetchJob in the view model's coroutine scope. onViewCreated
 * depends on onCreateView having filled the inherited binding field first. When the view model
 * reports a dismiss through onDataReady, the fragment navigates to settings.
 */
package com.syvilia.athenapatient.features.mockdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.syvilia.athenapatient.R;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import app.appointmentdetails.ErrorDialogClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import mockoptions.ButtonState;
import app.mockdata.MockDataRemoteFetchJob;
import app.mockdata.MockDataView;

public final class MockDataFragment extends MockDataHiltBaseFragment implements MockDataView {

    /**
     * Reached from MockDataViewModel.onDismissRequested, so a dismiss in the bound ButtonState
     * ends on the settings screen.
     */
    @Override
    public final void onDataReady() {
        getNavigationManager().openSettings();
    }

    @Override
    public final void onRetry() { }

    /** VIEW MODEL */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Nothing is created here; the first getValue, in onViewCreated, runs the store, factory and
     * extras lambdas below and caches the result, so later reads return the same instance from the
     * fragment's store.
     */
    public MockDataFragment() {
        Function0 fragmentProvider = () -> this;
        // The owner is this fragment itself; NONE skips locking around the one-time lookup.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) fragmentProvider.invoke());
        // The owner is resolved lazily; factory and extras fall back to the fragment's defaults.
        viewModelDelegate =
                new ViewModelLazy<>(
                        Reflection.getOrCreateKotlinClass(MockDataViewModel.class),
                        () -> ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore(),
                        () -> {
                            // A fragment is a HasDefaultViewModelProviderFactory, so the owner's
                            // own default factory is normally returned, and the final return only
                            // covers a null one.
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
                            // With no owner extras, CreationExtras.Empty is passed, so the factory
                            // never receives null.
                            CreationExtras defaultCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                            return defaultCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultCreationExtras;
                        });
    }

    /** LIFECYCLE */
    @Override
    public final View onCreateView(LayoutInflater layout, ViewGroup group, Bundle savedInstance) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(layout, R.layout.fragment_mock_data, group, false, null);

        // A null binding yields a null view, which the framework treats as a fragment without UI;
        // the later binding calls then do nothing.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first read creates the view model. Setting view lets onDismissRequested call back
        // into this fragment, so it has to happen before any dismiss can arrive.
        MockDataViewModel viewModel = (MockDataViewModel) viewModelDelegate.getValue();
        viewModel.view = this;

        // The model is bound before the fetch starts, so changes the fetch makes to ButtonState
        // reach the layout.
        bindModel(viewModel.selectionListener);

        Domain domain = Environment.INSTANCE.getDomain();
        // Only a non-null domain with id 0 starts the fetch; a missing domain or any other id
        // shows the error dialog instead.
        if ((domain == null || domain.getId() != 0)) {
            showMockEnvironmentError();
        } else {
            // DEFAULT start schedules the job at once, and tying it to viewModelScope cancels it
            // when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MockDataRemoteFetchJob(viewModel));
        }
    }

    /** MODEL */
    public final void bindModel(ButtonState model) {
        // 8 is the generated binding variable id of the bound model
        if (binding != null) {
            binding.setVariable(8, model);
        }
        // executePendingBindings applies the new variable now, instead of on the next frame.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    /**
     * The dialog uses the "must be in the mock environment" message and a single OK button.
     */
    public final void showMockEnvironmentError() {
        showSimpleDialog(
                R.string.cannot_load_mock_data_options,
                R.string.you_must_be_in_the_mock_environment_to_use_this_feature,
                R.string.ok,
                new ErrorDialogClickListener(this, 2),
                false);
    }
}

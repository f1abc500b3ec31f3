/*
 * Declares the Dagger subcomponent that Hilt uses at view-model scope. Its module list brings in
 * Hilt's view-model factory module and one binding module per feature. Its builder takes the
 * ViewModelLifecycle and SavedStateHandle that each view model is created with. Because it
 * implements ViewModelFactoriesEntryPoint, Hilt can read the view-model factories from it.
 */
package com.syvilia.athenapatient;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.Subcomponent;

import pushnotifications.PushNotificationsBindingModule;
import app.launchdarkly.di.LaunchDarklyBindingModule;
import quarino.QuariNoBodyModule;
import quarino.QuariNoViewModule;
import messaging.MessagingViewModelModule;
import app.mockdata.MockDataModule;
import app.selnevel.fetch.SelneVelBindingModule;
import weldevel.WeldeVelBindingModule;
import app.draroza.di.DraroZaBindingModule;
import app.splash.SplashModule;
import app.testresults.TestResultsBindingModule;

/**
 * The bindings of each listed module become visible to view models created through this component.
 * Removing a module here removes its bindings from that graph.
 */
@Subcomponent(modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        LaunchDarklyBindingModule.class,
        QuariNoBodyModule.class,
        QuariNoViewModule.class,
        MessagingViewModelModule.class,
        MockDataModule.class,
        SelneVelBindingModule.class,
        PushNotificationsBindingModule.class,
        WeldeVelBindingModule.class,
        DraroZaBindingModule.class,
        SplashModule.class,
        TestResultsBindingModule.class
})
public abstract class ActivitySubcomponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {

    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ViewModelComponentBuilder {

        @Override
        ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle savedStateRegistryOwner);

        /**
         * The SavedStateHandle passed here becomes injectable in the same way, one per view-model
         * component.
         */
        @Override
        ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle lifecycleOwner);
    }
}

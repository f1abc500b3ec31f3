/*
 * Shows the LaunchDarkly flags whose keys start with "android-". The constructor wires a
 * ViewModelLazy from helper functions that all resolve one owner, this fragment, through a single
 * lazy, so the view model is scoped to the fragment. onViewCreated creates the view model, binds
 * its ButtonModel to the layout, copies the current flag values into the flag store and starts
 * loading. The view model calls back through onFlagsUpdated.
 */
package com.syvilia.athenapatient.features.launchdarkly;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.syvilia.athenapatient.R;
import com.launchdarkly.sdk.LDValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.ImageButtonBindingBase;

import flags.ButtonModel;

import app.launchdarkly.di.LaunchDarklyTracker;
import launchdarkly.LoadFlagsAction;


import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screen that lists the app's "android-" LaunchDarkly flags.
 */
public final class LaunchDarklyFragment extends HiltFragmentBase implements LaunchDarklyTracker {
    public final ViewModelLazy viewModel$delegate;

    public LaunchDarklyFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE resolves the owner once without locking; the store, extras and factory getters
        // share this lazy, so all three read the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LaunchDarklyViewModel.class);
        ViewModelStoreGetter storeGetter = new ViewModelStoreGetter(ownerLazy);
        CreationExtrasGetter extrasGetter = new CreationExtrasGetter(ownerLazy);
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this, ownerLazy);
        // Nothing is built yet; the view model is created on the first getValue in onViewCreated,
        // after attach and injection.
        viewModel$delegate = new ViewModelLazy<>(viewModelClass, storeGetter, factoryGetter, extrasGetter);
    }

    @Override
    public final void onFlagsUpdated() {
        // Invoked from the view model's onBack, so leaving this screen opens settings.
        getNavigationManager().openSettings();
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final android.view.View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        ImageButtonBindingBase imageButtonBindingBase = (ImageButtonBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_launch_darkly, viewGroup, false, null);
        this.binding = imageButtonBindingBase;
        // A failed inflation leaves binding null, and bindViewState then skips its work.
        if (imageButtonBindingBase != null) {
            return imageButtonBindingBase.getRoot();
        }
        return null;
    }

    @Override
    public final void onViewCreated(
            android.view.View view,
            Bundle bundle) {
        super.onViewCreated(view, bundle);
        LaunchDarklyViewModel value = (LaunchDarklyViewModel) this.viewModel$delegate.getValue();
        // The view model reports back through this field, so it is set before binding and before
        // the load starts.
        value.view = this;
        bindViewState(value.viewState);

        Map<String, LDValue> allFlags = value.ldClient.allFlags();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, LDValue> entry : allFlags.entrySet()) {
            // Only keys with the case-sensitive prefix "android-" are kept, for example
            // "android-chat" but not "ios-chat" or "Android-chat".
            if (StringsKt.startsWith(entry.getKey(), "android-", false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map<String, Object> linkedHashMap2 = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : linkedHashMap.entrySet()) {
            LDValue lDValue = (LDValue) entry2.getValue();
            // Each kept value is reduced with booleanValue, so the store holds a boolean per key;
            // the LinkedHashMaps keep the client's iteration order.
            linkedHashMap2.put((String) entry2.getKey(), lDValue.booleanValue());
        }
        for (Map.Entry entry3 : linkedHashMap2.entrySet()) {
            ((HashMap) value.flagStore.androidFlags).put(entry3.getKey(), entry3.getValue());
        }
        // Loading starts only after androidFlags is filled, and it runs in the view model's scope,
        // so clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFlagsAction(value, null));
    }

    public final void bindViewState(ButtonModel buttonModel) {
        ViewDataBinding imageButtonBindingBase = this.binding;
        if (imageButtonBindingBase != null) {
            // data binding variable id of the screen state
            imageButtonBindingBase.setVariable(8, buttonModel);
        }
        ViewDataBinding imageButtonBindingBase2 = this.binding;
        if (imageButtonBindingBase2 != null) {
            imageButtonBindingBase2.executePendingBindings();
        }
    }
}

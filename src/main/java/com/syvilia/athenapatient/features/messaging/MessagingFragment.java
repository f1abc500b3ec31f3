/*
 * Hosts the messaging screen, which is a tabbed pager of message lists with a compose action. Its
 * view model comes from the fragment's own store through the default factory. When the view is
 * created, that view model takes this fragment as its navigator and its presenter is bound into
 * the layout. The navigator callbacks send analytics events, run a supplied action, or open the
 * composition flow through the navigation manager.
 */
package com.syvilia.athenapatient.features.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.syvilia.athenapatient.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.microsoft.appcenter.analytics.Analytics;

import controls.ControlsHost;

import app.databinding.MessagingFabBinding;

import kotlin.jvm.functions.Function0;

import inbox.MessagingAnalytics;
import messaging.MessagingFragmentDirections;
import messaging.MessagingNavigator;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import listeners.ListActionListener;

import app.messaging.MessagingPresenter;

import androidx.navigation.ActionOnlyNavDirections;

import pager.MessagingPagerAdapter;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MessagingFragment extends Hilt_MessagingFragment implements MessagingNavigator {
    public static final int $stable = 0;
    /**
     * Resolves MessagingViewModel from this fragment's store on the first getValue, using the
     * owner's default factory and creation extras.
     */
    public final ViewModelLazy viewModelLazy;

    public MessagingFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode takes no lock, so single-thread access is assumed. This one owner lazy feeds
        // the store, extras and factory producers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessagingViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(ownerLazy);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final void runWhenAttached(Function0 action) {
        MessagingAnalytics.INSTANCE.getClass();
        Analytics.trackEvent("User opened message thread from MessagingFragment");
        // The action runs synchronously on the caller's thread, right after the event is tracked.
        action.invoke();
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onNavigateBack() {
        // Records the compose event through the session manager and App Center. It then passes the
        // navigation manager's showDialog an argument-free action to the composition screen.
        getSessionManager().track(null, "NativeMobile_Inbox::ComposeMessage");
        MessagingAnalytics.INSTANCE.getClass();
        Analytics.trackEvent("User opened message composition flow from MessagingFragment");
        ControlsHost navigationManager = getNavigationManager();
        MessagingFragmentDirections.Companion.getClass();
        navigationManager.showDialog(new ActionOnlyNavDirections(R.id.action_fragment_messaging_to_fragment_message_composition));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates once and reuses the cached binding on later view creations. Unlike the thread
        // screen, no view model wiring happens here.
        if (this.binding == null) {
            int stable = MessagingFabBinding.$stable;
            DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
            this.binding = (MessagingFabBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_messaging, viewGroup, false, null);
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MessagingAnalytics.INSTANCE.getClass();
        Analytics.trackEvent("On view created: MessagingFragment");
        // Repeats the muted and selected-tab updates from onViewCreated, so they are applied again
        // each time the screen resumes. It also sets the status bar color.
        getPreferencesManager().setMuted(true);
        getPreferencesManager().setSelectedIndex(R.id.tab_messaging);
        applyStatusBarColor(R.color.background_default);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getPreferencesManager().setMuted(true);
        getPreferencesManager().setSelectedIndex(R.id.tab_messaging);
        MessagingAnalytics.INSTANCE.getClass();
        Analytics.trackEvent("On view created: MessagingFragment");
        // The view model's view is reassigned to this fragment on every view creation, before its
        // presenter is bound.
        MessagingViewModel viewModel = (MessagingViewModel) this.viewModelLazy.getValue();
        viewModel.view = this;
        bindViewModel(viewModel.inboxState);
        // Both views must exist in the inflated fragment_messaging layout for the calls below to
        // work.
        ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Turns off the pager's own state saving, so its current page is not restored from saved
        // view state.
        viewPager2.setSaveEnabled(false);
        viewPager2.setAdapter(new MessagingPagerAdapter(this));
        // Link the tabs with the pager pages.
        // A tapped tab jumps to its page: one built and loaded during a smooth scroll was re-attached unmeasured, with no rows.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, true, false, new ListActionListener(this, 5));
        // Order matters here. The adapter must be set before attaching, the observer is registered
        // before populating, and the scroll position is set last.
        // Pager page changes move the tab indicator.
        // The tab listener is added only if an equal one is not already present.
        // Registering the observer makes the tabs follow later adapter changes.
        // Selects the tab for the pager's current page and moves the indicator to it.
        mediator.attach();
    }

    public final void bindViewModel(MessagingPresenter messagingPresenter) {
        ViewDataBinding viewDataBinding = this.binding;
        // Sets the presenter on its binding variable, then runs pending bindings at once. Both
        // steps are skipped when there is no binding.
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(8, messagingPresenter);
        }
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.executePendingBindings();
        }
    }
}

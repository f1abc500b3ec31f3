/*
 * Shows one tab of the secure message list and passes user actions between its layout and a
 * MessagingTabViewModel. The view model comes from a ViewModelLazy whose store, factory and
 * creation extras are supplied by small Function0 classes. The factory needs messagingTabFactory,
 * which the base class injects in onAttach, so the view model must not be read before attach.
 * onCreateView wires the view model to this view and starts the first load. Navigation to a
 * message thread goes through the parent fragment while it is attached.
 */
package messaging2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.base.DataBindingObservable;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.MessagingTabFactory;
import com.syvilia.core.model.SecureMessage;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import controls.PlaybackControlsState;

import app.databinding.RecyclerRefreshBinding;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import type.MessageTypeValue;

import messages.ThreadListModel;

import messaging.MessagingFragmentDirections;

import androidx.navigation.NavDirections;

import java.util.Map;

import javax.inject.Inject;
import kotlin.LazyThreadSafetyMode;

public final class MessagingTabFragment extends BaseMessagingFragment implements MessagingTabView {
    /**
     * Built on the first getValue call, which happens in onCreateView after injection has run.
     */
    public final ViewModelLazy viewModel;

    /**
     * Empty bundle handed to the factory, together with the injected factory, when the view model
     * is first built.
     */
    public final Bundle tabArgs;

    @Inject
    public MessagingTabFactory messagingTabFactory;

    /**
     * Set in onAttach only when the parent fragment implements ParentListener and cleared in
     * onDetach, so it is null outside that window.
     */
    public ParentListener parentListener;

    public MessagingTabFragment() {
        this.tabArgs = new Bundle();
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProvider fragmentFun = new FragmentProvider(this);
        // A single lazy owner is shared by the store and extras providers, so the fragment is
        // resolved once for both.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentFun));
        KClass c = Reflection.getOrCreateKotlinClass(MessagingTabViewModel.class);
        ViewModelStoreProvider vmStore = new ViewModelStoreProvider(owner);
        CreationExtrasProvider vmCreationExtras = new CreationExtrasProvider(owner);
        this.viewModel = new ViewModelLazy<>(c, vmStore,
                factoryProducer, vmCreationExtras);
    }

    @Override
    public final void openMessage(SecureMessage message) {
        MessagingFragmentDirections.Companion.getClass();
        MessagingFragmentDirections.ActionToMessageThread action =
                new MessagingFragmentDirections.ActionToMessageThread(message);
        // Without a listening parent the click is dropped and no navigation happens.
        if (this.parentListener != null) {
            ParentListener listener = this.parentListener;
            NavigateAction navigateAction = new NavigateAction(action);
            listener.runWhenAttached(navigateAction);
        }
    }

    @Override
    public final void showErrorDialog() {
        AppCenterLogger logger = AppCenterLogger.INSTANCE;
        String dialogTitle = this.getString(R.string.messages_error_dialog_title);
        String dialogMessage = this.getString(R.string.network_error_dialog_message);
        logger.getClass();
        // Context for the crash report: the fragment name plus the resolved dialog title and
        // message.
        Map map = MapsKt.mapOf(new Pair<>("Fragment:", "MessagingTabFragment"),
                new Pair<>("Error Title:", dialogTitle),
                new Pair<>("Error Message:", dialogMessage));
        Crashes.trackError(new Exception(dialogTitle), map, null);
        this.showSimpleDialog(R.string.messages_error_dialog_title,
                R.string.network_error_dialog_message, R.string.dismiss, null, false);
    }

    @Override
    public final void onRetry() {
        // Stops the loading indicators, reports the network error, then shows a dialog with an OK
        // button.
        MessagingTabViewModel vm = (MessagingTabViewModel) this.viewModel.getValue();
        vm.setLoadingState(false);
        AppCenterLogger logger = AppCenterLogger.INSTANCE;
        String string = this.getString(R.string.network_error_dialog_message);
        logger.getClass();
        Map map = MapsKt.mapOf(new Pair<>("Fragment:", "MessagingTabFragment"),
                new Pair<>("Error Message:", string));
        Crashes.trackError(new Exception(string), map, null);
        this.showErrorDialog(null, R.string.network_error_dialog_message,
                R.string.ok, null);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so injection has already happened when the listener is picked
        // up.
        if (this.getParentFragment() instanceof ParentListener) {
            this.parentListener = (ParentListener) this.getParentFragment();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so setup and the first load run only the
        // first time; later calls just return the existing root.
        if (this.binding == null) {
            this.binding = (RecyclerRefreshBinding) DataBindingUtil.inflate
                    (inflater, R.layout.fragment_messaging_tab, container, false, null);
            MessagingTabViewModel vm = (MessagingTabViewModel) this.viewModel.getValue();
            vm.view = this;
            // A missing key gives 0, which resolveTab maps to the Inbox tab.
            int tab = vm.args.getInt("TAB_POSITION");
            vm.currentTab = tab;
            ThreadListModel adapter = new ThreadListModel(vm, vm.currentTab, vm.analytics);
            vm.adapter = adapter;
            this.setAdapter(adapter);
            MessageTypeValue tabType = vm.resolveTab(vm.currentTab);
            // The first load is not a refresh; checkJwtToken receives it as the action that
            // launches LoadMessagesCoroutine in the view model's scope.
            vm.checkJwtToken(new LoadMessagesAction(vm, tabType, false));
            DataBindingObservable observable = vm.adapter;
            // Notifies observers of the adapter's property with numeric id 65 so bound views read
            // it again.
            observable.notifyPropertyChanged(65);
        }

        ViewDataBinding binding = this.binding;
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.parentListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MessagingTabViewModel vm = (MessagingTabViewModel) this.viewModel.getValue();
        // A pending visible refresh is settled here: loading stops, the message list is emptied
        // and the error dialog is shown before the flag is cleared; otherwise resumePending is
        // set.
        if (vm.visibleRefreshPending) {
            vm.setLoadingState(false);
            ThreadListModel adapter = vm.adapter;
            adapter.messages = EmptyList.INSTANCE;
            adapter.notifyChange();
            vm.getView().showErrorDialog();
            vm.visibleRefreshPending = false;
        } else {
            vm.resumePending = true;
        }

        this.applyNavigationBarColor(R.color.white);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        AppCenterLogger logger = AppCenterLogger.INSTANCE;
        logger.getClass();
        Analytics.trackEvent("On view created: MessagingTabFragment");
        // Mutes the playback state returned by getPreferencesManager each time the view is
        // created.
        this.getPreferencesManager().setMuted(true);
    }

    @Override
    public final void onTabSelected(int tab) {
        PlaybackControlsState state = this.getPreferencesManager();
        // The selected tab index is stored in the state's width field and property 30 is notified.
        state.width = tab;
        state.notifyPropertyChanged(30);
    }

    public final void setAdapter(ThreadListModel value) {
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            // Binds the adapter to binding variable 8; nothing happens while the view is not
            // inflated.
            binding.setVariable(8, value);
        }

        binding = this.binding;
        if (binding != null) {
            // Runs the pending bindings at once, so the adapter is applied before this method
            // returns rather than at the next frame.
            binding.executePendingBindings();
        }

    }

    /** Builds the view model factory from the injected factory and {@link #tabArgs}. */
    private final class ViewModelFactoryProducer extends Lambda implements Function0 {
        ViewModelFactoryProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs when the view model is first created, by which point onAttach has injected
            // messagingTabFactory.
            return getNavigationManager().createPlayer(messagingTabFactory, tabArgs);
        }
    }

    /** Navigates to the thread of the opened message. */
    private final class NavigateAction extends Lambda implements Function0 {
        private final MessagingFragmentDirections.ActionToMessageThread action;

        NavigateAction(MessagingFragmentDirections.ActionToMessageThread action) {
            super(0);
            this.action = action;
        }

        @Override
        public final Object invoke() {
            // Runs later through the parent's runWhenAttached and shows the thread destination
            // through the navigation manager.
            getNavigationManager().showDialog((NavDirections) action);
            return Unit.INSTANCE;
        }
    }

    /**
     * Implemented by a parent fragment that accepts actions to run once it is attached.
     */
    public interface ParentListener {
        void runWhenAttached(Function0 action);
    }
}

/*
 * Shows one year's appointments grouped by month and passes list actions on to navigation. The
 * constructor wires a lazy presenter: the fragment is the store owner, and the store and extras
 * come from that owner. The factory is built from the injected factory and the yearly appointments
 * carried in the navigation args. The presenter is first read in onViewCreated, after attach has
 * injected the factory. There the presenter gets this fragment as its view, its loader task is
 * bound to the layout, and the year's appointments are filtered, sorted, grouped under month
 * headers and published to the loader.
 */
package com.syvilia.athenapatient.features.yearlyappointments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.appointments2.AppointmentViewType;
import appointments.AppointmentModel;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.YearlyAppointmentsFactory;
import com.syvilia.core.model.Appointment;
import com.microsoft.appcenter.analytics.Analytics;

import controls.ControlsHost;

import app.databinding.ContactListBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONObject;

import config.TaskConfig;
import taskitems.TaskItem;
import tasks.ConfigWrapper;
import tasks.NamedTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import ui.yearlyappointments.AppointmentDateComparator;
import ui.yearlyappointments.YearlyAppointmentsDirections;
import ui.yearlyappointments.YearlyAppointmentsFragmentArgs;
import ui.yearlyappointments.YearlyAppointmentsListener;
import ui.yearlyappointments.YearlyAppointmentsPresenter;

public final class YearlyAppointmentsFragment extends HiltFragmentBase implements YearlyAppointmentsListener {
    /**
     * Parses the args from the fragment's bundle on first read; a missing bundle throws from the
     * arguments provider.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(YearlyAppointmentsFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    @Inject
    public YearlyAppointmentsFactory appointmentsFactory;

    public YearlyAppointmentsFragment() {
        // Supplies the view model factory to the lazy on first presenter access. It reads the
        // injected factory and the navigation args, so it must not run before attach has injected
        // them.
        final class PresenterCreator extends Lambda implements Function0 {
            public PresenterCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ControlsHost controlsHost = YearlyAppointmentsFragment.this.getNavigationManager();
                YearlyAppointmentsFragment fragment = YearlyAppointmentsFragment.this;
                YearlyAppointmentsFactory factory = fragment.appointmentsFactory;
                // The navigation host builds the factory from the injected factory and the yearly
                // appointments payload in the args.
                return controlsHost.createPlayer(factory == null ? null : factory, ((YearlyAppointmentsFragmentArgs) fragment.navArgs.getValue()).yearlyAppointments);
            }
        }
        PresenterCreator creator = new PresenterCreator();
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // One lazy owner is shared by the store and extras providers, so both read the same
        // fragment; NONE mode skips synchronisation.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(YearlyAppointmentsPresenter.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(owner);
        // Nothing is built yet; the first getValue creates the presenter in the owner's store,
        // using the creator's factory and the owner's extras.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, creator, extrasProducer);
    }

    @Override
    public final void onNavigateBack() {
        Analytics.trackEvent("User closed yearly appointments from YearlyAppointmentsFragment");
        getNavigationManager().openSettings();
    }

    @Override
    public final void onAppointmentSelected(Appointment appointment) {
        Analytics.trackEvent("User clicked on an appointment from YearlyAppointmentsFragment");
        YearlyAppointmentsDirections.Companion.getClass();
        // The selected appointment travels in the direction, which opens as a dialog over this
        // screen.
        YearlyAppointmentsDirections.ActionToAppointmentDetails direction = new YearlyAppointmentsDirections.ActionToAppointmentDetails(appointment);
        getNavigationManager().showDialog(direction);
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment container adds the
        // returned root; the binding is stored in the base class's field.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yearly_appointments, group, false, null);
        binding = viewBinding;
        return viewBinding != null ? viewBinding.getRoot() : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume sets muted, selects the visits tab and makes the status bar white, so these
        // are restored when the user returns from another screen.
        getPreferencesManager().setMuted(true);
        getPreferencesManager().setSelectedIndex(R.id.tab_visits);
        applyStatusBarColor(R.color.white);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            super.onViewCreated(view, bundle);
                Analytics.trackEvent("On view created: YearlyAppointmentsFragment");
            // The first access builds the presenter through the lazy chain set up in the
            // constructor.
            YearlyAppointmentsPresenter value = (YearlyAppointmentsPresenter) viewModel.getValue();
            // Set on each view creation, so a recreated view replaces the old reference.
            value.view = this;
            // The loader is bound before its items are set, so the later notifyChange refreshes
            // the bound layout.
            bindState(value.yearlyLoader);
            Iterable appointments = value.yearlyAppointments.getAppointments();
            ArrayList items = new ArrayList();
            ArrayList filtered = new ArrayList();
            Iterator iterator = appointments.iterator();
            while (iterator.hasNext()) {
                Object appointmentObj = iterator.next();
                // Keeps only appointments whose year equals the payload's year; areEqual accepts
                // nulls, so two null years also match.
                if (Intrinsics.areEqual(((Appointment) appointmentObj).getAppointmentYear(), value.yearlyAppointments.getYear())) {
                    filtered.add(appointmentObj);
                }
            }
            // Sorting before grouping makes both the order of months and the order inside each
            // month follow the comparator.
            Iterable sorted = CollectionsKt.sortedWith(filtered, new AppointmentDateComparator());
            // Appointments grouped by month, keeping the sorted order.
            LinkedHashMap map = new LinkedHashMap();
            for (Appointment appointment : (Iterable<Appointment>) sorted) {
                String appointmentMonth = appointment.getAppointmentMonth();
                Object o = map.get(appointmentMonth);
                if (o == null) {
                    o = new ArrayList();
                    map.put(appointmentMonth, o);
                }
                List list = (List) o;
                // Each row wraps its appointment together with the presenter and becomes one list
                // item.
                AppointmentModel appointmentModel = new AppointmentModel(appointment, value);
                AppointmentViewType appointmentViewType = new AppointmentViewType(appointmentModel);
                list.add(appointmentViewType);
            }

            // Example: sorted appointments in March, March and April give a March header with
            // count 2 and its two rows, then an April header with count 1 and its row.
            Iterator iterator2 = map.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                // The header carries the month key and the size of its group. The group's last row
                // then loses its divider and is marked last, and the rows are added after the
                // header.
                items.add(new TaskItem(new ConfigWrapper(new TaskConfig((String) entry.getKey(), ((List) entry.getValue()).size()))));
                ((AppointmentViewType) CollectionsKt.last((List) entry.getValue())).appointment.showDivider = false;
                ((AppointmentViewType) CollectionsKt.last((List) entry.getValue())).appointment.isLast = true;
                items.addAll((Collection) entry.getValue());
            }
            // A year with no matching appointments gives an empty list with no headers. The list
            // is set before the change is announced.
            NamedTask task = value.yearlyLoader;
            task.items = items;
            task.notifyChange();
            // The page view is sent only after the list is published, with the page name as its
            // property.
            getSessionManager().track(new JSONObject().put("Common::PageName", "Past_Visits_byYear"), "NativeMobile::PageView");
        } catch (Throwable throwable) {
            // Any throwable, including a checked JSONException from put, leaves unchanged instead
            // of being wrapped.
            throw rethrow(throwable);
        }
    }

    public final void bindState(NamedTask task) {
        // Both steps are skipped when no view is bound; executing pending bindings applies the
        // task at once instead of on the next frame.
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.setVariable(8, task);
        }

        ViewDataBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.executePendingBindings();
        }

    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Checks the generated data-binding layer under Robolectric. Every layout registered in
 * DataBinderMapperImpl is inflated through DataBindingUtil inside a real activity, then checked to
 * be tied to its root view, mapped back from its tag, and bound with no model set. A few bindings
 * then get values to show that those values reach their views. The click and navigation listeners
 * and the binding adapters are called directly, each recording into one list that is compared at
 * the end.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.syvilia.athenapatient.DataBinderMapperImpl;
import com.syvilia.athenapatient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingAdapters;
import appointments.AppointmentsDateGroup;
import appointments.DateGroupModel;
import controls.PlaybackControlsState;
import listeners.EndIconClickHandler;
import listeners.ListActionListener;
import welcome.WelcomeClickListener;
import welcome.WelcomeState;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** An activity: activity_main's nav host (a FragmentContainerView) inflates only within one. */
    private final Context context = activity();

    /**
     * The field initializer calls this once per test instance, so each test gets its own created
     * activity with this factory installed.
     */
    private static AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // the nav graph's screens need the app's Hilt graph: here a plain Fragment stands for each
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override public Fragment instantiate(ClassLoader loader, String name) {
                // Only NavHostFragment is built by name; any other class name, such as a nav graph
                // destination, gets an empty Fragment.
                return name.equals(NavHostFragment.class.getName()) ? super.instantiate(loader, name) : new Fragment();
            }
        });
        return activity;
    }

    /** Every layout the app's mapper registers inflates through DataBindingUtil into its binding, and binds before its screen sets a model. */
    @Test
    public void everyRegisteredLayoutInflatesIntoItsBinding() {
        // Fresco must be initialized before any drawee view can be created during inflation.
        Fresco.initialize(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Its keys are layout resource ids, so the loop walks it by index with keyAt.
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            // The entry name, e.g. activity_main, labels each assertion and builds the tag checked
            // below.
            String name = context.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            // getBinding on the root must return this same binding, which shows the binding was
            // attached to its root during inflation.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Binding with every variable still null must not throw.
            binding.executePendingBindings();
            // The root tag is layout/<name>_0, so layout/activity_main_0 must map back to
            // R.layout.activity_main.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
        }
        // a bound value reaches its view: a year's header shows the year and its count
        AppointmentCountBinding2 header = DataBindingUtil.inflate(inflater, R.layout.list_item_date_appointments, null, false);
        // The group has a label and a count of 3: the name text must show the label, and the count
        // text must contain 3.
        header.setVariable(8, new DateGroupModel(new AppointmentsDateGroup("2024", 3)));
        header.executePendingBindings();
        assertEquals("2024", header.nameText.getText().toString());
        assertTrue(header.countText.getText().toString().contains("3"));
        // the activity's binding hands its tab state to the included tabs and runs their bindings too
        MainActivityBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // A state with a null listener hides the navigation view; no pending bindings afterwards
        // shows that the included layouts were bound too.
        main.setVariable(8, new PlaybackControlsState(null));
        main.executePendingBindings();
        assertEquals(View.GONE, main.contentMain.navigation.getVisibility());
        assertFalse(main.hasPendingBindings());
        TextActionBinding row = DataBindingUtil.inflate(inflater, R.layout.list_item_account, null, false);
        row.setText("Privacy policy");
        row.executePendingBindings();
        // labelView is reached through the Impl class.
        assertEquals("Privacy policy", ((TextActionBindingImpl) row).labelView.getText().toString());
        // A tag the mapper does not register yields 0.
        assertEquals(0, mapper.getLayoutId("layout/dropdown_list_item_0"));
    }

    /** The listeners the bindings hand out act on their model, and only where they should. */
    @Test
    public void listenersActOnTheirModel() {
        // Each listener adds a name here, so the final list follows the order of the calls below.
        List<String> calls = new ArrayList<>();
        WelcomeState state = new WelcomeState(new WelcomeState.Listener() {
            @Override public void onEnableNotificationsClicked() { calls.add("enable"); }
            @Override public void onNotNowClicked() { calls.add("not now"); }
        });
        View view = new View(context);
        new WelcomeClickListener(state, 0).onClick(view);
        new WelcomeClickListener(state, 1).onClick(view);
        // One handler is built with false and one with true; the expected list holds send once, so
        // only one of the two passes the click on.
        new EndIconClickHandler(false, v -> calls.add("send")).onClick(view);
        new EndIconClickHandler(true, v -> calls.add("send")).onClick(view);
        PlaybackControlsState tabs = new PlaybackControlsState(new PlaybackControlsState.ControlsListener() {
            @Override public void openVisits() { calls.add("visits"); }
            @Override public void openTestResults() { calls.add("results"); }
            @Override public void openInbox() { calls.add("inbox"); }
            @Override public void openProfile() { calls.add("profile"); }
        });
        // A tab id returns true and reaches openInbox; an id that is not a tab returns false and
        // calls nothing.
        ListActionListener tabListener = new ListActionListener(tabs, 8);
        assertTrue(tabListener.onNavigationItemSelected(menuItem(R.id.tab_messaging)));
        assertFalse(tabListener.onNavigationItemSelected(menuItem(R.id.dataBinding)));
        assertEquals(List.of("enable", "not now", "send", "inbox"), calls);

        TextView text = new TextView(context);
        int before = text.getCurrentTextColor();
        // A colour of 0 leaves the current text colour unchanged.
        BindingAdapters.setTextColor(text, 0);
        assertEquals(before, text.getCurrentTextColor());
        // A null flag hides the view with GONE rather than INVISIBLE, and true shows it.
        BindingAdapters.setVisible(text, null);
        assertEquals(View.GONE, text.getVisibility());
        BindingAdapters.setVisible(text, true);
        assertEquals(View.VISIBLE, text.getVisibility());
    }

    private MenuItem menuItem(int id) {
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(context);
        return menu.add(0, id, 0, "tab");
    }
}

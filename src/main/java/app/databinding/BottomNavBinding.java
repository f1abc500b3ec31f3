/*
 * Abstract binding base for a screen with a bottom navigation view and a divider view, both kept
 * as final fields. TabsBinding implements setModel, which stores a PlaybackControlsState in model
 * and refreshes the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import controls.PlaybackControlsState;

public abstract class BottomNavBinding extends ViewDataBinding {
    public BottomNavBinding(Object componentObject, View viewObject, BottomNavigationView bottomNavigationView, View view) {
        // The 1 passed to the base reserves one observed-object slot, which TabsBinding fills with
        // the state at index 0.
        super(componentObject, viewObject, 1);
        this.navigation = bottomNavigationView;
        this.navDivider = view;
    }
    public abstract void setModel(PlaybackControlsState playbackControlsState);


    public PlaybackControlsState model;
    public final View navDivider;
    public final BottomNavigationView navigation;
}

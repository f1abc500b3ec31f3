/*
 * Navigation action objects. ActionGlobalFragmentAppointments carries the fixed global
 * appointments action id and a bustCache flag, which becomes the destination's argument bundle.
 * Equality and hash depend only on bustCache, because the action id is the same for every
 * instance.
 */
package com.syvilia.athenapatient;

import android.os.Bundle;

public final class NavigationDirections {
    /**
     * Shared marker instance. Its public int constructor ignores the argument and calls the
     * private one.
     */
    public static final NavigationDirections.DefaultConstructorMarker DEFAULT_MARKER = new NavigationDirections.DefaultConstructorMarker(0);

    private NavigationDirections() {
    }

    public static final class DefaultConstructorMarker {
        private DefaultConstructorMarker() {
        }

        public DefaultConstructorMarker(int i) {
            this();
        }
    }

    public static final class ActionGlobalFragmentAppointments implements androidx.navigation.NavDirections {
        public final boolean bustCache;

        public final int actionId;

        public ActionGlobalFragmentAppointments() {
            this(false);
        }

        public ActionGlobalFragmentAppointments(boolean bustCache) {
            this.bustCache = bustCache;
            this.actionId = R.id.action_global_fragment_appointments;
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            // Creates a new Bundle on every call, holding the single key "bustCache"; the
            // destination must read that exact key.
            result.putBoolean("bustCache", this.bustCache);
            return result;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActionGlobalFragmentAppointments)) return false;
            ActionGlobalFragmentAppointments that = ((ActionGlobalFragmentAppointments) other);
            return this.bustCache == that.bustCache;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: true hashes to 1 and false to 0.
            return this.bustCache ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ActionGlobalFragmentAppointments(bustCache=").append(this.bustCache).append(')').toString();
        }
    }
}

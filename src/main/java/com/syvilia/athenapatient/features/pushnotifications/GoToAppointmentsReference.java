/*
 * Function reference that calls goToAppointments on its receiver fragment and returns Unit.
 * showPermissionsPrompt hands it to the NotificationPermissionRequest it builds.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import notifications.PushNotificationsView;

final class GoToAppointmentsReference extends FunctionReferenceImpl implements Function0 {
	GoToAppointmentsReference(PushNotificationsView view) {
		super(0, view, PushNotificationsFragment.class, "goToAppointments", "goToAppointments()V", 0);
	}

	@Override
	public Object invoke() {
		((PushNotificationsFragment) this.receiver).goToAppointments();
		return Unit.INSTANCE;
	}
}

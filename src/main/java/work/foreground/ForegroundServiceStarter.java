/*
 * Captures a SystemForegroundService, a notification id, a notification and a foreground service
 * type. On run it calls startForeground with them, so the call can be handed to any executor or
 * handler as a Runnable.
 */
package work.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundServiceStarter implements Runnable {
	public final SystemForegroundService service;
	public final int notificationId;
	public final Notification notification;
	public final int foregroundServiceType;

	public ForegroundServiceStarter(SystemForegroundService service, int notificationId
			, Notification notification, int foregroundServiceType) {
		this.service = service;
		this.notificationId = notificationId;
		this.notification = notification;
		this.foregroundServiceType = foregroundServiceType;
	}

	@Override
	public void run() {
		service.startForeground(notificationId, notification, foregroundServiceType);
	}
}

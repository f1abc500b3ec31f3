/*
 * A HandlerThread with a fixed priority, plus a public Handler field that callers set.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerThread extends HandlerThread {

	public Handler handler;
	
	public WorkerThread(String name) {
		super(name, 10);
	}
	
}

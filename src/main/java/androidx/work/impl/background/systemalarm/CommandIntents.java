package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

/**
 * Hands WorkManager's package-private command intents to the tree's copy of its alarm code
 * (alarm.AlarmUtils), which lives outside this package.
 */
public final class CommandIntents {
    private CommandIntents() {
    }

    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}

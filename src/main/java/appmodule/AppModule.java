package appmodule;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

/**
 * The app's storage on the device: its shared preferences, and the directory where downloaded
 * attachments are saved (the cache, which the file provider shares).
 */
@dagger.Module
public final class AppModule {
    @Provides
    public final SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Provides
    public final String provideCacheDirectory(Context context) {
        return context.getCacheDir().getPath();
    }
}

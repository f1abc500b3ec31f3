/*
 * Dagger module that provides, as a String, the fully qualified class name of MessagingViewModel.
 */
package messaging;

import dagger.Provides;

@dagger.Module
public final class MessagingViewModelKeyModule {
    private MessagingViewModelKeyModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "com.syvilia.athenapatient.features.messaging.MessagingViewModel";
    }
}

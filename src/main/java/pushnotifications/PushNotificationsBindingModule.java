package pushnotifications;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.pushnotifications.PushNotificationsViewModel;

import dagger.Binds;

/**
 * Binds PushNotificationsViewModel wherever the graph asks for a ViewModel.
 */
@dagger.Module
public abstract class PushNotificationsBindingModule {
    private PushNotificationsBindingModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(PushNotificationsViewModel viewModel);
}

/*
 * Dagger module binding MessagingViewModel as the ViewModel implementation. Requests for ViewModel
 * in its graph receive that class, and the module itself is never instantiated.
 */
package messaging;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.messaging.MessagingViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MessagingViewModelModule {
    private MessagingViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(MessagingViewModel viewModel);
}

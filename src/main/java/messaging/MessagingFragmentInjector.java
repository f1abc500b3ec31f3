/*
 * Declares one hook that receives a MessagingFragment to inject into.
 */
package messaging;

import com.syvilia.athenapatient.features.messaging.MessagingFragment;

public interface MessagingFragmentInjector {
    void inject(MessagingFragment fragment);
}

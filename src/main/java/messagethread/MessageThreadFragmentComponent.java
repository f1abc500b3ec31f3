/*
 * Injection entry point that fills the message-thread fragment's injected members.
 */
package messagethread;

import com.syvilia.athenapatient.features.messagethread.MessageThreadFragment;

public interface MessageThreadFragmentComponent {

    void inject(MessageThreadFragment messageThreadFragment);

}

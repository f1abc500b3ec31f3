/*
 * Injection component that fills the injected fields of a MessagingTabFragment.
 */
package messaging2;

public interface MessagingTabComponent {
    void injectFragment(MessagingTabFragment messagingTabFragment);
}

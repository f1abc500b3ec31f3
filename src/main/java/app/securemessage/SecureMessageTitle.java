/*
 * Wraps a fixed message title as an object observable by data binding.
 */
package app.securemessage;

import app.base.DataBindingObservable;

public final class SecureMessageTitle extends DataBindingObservable {
    public final String title;

    public SecureMessageTitle(String title) {
        this.title = title;
    }
}

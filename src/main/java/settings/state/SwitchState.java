/*
 * Holds one enabled flag in an observable used for data binding.
 */
package settings.state;

import app.base.DataBindingObservable;

public final class SwitchState extends DataBindingObservable {
    public boolean enabled;

}

/*
 * Observable wrapper that exposes a TaskConfig, fixed at construction, to data binding.
 */
package tasks;

import app.base.DataBindingObservable;

import config.TaskConfig;

public final class ConfigWrapper extends DataBindingObservable {
    public final TaskConfig config;

    public ConfigWrapper(TaskConfig config) {
        this.config = config;
    }
}

package app.base;

/**
 * The activity component's injector for BaseActivity's members.
 */
public interface BaseActivityInjector {
    void injectPreferenceHolder(BaseActivity activity);
}

/*
 * Each constructor registers a listener so that inject runs once the activity's context becomes
 * available. inject then fills BaseActivity's fields through the generated component. That
 * component comes from an ActivityComponentManager created lazily under double-checked locking.
 * The view model factory wraps the default one with Hilt's, so injected view models can be
 * created.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Base activity that lazily creates its component manager and injects itself once a context is available.
public abstract class HiltBaseActivity extends AppCompatActivity
  implements GeneratedComponentManagerHolder {

  /**
   * volatile lets the unlocked null check see a fully built manager created by another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject so that any later context-available callback injects nothing more.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public HiltBaseActivity() {
    super();
    _initHiltInternal();
  }

  public HiltBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized ((componentManagerLock)) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager calls this at most once per activity; subclasses can override it to supply
   * another manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the @HiltViewModel keys of the activity-retained component and hands
    // every other view model to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      BaseActivityInjector injector = ((BaseActivityInjector) generatedComponent())  ;
      // Requires this instance to be a BaseActivity; any other subclass fails the cast with a
      // ClassCastException.
      injector.injectPreferenceHolder((BaseActivity)this);
    }
  }

}

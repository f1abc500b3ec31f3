package app.base;

import android.content.Context;

import androidx.lifecycle.r0_2;

import java.util.Objects;

// Base activity that lazily creates its component manager and injects itself once a context is available.
public abstract class HiltBaseActivity extends androidx.appcompat.app.c_2
  implements vd.b_2 {

  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void _initHiltInternal() {
    // Injection waits for the context-available callback, since no context exists during
    // construction.
    addOnContextAvailableListener(new d.b_2() {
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

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    // Double-checked locking; the volatile field lets other threads see a fully built manager.
    if (componentManager == null) {
      synchronized ((componentManagerLock)) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public r0_2.b_2 getDefaultViewModelProviderFactory() {
    r0_2.b_2 baseFactory = super.getDefaultViewModelProviderFactory();
    sd.a_2 entryPoint = (sd.a_2) md.a_2.a(sd.a_2.class, this);
    sd.d_2 activityRetainedComponentBuilder = entryPoint.a();
    if (getIntent() != null) {
      getIntent().getExtras();
    }
    return new sd.g_2(
        activityRetainedComponentBuilder.a,
        Objects.requireNonNull(baseFactory),
        activityRetainedComponentBuilder.b
    );
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so members are injected once.
    if (!injected) {
      injected = true;
      // The generated component must implement BaseActivityInjector, or this cast throws.
      BaseActivityInjector injector = ((BaseActivityInjector) generatedComponent())  ;
      injector.inject((BaseActivity)this);
    }
  }

}

package com.syvilia.athenapatient;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MainActivity extends AuthenticationActivity {

  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Both this listener and the one in Hilt_AuthenticationActivity dispatch to the most-derived
   * inject(). The flag here turns the second call into a no-op.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      MainActivityInjector component = ((MainActivityInjector) (generatedComponent()));
      MainActivity instance = ((MainActivity) (this));
      component.inject(instance);
    }
  }
}

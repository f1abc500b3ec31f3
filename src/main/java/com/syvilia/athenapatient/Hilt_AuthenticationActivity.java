/*
 * Activity base that injects AuthenticationActivity's fields from the generated component when a
 * Context becomes available, via a listener registered in the constructor.
 */
package com.syvilia.athenapatient;

import android.content.Context;

import app.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AuthenticationActivity extends BaseActivity {

  /**
   * Keeps inject idempotent: the listener or any other caller injects only once per instance.
   */
  private boolean injected = false;

  public Hilt_AuthenticationActivity() {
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

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The generated component must implement AuthenticationActivityComponent, or this cast
      // throws ClassCastException.
      AuthenticationActivityComponent component = ((AuthenticationActivityComponent) (generatedComponent()));
      AuthenticationActivity instance = ((AuthenticationActivity) (this));
      component.inject(instance);
    }
  }
}

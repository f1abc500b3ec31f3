package com.syvilia.athenapatient;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

import hiltbuilders.HiltServiceBuilder;
import hiltinternal.GeneratedComponent;

/**
 * Lists no modules. Each instance binds only the Service given to its builder.
 */
@Subcomponent
public abstract
class ServiceSubcomponent implements GeneratedComponent {

  @Subcomponent.Builder
  public interface ServiceSubcomponentBuilder extends HiltServiceBuilder {
    @Override
    HiltServiceBuilder withService(@BindsInstance Service service);
  }
}

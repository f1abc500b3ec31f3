/*
 * Dagger subcomponent for Hilt's service scope, created per Service with that Service bound into
 * the graph. It declares no modules or injector interfaces, so services get only bindings
 * inherited from the parent component.
 */
package com.syvilia.athenapatient;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract
class ServiceSubcomponent implements GeneratedComponent {

  @Subcomponent.Builder
  public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(@BindsInstance Service service);
  }
}

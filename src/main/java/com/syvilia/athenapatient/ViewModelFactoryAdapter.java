/*
 * Adapts a single-argument ViewModelFactory to the lifecycle library's ViewModelProvider.Factory,
 * fixing the argument at construction so that each create call hands it to the factory.
 */
package com.syvilia.athenapatient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactory;

public final class ViewModelFactoryAdapter implements ViewModelProvider.Factory {
  public final ViewModelFactory<Object> factory;
  
  public final Object argument;
  
  public ViewModelFactoryAdapter(ViewModelFactory<Object> factory, Object argument) {
    this.factory = factory;
    this.argument = argument;
  }
  
  @Override
  public final <VM extends ViewModel> VM create(Class<VM> modelClass) {
    // The requested class is not consulted; whatever the factory returns for the stored argument
    // is cast to the caller's type.
    return (VM)this.factory.create(this.argument);
  }
}

/*
 * Declares the member-injection entry point that fills MainApplication's injected fields.
 */
package com.syvilia.athenapatient;

public interface MainApplicationInjector {
  void inject(MainApplication application);
}

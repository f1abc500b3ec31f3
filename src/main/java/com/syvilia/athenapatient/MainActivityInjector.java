/*
 * Declares the member-injection entry point that fills MainActivity's injected fields.
 */
package com.syvilia.athenapatient;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}

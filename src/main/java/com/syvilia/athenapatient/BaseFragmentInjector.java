/*
 * Entry point through which a component injects the fields of a BaseFragment.
 */
package com.syvilia.athenapatient;

public interface BaseFragmentInjector {
    void inject(BaseFragment fragment);
}

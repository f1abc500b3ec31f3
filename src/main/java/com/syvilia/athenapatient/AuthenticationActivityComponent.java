/*
 * Members-injection entry point that fills an AuthenticationActivity's injected fields.
 */
package com.syvilia.athenapatient;

public interface AuthenticationActivityComponent {
    void inject(AuthenticationActivity activity);
}

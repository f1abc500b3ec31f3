/* Stand-in for LaunchDarkly's Android LaunchDarklyException (3.x API). See LDClient.java. */
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}

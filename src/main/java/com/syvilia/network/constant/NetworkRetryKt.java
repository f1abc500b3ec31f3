/*
 * Retry settings: three attempts, with a one-second interval given both in seconds and in
 * milliseconds.
 */
package com.syvilia.network.constant;

public final class NetworkRetryKt {

    public static final long DEFAULT_RETRY_SEC = 1;

    public static final int RETRY_ATTEMPTS = 3;

    public static final int RETRY_MILLI_SEC = 1000;
}

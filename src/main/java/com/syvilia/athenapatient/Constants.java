/*
 * Holds a shared default limit of 10, stored as a boxed Integer.
 */
package com.syvilia.athenapatient;

public final class Constants {
    public final static Integer DEFAULT_LIMIT = 10;
}

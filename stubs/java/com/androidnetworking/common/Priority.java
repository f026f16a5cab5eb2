package com.androidnetworking.common;

/** Replacement of Fast Android Networking's request priority (see AndroidNetworking.java). */
public enum Priority {
    /**
     * Only HIGH here; the library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}

package com.androidnetworking.common;

/** Replacement of Fast Android Networking's request priority (see AndroidNetworking.java). */
public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}

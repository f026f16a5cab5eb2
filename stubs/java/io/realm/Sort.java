package io.realm;

/** Replacement of Realm's sort order (see Realm.java in this folder). */
public enum Sort {
    ASCENDING, DESCENDING
}

package io.realm.internal;

/** Replacement of Realm's proxy type; this store keeps plain objects, so nothing implements it. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

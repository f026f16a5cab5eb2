package io.realm;

/** Replacement of Realm's base class of stored objects (see Realm.java in this folder). */
public abstract class RealmObject {
}

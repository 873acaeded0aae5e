// Stand-in for Realm's RealmObject (Realm's own library needs a native library this JVM cannot load): the base of
// the SDK's stored model classes.
package io.realm;

public abstract class RealmObject implements RealmModel {
}

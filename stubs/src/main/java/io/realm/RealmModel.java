// Stand-in for Realm's RealmModel (Realm's own library needs a native library this JVM cannot load): the type of
// the objects a Realm stores.
package io.realm;

public interface RealmModel {
}

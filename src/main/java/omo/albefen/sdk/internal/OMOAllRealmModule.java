/*
 * Realm library module covering every Realm model class of this library.
 */
package omo.albefen.sdk.internal;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
class OMOAllRealmModule {
}

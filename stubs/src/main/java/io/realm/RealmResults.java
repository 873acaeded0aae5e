// Stand-in for Realm's RealmResults (Realm's own library needs a native library this JVM cannot load): the objects
// a query found, as a list.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, List<E> found) {
        super(found);
        this.realm = realm;
    }

    /** Removes every found object from its Realm (inside a transaction). */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E e : this) realm.remove(e);
        clear();
        return any;
    }
}

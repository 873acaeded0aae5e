// Stand-in for Realm's RealmQuery (Realm's own library needs a native library this JVM cannot load): the stored
// objects of one class, narrowed by equalTo on a field (read by reflection).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final Realm realm;
    private final List<E> matching;

    RealmQuery(Realm realm, List<E> all) {
        this.realm = realm;
        this.matching = new ArrayList<>(all);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return keep(fieldName, value);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        matching.removeIf(e -> !Objects.equals(Realm.valueOf(e, fieldName), value));
        return this;
    }

    public E findFirst() {
        return matching.isEmpty() ? null : matching.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matching);
    }

    public long count() {
        return matching.size();
    }
}

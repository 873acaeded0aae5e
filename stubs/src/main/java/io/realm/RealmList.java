// Stand-in for Realm's RealmList (Realm's own library needs a native library this JVM cannot load): a list field of
// a stored object; here a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}

// Stand-in for Realm's @PrimaryKey (io.realm:realm-android-library runs only with its native library, which this
// JVM cannot load): marks the field whose value identifies a stored object; copyToRealmOrUpdate replaces the object
// with the same value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

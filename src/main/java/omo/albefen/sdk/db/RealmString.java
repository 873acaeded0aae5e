package omo.albefen.sdk.db;

import io.realm.RealmObject;

/**
 * Realm entity wrapping one string, so that a list of strings (an account's roles) can be stored.
 */
public class RealmString extends RealmObject {

    private String value;

    public static RealmString create(String value) {
        RealmString dbModel = new RealmString();
        dbModel.setValue(value);
        return dbModel;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

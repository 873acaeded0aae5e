/*
 * Realm-persisted token with an expiry time, made through create() and checked with
 * isTokenExpired().
 */
package omo.albefen.sdk.db;

import io.realm.RealmObject;

import java.util.Date;

public class TokenDBModel extends RealmObject {

    private String token;
    /**
     * Expiry in seconds since the epoch, because isTokenExpired compares it against the current
     * milliseconds divided by 1000.
     */
    private long expireDate;

    public static TokenDBModel create(String token, long expireDate) {
        TokenDBModel dbModel = new TokenDBModel();
        dbModel.setExpireDate(expireDate);
        dbModel.setToken(token);
        return dbModel;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Expired only when expireDate is strictly before now in seconds. With now at 1000500 ms, an
     * expireDate of 1000 is still valid and 999 is expired.
     */
    public boolean isTokenExpired() {
        return getExpireDate() < new Date(System.currentTimeMillis()).getTime() / 1000;
    }

}

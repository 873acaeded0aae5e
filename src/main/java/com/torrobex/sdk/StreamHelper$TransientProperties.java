package com.torrobex.sdk;

/**
 * Data for one inserted ad. key is the helper key, "_" and the position: key "k" at position 12
 * gives "k_12". engaged starts false.
 */
public class StreamHelper$TransientProperties {
    public static final int INVALID_PLACE = -1;
    public static final int INVALID_POSITION = -1;
    private String key = null;
    private String token = null;
    private int position = -1;
    int place = -1;
    private boolean engaged = false;

    public StreamHelper$TransientProperties(String key, String token, int pos, int place) {
        this.key = new StringBuilder(String.valueOf(key)).append("_").append(pos).toString();
        this.position = pos;
        this.place = place;
        this.token = token;
        this.engaged = false;
    }

    public String getToken() {
        return this.token;
    }

    public String getKey() {
        return this.key;
    }

    public int getPosition() {
        return this.position;
    }

    public int getPlace() {
        return this.place;
    }

    public boolean isEngaged() {
        return this.engaged;
    }

    public void setEngaged(boolean engaged) {
        this.engaged = engaged;
    }
}

/*
 * Stores tracker identity strings in the private "PixelTrackerAccount" preferences file and keeps
 * each one in a field after its first read. Getters load lazily; setters write to both preferences
 * and the field, then return this so calls can chain. The device ID is only computed through Utils
 * and cached in memory; this class has no setter that writes it to preferences.
 */
package com.zalnodex.pixel.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public class Account {
    private Context context;
    private String ipua;
    private String nxtuCookie;
    private String omoProfileId;
    private String omoAccountId;
    private String deviceId;

    Account(Context context) {
        this.context = context;
    }


    private SharedPreferences preferences() {
        return context.getSharedPreferences("PixelTrackerAccount", Context.MODE_PRIVATE);
    }

    public String getDeviceID() {
        if (deviceId == null) deviceId = Utils.getDeviceID(context);
        return deviceId;
    }

    public String getIPUA() {
        // A null field means the value has not been loaded yet, so a missing key is read from
        // preferences again on every call until a setter stores a value.
        if (ipua == null) ipua = preferences().getString("Ipua", null);
        return ipua;
    }

    public String getNxtuCookie() {
        if (nxtuCookie == null) nxtuCookie = preferences().getString("Nxtu", null);
        return nxtuCookie;
    }

    public String getOMOAccountId() {
        if (omoAccountId == null) omoAccountId = preferences().getString("OMO_ACCOUNT_ID", null);
        return omoAccountId;
    }

    public String getOMOProfileId() {
        if (omoProfileId == null) omoProfileId = preferences().getString("OMO_PROFILE_ID", null);
        return omoProfileId;
    }

    public Account setIPUA(String ipua) {
        // apply() writes in the background, so the field is also set here so that the next getter
        // returns the new value at once. Another Account instance keeps its own cached copy and
        // will not see this change.
        preferences().edit().putString("Ipua", ipua).apply();
        this.ipua = ipua;
        return this;
    }

    public Account setNxtuCookie(String nxtuCookie) {
        preferences().edit().putString("Nxtu", nxtuCookie).apply();
        this.nxtuCookie = nxtuCookie;
        return this;
    }

    public Account setOMOAccountId(String omoAccountId) {
        preferences().edit().putString("OMO_ACCOUNT_ID", omoAccountId).apply();
        this.omoAccountId = omoAccountId;
        return this;
    }

    public Account setOMOProfileId(String omoProfileId) {
        preferences().edit().putString("OMO_PROFILE_ID", omoProfileId).apply();
        this.omoProfileId = omoProfileId;
        return this;
    }
}

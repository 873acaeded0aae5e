/*
 * Builds a geo lookup URL from the configured geo domain plus query parameters: latitude and
 * longitude when a location is known, then k and format.
 */
package com.zalnodex.network;

import android.location.Location;

import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.utils.GtHelper;

public class GeoApi {

    /**
     * Builds the geo lookup URL from the configured domain. The given format is sent as the format
     * parameter.
     */
    public static String getRequestPath(String format){
        StringBuilder builder = new StringBuilder(GeoManager.INSTANCE.getGeoDomain());
        try {
            // Picks & when the domain already holds a ?, else ?, e.g. domain?k=...&format=json.
            builder.append((GeoManager.INSTANCE.getGeoDomain().contains("?")) ? "&" : "?");

            Location location = NxLocationManager.getInstance().getLocationValues();
            // A null location leaves out lat and long.
            if (location != null) {
                builder.append("lat=")
                        .append(location.getLatitude())
                        .append("&")
                        .append("long=")
                        .append(location.getLongitude())
                        .append("&");
            }
            builder.append("k=")
                    .append(GtHelper.getInstance().getKValue())
                    .append("&")
                    .append("format=" + format);
        } catch (Exception e) {
            // Any exception is printed and the text built so far is returned.
            e.printStackTrace();
        }
        return (builder.toString());
    }
}

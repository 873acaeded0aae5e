/*
 * Static setter that writes the given host into the shared static ServerConfig.host field.
 */
package com.dorrevex.utils;

import com.dorrevex.internals.ServerConfig;

public class DeviceManager {
    public static void setHost(String host){
        // Assign the destination host
        ServerConfig.host = host;
    }
}

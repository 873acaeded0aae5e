package com.dorrevex.internals;

/**
 * The chat server the SDK talks to (DeviceManager.setHost changes it).
 */
public class ServerConfig {
    public static String host = "localhost";
}

package com.dorrevex.internals;

/**
 * The chat server the SDK talks to: the base URL of its topics (DeviceManager.setHost changes it).
 * It is the server of this machine (system property "legacy.server.url").
 */
public class ServerConfig {
    public static String host = System.getProperty("legacy.server.url", "http://localhost:8080/") + "chat/";
}

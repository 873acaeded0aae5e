/*
 * Holds cache-time strings, one for startup and one for breaking news.
 */
package com.zalnodex.network.model.motherlode.startup;

/**
 * apiCacheTime
 */
public class ApiCacheTime {
    public String startup;
    public String breakingNews;
}

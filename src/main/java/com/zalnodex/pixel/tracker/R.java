package com.zalnodex.pixel.tracker;

/*
 *  Resource
 */
public final class R {
    private R() {
    }
}

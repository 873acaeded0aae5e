package com.zalnodex.pixel.tracker;

import android.util.Pair;

/**
 * One extra key/value sent with a tracker event; first is the parameter name, second its value.
 */
public class CustomEventPair<F, S> extends Pair<F, S> {

    public CustomEventPair(F first, S second) {
        super(first, second);
    }
}

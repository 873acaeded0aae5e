/*
 * Replaces a container's children with a freshly inflated layout and attaches a click listener to
 * one view inside it.
 */
package com.zalnodex.utils.exts.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Deals with all view group related stuff
 */
public class ViewGroupUtils {

    public static void addViewWitButton(ViewGroup viewGroup, int viewId, int btnId, View.OnClickListener listener) {
        viewGroup.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // With a non-null root, inflate attaches the layout to viewGroup and returns viewGroup
        // itself, so the lookup searches the whole container.
        View childView = layoutInflater.inflate(viewId, viewGroup);
        View btn = childView.findViewById(btnId);
        btn.setOnClickListener(listener);
    }
}

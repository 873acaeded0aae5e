/*
 * Callback for a chosen menu row, with or without its position.
 */
package com.dramenix.listener;

import com.dramenix.unit.MenuRow;

public interface OnMenuSelectionListener {
    public void onSelect(MenuRow element);
    public void onSelect(MenuRow element, int position);
}

/*
 * Supplies a dialog button's label and the action tied to that button.
 */
package com.zalnodex.baseinterface;

public interface DialogActionInterface {
    String dialogButtonText();

    void dialogButtonAction();
}

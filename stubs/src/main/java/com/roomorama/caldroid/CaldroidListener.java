// Stand-in for Caldroid's CaldroidListener (the served caldroid 3.0.1 is built on the old
// support library): events of a CaldroidFragment. Months are 1-based.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {

    public abstract void onSelectDate(Date date, View view);

    public void onLongClickDate(Date date, View view) {
    }

    public void onChangeMonth(int month, int year) {
    }

    public void onCaldroidViewCreated() {
    }
}

// Stand-in for PagerSlidingTabStrip (the served 1.0.1 lacks ViewTabProvider): the app only implements
// its ViewTabProvider, so that interface is all this holds.
package com.astuetz;

import android.view.View;

public class PagerSlidingTabStrip {

    public interface ViewTabProvider {
        View getPageView(int position);
    }
}

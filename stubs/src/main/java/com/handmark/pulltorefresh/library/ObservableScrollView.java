// Stand-in for com.handmark.pulltorefresh.library.ObservableScrollView, a ScrollView of a fork of
// Android-PullToRefresh (not in any served artifact).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }
}

package com.zalnodex.baseinterface;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * What a drawer fragment supplies: its list view and the highlight of a selected position.
 */
public interface LeftMenuInterface {
    View createListingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void selectListItem(int position);
}

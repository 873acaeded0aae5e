package com.dramenix.apple.tw.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.fragment.BaseFragment;

/**
 * Sends a click on a row's bottom slot to the current fragment as an item click at the next news
 * index.
 */
class RecommendListAdapter$2 implements View.OnClickListener {

	RecommendListAdapter$2(RecommendListAdapter adapter, int position) {
		this.position = position;
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// The context must be a BaseMenuFragmentActivity whose fragment implements
		// OnItemClickListener.
		BaseFragment fragment = (BaseFragment) ((BaseMenuFragmentActivity)adapter.context).retrieveFragment();
		((AdapterView.OnItemClickListener) fragment).onItemClick(null, v, position+1, 0);
	}
	
	final int position;
	final RecommendListAdapter adapter;
}

package com.dramenix.apple.tw.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.fragment.BaseFragment;

/**
 * Sends a click on a row's top slot to the current fragment as an item click at the stored news
 * index.
 */
class RecommendListAdapter$1 implements View.OnClickListener {

	RecommendListAdapter$1(RecommendListAdapter adapter, int position) {
		this.position = position;
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// The context must be a BaseMenuFragmentActivity, and its fragment must implement
		// OnItemClickListener. Otherwise these casts throw.
		BaseFragment fragment = (BaseFragment) ((BaseMenuFragmentActivity)adapter.context).retrieveFragment();
		((AdapterView.OnItemClickListener) fragment).onItemClick(null, v, position, 0);
	}
	
	final int position;
	final RecommendListAdapter adapter;
}

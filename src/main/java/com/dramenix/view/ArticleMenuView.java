/*
 * Shows the article list from the NewsUtils singleton and passes taps, as positions, to an
 * optional OnArticleSelectionListener. scrollToItemPosition scrolls the list to an article. When
 * the article changes, it also shows the photo only on that article's visible row and records the
 * choice in the adapter. The listener can be set at any time, because each click reads the field
 * when it happens.
 */
package com.dramenix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.ArticleViewAdapter;
import com.dramenix.data.NewsUtils;
import com.dramenix.listener.OnArticleSelectionListener;

public class ArticleMenuView extends LinearLayout {

	View rootView;
	Context context;
	ListView articleList;
	ArticleViewAdapter adapter;
	OnArticleSelectionListener listener;
	
	public ArticleMenuView(Context context) {
		super(context);
		this.context = context;
		this.rootView = LayoutInflater.from(context).inflate(R.layout.article_main, this, true);
		articleList = (ListView)rootView.findViewById(R.id.articleList);		
		adapter = new ArticleViewAdapter(this.context, NewsUtils.getInstance().getNewsList());
		articleList.setAdapter(adapter);
		articleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Taps made before a listener is set are dropped.
				if(listener!=null){
					listener.onArticleMenuSelect(position);
				}
			}			
		});			
	}
	
	public void setOnArticleSelectionListener(OnArticleSelectionListener listener){
		this.listener = listener;
	}
	
	/**
	 * Only rows that are currently laid out are children of the list, so photo visibility is
	 * changed on visible rows only. Rows off screen get their look when the adapter binds them.
	 */
	@SuppressLint("NewApi") public void scrollToItemPosition(int position){
		if (position != adapter.getSelectedPosition()){
			int firstItem = articleList.getFirstVisiblePosition();
		    int lastItem = articleList.getLastVisiblePosition();
			// Child indices count from the first visible row, so i runs from 0 to
			// lastItem-firstItem. For example, if rows 5 to 8 are visible, the children are 0 to
			// 3.
			for (int i=0; i<=lastItem-firstItem; i++){
				View v = articleList.getChildAt(i);
				if (v != null){
					ImageView img = (ImageView)v.findViewById(R.id.News_Photo);
					if (img != null){
						img.setVisibility(View.INVISIBLE);
					}
				}
			}
			
			// The target row is a child only while it is visible. For example, position 7 with
			// first visible row 5 is child 2.
			if ((position >= firstItem) && (position <= lastItem)){
				View v = articleList.getChildAt(position-firstItem);
				if (v != null){
					ImageView img = (ImageView)v.findViewById(R.id.News_Photo);
					if (img != null){
						img.setVisibility(View.VISIBLE);
					}
				}
			}
			adapter.setSelectedPosition(position);
		} 
		// On API 11 and later the list scrolls smoothly to put the row at the top; older versions
		// jump there. This runs even when the position was already selected.
		if	(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
			articleList.smoothScrollToPositionFromTop(position, 0);
		}else{
			articleList.setSelectionFromTop(position, 0);			
		}
	}
}

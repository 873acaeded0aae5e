/*
 * A side menu shown as an expandable list over the menu list of the MenuParams singleton, with at
 * most one group open. The adapter reports taps back to this view. The view logs them, records the
 * selection in MenuParams, and then either starts the item's activity or, if that activity is the
 * current one, passes the selection to its own listener. The scroll position is restored from
 * MenuParams or reset there.
 */
package com.dramenix.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.adapter.MenuViewAdapter;
import com.dramenix.config.Enumeration.MenuId;
import com.dramenix.config.Enumeration.MenuType;
import com.dramenix.data.MenuParams;
import com.dramenix.listener.OnMenuSelectionListener;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.ApplicationManager;
import com.dramenix.utilities.ApplicationManager.TrackerName;
import com.dramenix.utilities.GAUtils;

import java.util.List;

public class ExpandableMenuView extends LinearLayout implements OnMenuSelectionListener{
	
	View rootView;
	Context context;
	ExpandableListView menuListView;
	MenuViewAdapter adapter;
	OnMenuSelectionListener selectionListener;
	MenuParams menuParams;
	
	/**
	 * This constructor sets up nothing beyond the base layout, so the menu methods need the other
	 * constructor.
	 */
	public ExpandableMenuView(Context context){
		super(context);
	}

	/**
	 * The menuList argument is not used; the items come from MenuParams.
	 */
	public ExpandableMenuView(Context context, List<MenuRow> menuList){
		super(context);
		this.context = context;
		menuParams = MenuParams.getInstance();
		rootView = LayoutInflater.from(context).inflate(R.layout.menu_view, this, true);
		menuListView = (ExpandableListView)rootView.findViewById(R.id.mainMenuListView);
		adapter = new MenuViewAdapter(this.context, menuParams.getMenuList());
		adapter.setOnMenuSelectionListener(this);
		menuListView.setAdapter(adapter);
		menuListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

		    @Override
			public void onGroupExpand(int groupPosition) {
		        // When one group opens, all the others are collapsed, so only one stays open.
		        int len = adapter.getGroupCount();
		        for (int i = 0; i < len; i++) {
		            if (i != groupPosition) {
		                menuListView.collapseGroup(i);
		            }
		        }
		    }
		});
	}
	
	public void setOnMenuSelectionListener(OnMenuSelectionListener listener){
		this.selectionListener = listener;
	}
	
	/**
	 * Returns the same list as menuListView by looking it up again.
	 */
	public ExpandableListView getMenuListView(){
		return (ExpandableListView)rootView.findViewById(R.id.mainMenuListView);
	}
	
	public void selectCategory(int selectedCategoryIndex){
		MenuViewAdapter adapter = (MenuViewAdapter)menuListView.getExpandableListAdapter();
		// Passes the last selected position from MenuParams together with the new category index.
		adapter.highlightCategory(MenuParams.getInstance().getLastSelectedPosition(), selectedCategoryIndex);
	}
	
	public void scrollToYoffset(){
		// Restores the first visible row and its top offset from MenuParams.
		menuListView.setSelectionFromTop(menuParams.getFirstVisiblePosition(), menuParams.getFirstViewTop());
	}

	public void scrollToTop(){
		menuParams.setFirstVisiblePosition(0);
		menuParams.setFirstViewTop(0);
		scrollToYoffset();
	}

	@Override
	public void onSelect(MenuRow menuItem) {
		// -1 marks a tap on a plain item with no category.
		onSelect(menuItem, -1);
	}
	
	@Override
	public void onSelect(MenuRow menuItem, int categoryIndex) {

		// The click is reported through GAUtils and is also sent as an event on the app tracker.
		GAUtils.logGA("Operation", "Menu Click - Side", menuItem.getName(), 0L);		
		Tracker tracker = ((ApplicationManager) context.getApplicationContext()).getTracker(TrackerName.APP_TRACKER);
		EventBuilder eventBuilder = new HitBuilders.EventBuilder()
				.setCategory("Operation")
				.setAction("Menu Click - Side")
				.setLabel(menuItem.getName());
		tracker.send(eventBuilder.build());

		
		// An item with no intent does nothing beyond the analytics.
		Intent intent = menuItem.toIntent(context);
		
		if (intent!=null){			
			// Settings, web page, NextMag and external items are not stored as last selected. The
			// one exception is SteamEntertainment among external items.
			if (menuItem.getId()!=MenuId.Settings.toInt() && 
					menuItem.getType()!=MenuType.WebPage && 
					menuItem.getType()!=MenuType.NextMag &&
					(menuItem.getType()!=MenuType.External || MenuId.get(menuItem.getId()) == MenuId.SteamEntertainment)){
				MenuParams.getInstance().setLastSelected(menuItem);
			}
			
			
			// A category tap is stored; a plain item tap collapses every group.
			if(categoryIndex!=-1){
				MenuParams.getInstance().setLastSelectedCategory(menuItem, categoryIndex);
			}else{
				MenuViewAdapter adapter = (MenuViewAdapter)menuListView.getExpandableListAdapter();
				int len = adapter.getGroupCount();
		        for (int i = 0; i < len; i++) {
		            menuListView.collapseGroup(i);
		        }
			}	
			// If no activity handles the intent, the method stops here, after the selection has
			// been recorded.
			ComponentName cn = intent.resolveActivity(context.getPackageManager());
			if (cn == null){
				return;
			}
			String destActivity = cn.getClassName();
			// If the target is another activity, it starts with the category as newsPosition and
			// the listener gets (null, -1). If the target is the current screen, it gets the item
			// and category through the listener instead.
			if(!context.getClass().getName().equals(destActivity)){
				if(categoryIndex!=-1){
					intent.putExtra("newsPosition", categoryIndex);
				}
				context.startActivity(intent);
				if (selectionListener!=null){
					selectionListener.onSelect(null, -1);
				}
			}else{
				if (selectionListener!=null){
					selectionListener.onSelect(menuItem, categoryIndex);
				}
			}
		}
	}
		
}//END OF 'ExpandableMenuView'

/*
 * Hosts the app's left navigation menu in a drawer, turns menu selections into content fragments,
 * and reports Facebook share-dialog results as toasts. onCreate builds an ExpandableMenuView from
 * the shared MenuParams menu list and registers this activity as its listener, so taps come back
 * into onSelect. onSelect closes the drawer, stores the chosen row in inherited state
 * (headerTitle, currentMenuRow, defaultPosition) and calls onSwitchFragment with a content type
 * and an optional article position. The UiLifecycleHelper is created in onCreate, must exist
 * before onActivityResult runs, and is exposed through getUiHelper.
 */
package com.dramenix.apple.tw;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.dramenix.apple.tw.adapter.MenuViewAdapter;
import com.dramenix.config.Enumeration;
import com.dramenix.config.Enumeration.ContentTypeId;
import com.dramenix.data.MenuParams;
import com.dramenix.listener.OnMenuSelectionListener;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.LoggingUtils;
import com.dramenix.view.ExpandableMenuView;

public class CoreFragmentActivity extends BaseMenuFragmentActivity implements OnMenuSelectionListener {

	/**
	 * Assigned in onCreate; selectMenuCategory and onFooterClicked dereference it, so they must
	 * only run after onCreate.
	 */
	ExpandableMenuView menuView;

	private UiLifecycleHelper uiHelper; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The menu view fills the menu container in both directions.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		//Left menu
		menuView = new ExpandableMenuView(this, MenuParams.getInstance().getMenuList());
		// Menu selections call back into onSelect on this activity.
		menuView.setOnMenuSelectionListener(this);
		menuContainer.addView(menuView, rlp);
		
		// With a null callback, no session-state changes are handled here; the helper only
		// receives activity results.
		uiHelper = new UiLifecycleHelper(this, null);
		uiHelper.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Orientation is read on every resume, so the home button state is re-evaluated each time
		// the activity comes back to the front.
		int defaultOrientation = getResources().getConfiguration().orientation;
		// Only a tablet in landscape gets the home button disabled; every other case enables it
		// and shows the up indicator.
		if (getResources().getBoolean(R.bool.isTablet) && defaultOrientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			//hide left menu button
			getSupportActionBar().setHomeButtonEnabled(false);
		}
		else
		{
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Logs an "app_end" event each time this activity is destroyed.
		LoggingUtils.getInstance().logNGS(this, "app_end");
	}
	
	@Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
	     super.onActivityResult(requestCode, resultCode, data);
	     // The helper matches the result to a pending Facebook dialog; the callback maps the
	     // completion gesture to a toast, where only "post" and "cancel" have their own messages.
	     uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
	         @Override
	         public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
	             Toast.makeText(CoreFragmentActivity.this, getString(R.string.prompt_share_fail), Toast.LENGTH_SHORT).show();
	         }	         
	         @Override
	         public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
	        	 String fbResult = FacebookDialog.getNativeDialogCompletionGesture(data);
	        	 // A null gesture, an unknown gesture or an error all show the same failure
	        	 // message.
	        	 if(fbResult !=null)
	        	 {
	        		 if("post".equals(fbResult))
	        		 {
	        				Toast.makeText(CoreFragmentActivity.this, getString(R.string.prompt_share_success), Toast.LENGTH_SHORT).show();
	        		 }
	        		 else if("cancel".equals(fbResult))
	        		 {
	        				Toast.makeText(CoreFragmentActivity.this, getString(R.string.prompt_share_cancel), Toast.LENGTH_SHORT).show();
	        		 }
	        		 else
	        		 {
	        				Toast.makeText(CoreFragmentActivity.this, getString(R.string.prompt_share_fail), Toast.LENGTH_SHORT).show();
	        		 }
	        	 }
	        	 else
	        	 {
	        			Toast.makeText(CoreFragmentActivity.this, getString(R.string.prompt_share_fail), Toast.LENGTH_SHORT).show();
	        	 }
	         }
	     });
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.newscenter, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item is handled; with a single case nothing falls through, and every item,
		// home included, is still passed to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			// The drawer is toggled only when a drawer layout exists and its indicator is enabled;
			// otherwise a home tap does nothing here.
			if (drawerLayout != null && drawerToggle.isDrawerIndicatorEnabled()) {
				if (drawerLayout.isDrawerOpen(menuContainer)) {
					drawerLayout.closeDrawer(menuContainer);
				} else {
					drawerLayout.openDrawer(menuContainer);
				}
			}
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Delegates to the menu view; whether this also reaches onSelect depends on
	 * ExpandableMenuView.
	 */
	public void selectMenuCategory(int menuId) {
		menuView.selectCategory(menuId);
	}

	@Override
	public void onSelect(MenuRow menuRow) {
		// -1 means no article, so no position is put into the fragment arguments.
		onSelect(menuRow, -1);
	}

	@Override
	public void onSelect(MenuRow menuRow, int articleIndex) {
		// The null check is needed because drawerLayout is not always set.
		if (drawerLayout != null)
			drawerLayout.closeDrawers();

		if (menuRow != null) {
			headerTitle = menuRow.getName();
			currentMenuRow = menuRow;
			defaultPosition = menuRow.getDefaultPosition();
			// Daily is kept when the menu id matches none of the cases below.
			ContentTypeId contentTypeId = ContentTypeId.Daily;
			// The row's numeric id must map to a MenuId constant, because switching on a null enum
			// throws NullPointerException.
			switch(Enumeration.MenuId.get(menuRow.getId()))
			{
			case Line:
				contentTypeId=ContentTypeId.Line;
				break;
			case Daily:
				contentTypeId=ContentTypeId.Daily;
				break;
			case RealTime:
				contentTypeId=ContentTypeId.Realtime;
				break;
			case RealtimeAnimation:
				contentTypeId=ContentTypeId.RealtimeAnimation;
				break;
			case Society:
				contentTypeId=ContentTypeId.Society;
				break;
			case Tomo:
				contentTypeId=ContentTypeId.Tomo;
				break;
			case Favorite:
				contentTypeId=ContentTypeId.Favorite;
				break;
			case Cosmetic:
				contentTypeId=ContentTypeId.Cosmetic;
				break;
			case LiveSubject:
				contentTypeId=ContentTypeId.LiveSubject;
				break;

			case Report:
				contentTypeId=ContentTypeId.Reporter;
				break;
			case Food:
				contentTypeId=ContentTypeId.Food;
				break;
			case Beauty:
				contentTypeId=ContentTypeId.Beauty;
				break;
			case Fashion:
				contentTypeId=ContentTypeId.Fashion;
				break;
			}


			// For example, onSelect(row, 3) passes newsPosition=3, while onSelect(row) passes an
			// empty bundle.
			Bundle selectedItemPositionArgs = new Bundle();
			if (articleIndex != -1)
				selectedItemPositionArgs.putInt("newsPosition", articleIndex);
			onSwitchFragment(contentTypeId, selectedItemPositionArgs);
		}
	}

	/**
	 * The clicked view's tag must hold a MenuRow. The row is selected through the menu view, and
	 * the adapter is then refreshed so the list redraws with the new selection.
	 */
	public void onFooterClicked(View v) {
		MenuRow mr = (MenuRow) v.getTag();
		menuView.onSelect(mr);

		MenuViewAdapter adapter = (MenuViewAdapter) menuView.getMenuListView().getExpandableListAdapter();
		adapter.notifyDataSetChanged();

		if (DeviceUtils.isTablet(this))
		{
			// On tablets, the group at MenuParams' last selected position is expanded.
			menuView.getMenuListView().expandGroup(MenuParams.getInstance().getLastSelectedPosition());
		}
	}

	public UiLifecycleHelper getUiHelper() {
		return uiHelper;
	}
}

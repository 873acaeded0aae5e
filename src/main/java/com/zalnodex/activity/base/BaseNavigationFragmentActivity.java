package com.zalnodex.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.zalnodex.R;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.dialog.ForegroundPushFragment;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.fragment.page.sidemenu.NavigationDrawerFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.receiver.NewsAlertReceiver;

/**
 * Host of the side menu pages: a toolbar with the app's action bar view, the left drawer and one
 * container where the pages are stacked.
 * <p>
 * Every page is added on top of the previous one and put on the back stack, so the fragment list
 * holds the drawer first and then the pages in the order they were opened. A covered page is held
 * at CREATED (its view is released) and comes back to RESUMED when the page above it is removed.
 * The first page is never removed by back.
 */
public abstract class BaseNavigationFragmentActivity extends BaseFragmentActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks, LeftSideMenuOnItemClickListener {

    public LeftMenuNavigationDrawerFragment mLeftMenuNavigationDrawerFragment;
    public View toolbarShadow;
    /**
     * The page that last had its activity created.
     */
    public BaseNavigationFragment topFragment;

    protected Toolbar toolbar;
    protected DrawerLayout drawerLayout;

    private View actionBarView;
    private boolean showBackArrow;
    private OnActionBarItemClickListener onActionBarItemClickListener;
    private OnKeyListener onKeyListener;

    public interface OnActionBarItemClickListener {
        void onActionBarItemClicked(int id);
    }

    public interface OnKeyListener {
        void onKey(int keyCode, KeyEvent event);
    }

    /**
     * The drawer fragment is created while the layout is inflated, and it then selects its first
     * position, so onNavigationDrawerItemSelected runs before the toolbar and the drawer are set up
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        toolbarShadow = findViewById(R.id.toolbar_shadow);
        drawerLayout = findViewById(R.id.drawer_layout);

        actionBarView = getLayoutInflater().inflate(R.layout.actionbar_main, toolbar, false);
        ((ImageView) actionBarView.findViewById(R.id.iv_apple)).setImageResource(BrandManager.getInstance().getActionBarAppIcon());
        actionBarView.findViewById(R.id.ic_actiobar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionBarItemClickListener != null) {
                    onActionBarItemClickListener.onActionBarItemClicked(v.getId());
                }
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mLeftMenuNavigationDrawerFragment = (LeftMenuNavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mLeftMenuNavigationDrawerFragment.setUp(R.id.navigation_drawer, drawerLayout);
        mLeftMenuNavigationDrawerFragment.getDrawerToggle().setHomeAsUpIndicator(R.drawable.ic_menu_back);
        mLeftMenuNavigationDrawerFragment.setLeftSideMenuOnItemClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyListener != null) {
            onKeyListener.onKey(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With the back arrow shown, home goes back; otherwise the drawer toggle takes it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && showBackArrow) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBarView != null) {
            ((TextView) actionBarView.findViewById(R.id.tv_title)).setText(title);
            actionBarView.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            actionBarView.findViewById(R.id.iv_apple).setVisibility(View.GONE);
        }
    }

    /**
     * Called when a page starts. The app's action bar view comes back (a page may have put its
     * own in), its menu and date parts are cleared for the page to fill, and the home button shows
     * the back arrow, with the drawer locked, or the drawer toggle.
     */
    public void onSectionAttached(boolean isShowBackArrow) {
        showBackArrow = isShowBackArrow;
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) actionBarView.findViewById(R.id.action_bar_menu)).removeAllViews();
        actionBarView.findViewById(R.id.actionbar_date_rootlayout).setVisibility(View.GONE);
        actionBar.setDisplayHomeAsUpEnabled(true);
        mLeftMenuNavigationDrawerFragment.getDrawerToggle().setDrawerIndicatorEnabled(!isShowBackArrow);
        setLeftSideBarMenuLock(isShowBackArrow);
    }

    public void setOnActionBarItemClickListener(OnActionBarItemClickListener listener) {
        onActionBarItemClickListener = listener;
    }

    public void setOnKeyListener(OnKeyListener listener) {
        onKeyListener = listener;
    }

    public void setLeftMenuSelectedItem(String menuItemId) {
        mLeftMenuNavigationDrawerFragment.setLeftMenuSelectedItem(menuItemId);
    }

    public void setLeftSideBarMenuLock(boolean lock) {
        mLeftMenuNavigationDrawerFragment.lockLeftMenu(lock);
    }

    /**
     * Opens a page on top of the current one.
     */
    public void switchFragments(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.findFragmentById(R.id.container);
        if (current != null) {
            transaction.setMaxLifecycle(current, Lifecycle.State.CREATED);
        }
        transaction.add(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Removes the top page unless it is the first one. The removal runs after this returns.
     *
     * @return whether a page is being removed
     */
    public boolean removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Removes every page, the first one included, at once.
     *
     * @return whether there was a page to remove
     */
    public boolean popLanding() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        return false;
    }

    /**
     * Shows the push message that came in with the intent, once: the message is taken out of the
     * intent.
     */
    public void showInAppIntent(Intent intent) {
        NewsAlertReceiver.ForegroundPushMessage message = NewsAlertReceiver.ForegroundPushMessage.fromBundle(intent.getExtras());
        if (message != null) {
            intent.removeExtra("foregound_push_message");
            ForegroundPushFragment.create(message).show(getSupportFragmentManager(), ForegroundPushFragment.TAG);
        }
    }
}

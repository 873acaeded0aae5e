/*
 * Base fragment for a navigation drawer. It hosts a view built by the subclass, wires a
 * DrawerLayout to an ActionBarDrawerToggle, and routes item selection to the host activity, which
 * must implement NavigationDrawerCallbacks (checked in onAttach). setUp must run before the
 * helpers that dereference drawerLayout or drawerToggle without checks. The selected position is
 * saved in the instance bundle, and onCreate replays it through selectItem.
 */
package com.zalnodex.fragment.page.sidemenu;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.baseinterface.LeftMenuInterface;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public abstract class NavigationDrawerFragment extends Fragment implements LeftMenuInterface {

    /**
     * Null outside the onAttach to onDetach span; selectItem checks for null before calling it.
     */
    private NavigationDrawerCallbacks navigationDrawerCallbacks;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    /**
     * The view found by fragment id in setUp; it is used to open, close and query this particular
     * drawer.
     */
    private View drawerView;

    /**
     * Index last passed to selectItem; saved and restored under the same bundle key.
     */
    protected int mCurrentSelectedPosition = 0;

    /**
     * This and the drawer helpers that follow need setUp to have run, since drawerLayout is unset
     * before it.
     */
    public void addDrawerListener(@NonNull DrawerLayout.DrawerListener listener) {
        drawerLayout.addDrawerListener(listener);
    }

    public void closeLeftMenu() {
        drawerLayout.closeDrawers();
    }

    protected ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    /**
     * Returns false before setUp instead of failing.
     */
    public boolean isDrawerOpen() {
        return (this.drawerLayout != null && this.drawerLayout.isDrawerOpen(this.drawerView));
    }

    public void lockLeftMenu(boolean lock){
        // Locked keeps the drawer closed and ignores swipe-open; unlocked restores normal
        // gestures.
        int mode = (lock) ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;
        drawerLayout.setDrawerLockMode(mode);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Turns a host without the callbacks interface into a ClassCastException with a clearer
        // message.
        try {
            navigationDrawerCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Position 0 is used on first creation and the saved index after recreation. If setUp has
        // not run yet, the drawer close is skipped but the activity is still notified.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
        }

        // Select either the default item (0) or the last selected item.
        selectItem(mCurrentSelectedPosition);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (drawerLayout != null) {
            isDrawerOpen();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass's createListingView supplies the content view.
        return createListingView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that selectItem stops notifying a detached activity.
        navigationDrawerCallbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the toggle consume home-button presses that open or close the drawer; drawerToggle
        // exists only after setUp.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", mCurrentSelectedPosition);
    }

    public void openLeftMenu() {
        drawerLayout.openDrawer(drawerView);
    }

    public void removeDrawerListener(@NonNull DrawerLayout.DrawerListener listener) {
        drawerLayout.removeDrawerListener(listener);
    }

    /**
     * Records the position, lets the subclass mark it, closes the drawer if it is set up, and then
     * informs the activity.
     */
    protected void selectItem(int position) {
        mCurrentSelectedPosition = position;
        selectListItem(position);
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
        if (navigationDrawerCallbacks != null) {
            navigationDrawerCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // Looked up in the activity, so drawerView is null unless the fragment's view is already
        // in the activity's layout under fragmentId.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // ActionBarDrawerToggle ties together the the proper interactions between the navigation drawer and the action bar app icon.
        ActionBar actionBar = getActionBar();
        // The host must be an AppCompatActivity with a support action bar, because getActionBar
        // casts and the result is used without a null check.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(true);

        drawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                drawerLayout,                    /* DrawerLayout object */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The drawer can finish closing after the fragment is removed; the menu refresh is
                // skipped then, because getActivity() may be null.
                if (!isAdded()) {
                    return;
                }

                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // Defer code dependent on restoration of previous instance state.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
        // Registered as a listener so the toggle's indicator follows drawer movement; subclasses
        // add further listeners through addDrawerListener after this.
        this.drawerLayout.addDrawerListener(drawerToggle);
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }
}

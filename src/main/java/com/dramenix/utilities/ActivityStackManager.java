package com.dramenix.utilities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages Activity Stack
 */
public class ActivityStackManager {
    /**
     * The list is created only inside getInstance(), so getInstance() must run before insert(),
     * remove() or clear() are used.
     */
    static ActivityStackManager instance = null;

    /**
     * All app activities
     */
    static List<Activity> activities = null;

    /**
     * @return Singleton
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
            activities = new ArrayList<Activity>();
        }
        return instance;
    }

    /**
     * Add activity to stack
     *
     * @param activity
     */
    public void insert(Activity activity) {
        activities.add(activity);
    }

    /**
     * Remove activity from stack
     *
     * @param activity
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Clear all Activitys in stack
     */
    public void clear() {
        // Each tracked activity is finished before the list is emptied.
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * @return whether exactly one Activity remains in the stack
     */
    public boolean isEmpty() {
        // Returns true only when exactly one activity is tracked. An empty list returns false.
        return activities.size() == 1;
    }
}

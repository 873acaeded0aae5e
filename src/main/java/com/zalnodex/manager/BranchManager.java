/*
 * Holds one shared BranchManager that starts a Branch session for an activity, passing the
 * activity's launch intent data and a BranchSessionCallback built with this manager.
 */
package com.zalnodex.manager;

import android.app.Activity;

import com.zalnodex.network.model.motherlode.BranchModel;

import io.branch.referral.Branch;

public class BranchManager {

    private static BranchManager instance;
    BranchModel branchModel;

    public BranchManager() {
    }

    /**
     * Double-checked lazy creation, so concurrent first calls still share one instance.
     */
    public static BranchManager getInstance() {
        if(instance == null) {
            synchronized (BranchManager.class) {
                if (instance == null) {
                    instance = new BranchManager();
                }
            }
        }
        return instance;
    }

    public BranchModel getBranchModel() {
        return branchModel;
    }

    public void init(Activity activity) {
        // The intent's data is read at call time, so init must run while the activity still holds
        // its launch intent.
        Branch.getInstance().initSession(new BranchSessionCallback(this), activity.getIntent().getData(), activity);
    }
}

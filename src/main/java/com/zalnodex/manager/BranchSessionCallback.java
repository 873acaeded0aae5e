package com.zalnodex.manager;

import com.google.gson.Gson;
import com.zalnodex.network.model.motherlode.BranchModel;
import com.zalnodex.utils.LogUtil;

import org.json.JSONObject;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

/**
 * Keeps the referring parameters of a started Branch session on the BranchManager.
 */
class BranchSessionCallback implements Branch.BranchReferralInitListener {

    private static final String TAG = BranchSessionCallback.class.getSimpleName();

    private final BranchManager manager;

    BranchSessionCallback(BranchManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        if (error != null) {
            LogUtil.DEBUG(TAG, "Branch session failed: " + error.getMessage());
            return;
        }
        if (referringParams != null) {
            manager.branchModel = new Gson().fromJson(referringParams.toString(), BranchModel.class);
        }
    }
}

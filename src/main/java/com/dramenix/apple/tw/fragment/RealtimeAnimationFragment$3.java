package com.dramenix.apple.tw.fragment;

import com.dramenix.api.API;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.utilities.LoggingUtils;

class RealtimeAnimationFragment$3 extends Thread {
    final RealtimeAnimationFragment fragment;
    final boolean forceReload;
    final int sectionIndex;

    RealtimeAnimationFragment$3(RealtimeAnimationFragment realtimeanimationfragment, boolean flag, int i) {
        super();
        fragment = realtimeanimationfragment;
        forceReload = flag;
        sectionIndex = i;
    }

    /**
     * Like the full loader, but section sectionIndex always reloads from the network, and no
     * refresh message follows.
     */
    public void run() {
        if (!AppParams.isInstanceReady() && API.getStartupParams(fragment.activity, fragment.appParams, AdUtils
                .getInstance(fragment.activity), LoggingUtils.getInstance()) != Status.Success) {
            fragment.messageHandler.sendEmptyMessage(1002);
        } else {
            // Must be computed before currentIssue is updated on the next line.
            boolean flag = fragment.appParams.getCurrentIssue(fragment.activity) != fragment.currentIssue;
            fragment.currentIssue = fragment.appParams.getCurrentIssue(fragment.activity);
            for (int i = 0; i < fragment.sections.size(); i++)
                if (forceReload || flag || i == sectionIndex)
                    fragment.loadSectionNews(i, false);

        }
    }
}

package com.dramenix.apple.tw.fragment;

import com.dramenix.api.API;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.utilities.LoggingUtils;

class RealtimeAnimationFragment$2 extends Thread {
    final RealtimeAnimationFragment fragment;
    final boolean forceReload;

    RealtimeAnimationFragment$2(RealtimeAnimationFragment realtimeanimationfragment, boolean flag) {
        super();
        fragment = realtimeanimationfragment;
        forceReload = flag;
    }

    /**
     * Startup parameters are fetched first if AppParams is not ready. If that fails, nothing is
     * loaded and only the error message is posted.
     */
    public void run() {
        if (!AppParams.isInstanceReady() && API.getStartupParams(fragment.activity, fragment.appParams, AdUtils
                .getInstance(fragment.activity), LoggingUtils.getInstance()) != Status.Success) {
            fragment.messageHandler.sendEmptyMessage(1002);
        } else {
            // Compared before currentIssue is overwritten. A new issue forces every section to
            // reload from the network.
            boolean flag = fragment.appParams.getCurrentIssue(fragment.activity) != fragment.currentIssue;
            fragment.currentIssue = fragment.appParams.getCurrentIssue(fragment.activity);
            for (int i = 0; i < fragment.sections.size(); i++)
                if (forceReload || flag)
                    fragment.loadSectionNews(i, false);
                else if (fragment.newsBySection.get(i) == null)
                    fragment.loadSectionNews(i, true);

            // The refresh message is sent only when the TTL has not expired.
            if (!forceReload)
                fragment.messageHandler.sendEmptyMessage(2003);
        }
    }
}

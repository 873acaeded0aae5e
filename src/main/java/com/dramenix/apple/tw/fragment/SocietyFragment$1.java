package com.dramenix.apple.tw.fragment;

import com.dramenix.api.API;
import com.dramenix.config.Enumeration.Status;
import com.dramenix.unit.Society;

class SocietyFragment$1 extends Thread {
    final SocietyFragment fragment;

    SocietyFragment$1(SocietyFragment societyfragment) {
        super();
        fragment = societyfragment;
    }

    /**
     * On failure the previous society is kept. On success the field is set before the message is
     * posted, so the handler reads the new data.
     */
    public void run() {
        Society society = new Society();
        if (API.getSocietyList(society) != Status.Success) {
            fragment.messageHandler.sendEmptyMessage(1002);
        } else {
            fragment.society = society;
            fragment.messageHandler.sendEmptyMessage(1001);
        }
    }
}

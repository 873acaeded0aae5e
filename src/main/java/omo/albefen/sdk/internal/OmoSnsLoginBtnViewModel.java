package omo.albefen.sdk.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * The social login buttons of the SMS screens. A click sends its provider as an event to the
 * screen; the mode tells a login screen (0) from a registration screen (1).
 */
public class OmoSnsLoginBtnViewModel extends ParentArchViewModel {

    public static final int EVENT_FACEBOOK = 1;
    public static final int EVENT_GOOGLE = 2;
    public static final int EVENT_TWITTER = 3;
    public static final int EVENT_LINE = 4;

    public final MutableLiveData<Integer> events = getEvents();

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}

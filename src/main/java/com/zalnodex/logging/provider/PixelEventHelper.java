/*
 * Builds flat lists of key/value pairs that describe beacon and splash-video events. Each list
 * goes to the shared event tracker through PixelTrackerManager.sendEvent, and the same list is
 * then written to the debug log. Each sending method makes a fresh list, adds the fixed category
 * and action keys, then adds the caller's values, so no state is shared between calls. The
 * splash-video path starts from buildBaseEvents, then appends an action and, for every event
 * except a show, an end time in seconds. Nothing goes out while the manager has no event tracker,
 * because sendEvent skips that case.
 */
package com.zalnodex.logging.provider;

import com.zalnodex.pixel.tracker.CustomEventPair;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

public class PixelEventHelper {
    /**
     * Kinds of splash-video event; onSVideoEvent maps each constant to its own EACTION value.
     */
    public enum SVideoEvent {
        SVideoShow,
        SVideoCompleted,
        SVideoSkipped,
        SVideoHidden,
        SVideoClicked
    }

    public static final String TAG = "PixelEventHelper";

    /**
     * Returns a new list of the six pairs that every splash-video event starts with, in this fixed
     * order. startTime is taken as milliseconds and cut to whole seconds by integer division, so
     * 12345 becomes "12". eMode is stored under EIVAL1 unchanged.
     */
    private static ArrayList<CustomEventPair<String, String>>  buildBaseEvents(String svideoId, String eMode, long startTime) {
        ArrayList<CustomEventPair<String, String>> mEvents = new ArrayList<CustomEventPair<String, String>>();
        mEvents.add(new CustomEventPair<String, String>("ECAT", "ADS"));
        mEvents.add(new CustomEventPair<String, String>("ELABEL", "SVIDEO"));
        mEvents.add(new CustomEventPair<String, String>("ETYPE", "GENERAL"));
        mEvents.add(new CustomEventPair<String, String>("ID", svideoId));
        mEvents.add(new CustomEventPair<String, String>("EIVAL1", eMode));
        mEvents.add(new CustomEventPair<String, String>("STM", String.valueOf(startTime / 1000)));
        return mEvents;
    }

    @Deprecated
    public static void onBeaconTouch(String eAction, String eLabel, String mode, String adType) {
    }
    /**
     * Every argument is passed through as a string, so the caller must already have formatted the
     * distance and battery values.
     */
    public static void onBeaconAdCall(String id, String adType, String mode, String distance, String batteryInfo, String bloc) {
        ArrayList<CustomEventPair<String, String>> mEvents = new ArrayList<CustomEventPair<String, String>>();
        mEvents.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        mEvents.add(new CustomEventPair<String, String>("EACTION", "ADCALL"));
        mEvents.add(new CustomEventPair<String, String>("ID", id));
        mEvents.add(new CustomEventPair<String, String>("ADTYPE", adType));
        mEvents.add(new CustomEventPair<String, String>("MODE", mode));
        mEvents.add(new CustomEventPair<String, String>("DIST", distance));
        mEvents.add(new CustomEventPair<String, String>("BAT", batteryInfo));
        mEvents.add(new CustomEventPair<String, String>("BLOC", bloc));

        // The log line is written after the send and uses the same list object that was handed to
        // the tracker.
        PixelTrackerManager.getInstance().sendEvent(mEvents);
        LogUtil.DEBUG(TAG, "onBeaconAdCall:" + mEvents.toString());
    }

    /**
     * Carries the ad-call keys plus ELABEL and RID. It differs from onBeaconAdShow only in its
     * EACTION value.
     */
    public static void onBeaconAdClick(String eLabel, String id, String adType, String mode, String distance, String batteryInfo, String rid, String bloc) {
        ArrayList<CustomEventPair<String, String>> mEvents = new ArrayList<CustomEventPair<String, String>>();
        mEvents.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        mEvents.add(new CustomEventPair<String, String>("EACTION", "ADCLICK"));
        mEvents.add(new CustomEventPair<String, String>("ELABEL", eLabel));
        mEvents.add(new CustomEventPair<String, String>("ID", id));
        mEvents.add(new CustomEventPair<String, String>("ADTYPE", adType));
        mEvents.add(new CustomEventPair<String, String>("MODE", mode));
        mEvents.add(new CustomEventPair<String, String>("DIST", distance));
        mEvents.add(new CustomEventPair<String, String>("BAT", batteryInfo));
        mEvents.add(new CustomEventPair<String, String>("RID", rid));
        mEvents.add(new CustomEventPair<String, String>("BLOC", bloc));

        PixelTrackerManager.getInstance().sendEvent(mEvents);
        LogUtil.DEBUG(TAG, "onBeaconAdClick:" + mEvents.toString());
    }

    /**
     * Same key set and order as onBeaconAdClick, with EACTION ADSHOW.
     */
    public static void onBeaconAdShow(String eLabel, String id, String adType, String mode, String distance, String batteryInfo, String rid, String bloc) {
        ArrayList<CustomEventPair<String, String>> mEvents = new ArrayList<CustomEventPair<String, String>>();
        mEvents.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        mEvents.add(new CustomEventPair<String, String>("EACTION", "ADSHOW"));
        mEvents.add(new CustomEventPair<String, String>("ELABEL", eLabel));
        mEvents.add(new CustomEventPair<String, String>("ID", id));
        mEvents.add(new CustomEventPair<String, String>("ADTYPE", adType));
        mEvents.add(new CustomEventPair<String, String>("MODE", mode));
        mEvents.add(new CustomEventPair<String, String>("DIST", distance));
        mEvents.add(new CustomEventPair<String, String>("BAT", batteryInfo));
        mEvents.add(new CustomEventPair<String, String>("RID", rid));
        mEvents.add(new CustomEventPair<String, String>("BLOC", bloc));

        PixelTrackerManager.getInstance().sendEvent(mEvents);
        LogUtil.DEBUG(TAG, "onBeaconAdShow:" + mEvents.toString());
    }

    /**
     * Start and end values arrive as ready-made strings (STM/SDT, ETM/EDT), unlike the
     * splash-video path, which computes seconds itself. BCAT takes the place of the ad fields.
     */
    public static void onBeaconStay(String id, String mode, String stm, String sdt, String etm, String edt, String batteryInfo, String bcat) {
        ArrayList<CustomEventPair<String, String>> mEvents = new ArrayList<CustomEventPair<String, String>>();
        mEvents.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        mEvents.add(new CustomEventPair<String, String>("EACTION", "STAY"));
        mEvents.add(new CustomEventPair<String, String>("ID", id));
        mEvents.add(new CustomEventPair<String, String>("MODE", mode));
        mEvents.add(new CustomEventPair<String, String>("STM", stm));
        mEvents.add(new CustomEventPair<String, String>("SDT", sdt));
        mEvents.add(new CustomEventPair<String, String>("ETM", etm));
        mEvents.add(new CustomEventPair<String, String>("EDT", edt));
        mEvents.add(new CustomEventPair<String, String>("BAT", batteryInfo));
        mEvents.add(new CustomEventPair<String, String>("BCAT", bcat));

        PixelTrackerManager.getInstance().sendEvent(mEvents);
        LogUtil.DEBUG(TAG, "onBeaconStay:" + mEvents.toString());
    }

    /**
     * svideoName is passed as the eMode argument, so the name is what ends up under EIVAL1. The
     * base pairs come first and the EACTION pair is appended after them, so in the list EACTION
     * follows STM.
     */
    public static void onSVideoEvent(SVideoEvent eventType, String svideoId, String svideoName, long startTime) {
        ArrayList<CustomEventPair<String, String>> mEvents = buildBaseEvents(svideoId, svideoName, startTime);

        // A null eventType makes this switch throw NullPointerException before anything is sent.
        // All five constants have cases, so none of them reaches default.
        switch (eventType) {
            case SVideoShow:
                mEvents.add(new CustomEventPair<String, String>("EACTION", "ADSHOW"));
                break;
            case SVideoCompleted: {
                mEvents.add(new CustomEventPair<String, String>("EACTION", "COMPLETE"));
                // ETM is the current wall-clock time in whole seconds, taken when the event is
                // built. Together with STM it spans from startTime to this call. A show event
                // carries no ETM.
                mEvents.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));
            }
                break;
            case SVideoSkipped: {
                mEvents.add(new CustomEventPair<String, String>("EACTION", "SKIP"));
                mEvents.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));
            }
                break;
            case SVideoHidden: {
                mEvents.add(new CustomEventPair<String, String>("EACTION", "BACKGROUND"));
                mEvents.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));
            }
                break;
            case SVideoClicked: {
                mEvents.add(new CustomEventPair<String, String>("EACTION", "ADCLICK"));
                mEvents.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));
            }
                break;
            default:
                break;
        }

        PixelTrackerManager.getInstance().sendEvent(mEvents);
        // eventType.name() prints the constant, for example SVideoSkipped, ahead of the pair list.
        LogUtil.DEBUG(TAG, "onSVideoEvent:" + eventType.name() + ", " + mEvents.toString());
    }
}

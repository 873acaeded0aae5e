/*
 * Shows and edits push-notification settings: an on/off switch, a quiet-time ("silence") switch,
 * and start and end times chosen with two TimePickers. onViewCreated binds the views, then
 * updateViews reads the current state from SettingManager and the UAirship push manager and sets
 * the switches and section visibility. initSilencePeriod then fills the pickers and stores each
 * picked time as a four-digit "HHmm" string. Switch changes are written to SettingManager and,
 * when UAirship is flying, to its push manager, and the screen is redrawn. onPause sends the
 * stored times to the push manager as the quiet-time interval.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.urbanairship.UAirship;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PushSettingFragment extends BaseNavigationFragment {
    public static final String TAG = PushSettingFragment.class.getSimpleName();

    Switch notiSwitch;

    Switch silenceSwitch;

    RelativeLayout silenceLayout;
    RelativeLayout silenceDetailLayout;

    boolean notificationEnabled;

    boolean silenceEnabled;

    TextView startTextView;
    String silenceStart;

    TextView endTextView;
    String silenceEnd;

    TimePicker startPicker;
    TimePicker endPicker;


    /**
     * Turns a four-digit "HHmm" string into 12-hour text with the am or pm string prefixed and no
     * space between them. For example, "0930" is below 1200, so it gives am followed by "9:30",
     * and "1345" gives pm followed by "1:45". A non-numeric string makes Integer.parseInt throw
     * NumberFormatException, and a string shorter than two characters makes substring throw.
     */
    public static String Time2Text(Context context, String time) {
        String mid = "";
        if (Integer.parseInt(time) < 1200) {
            mid = context.getString(R.string.setting_am);
            time = Integer.parseInt(time.substring(0, 2)) + ":" + time.substring(2);

        } else {
            mid = context.getString(R.string.setting_pm);
            // Hours 13 to 23 become 1 to 11. Hour 12 gives 0, which the next line maps to 12, so
            // "1200" reads as pm followed by "12:00".
            int correntTime = Integer.parseInt(time.substring(0, 2)) - 12;
            if (correntTime == 0)
                correntTime = 12;
            time = correntTime + ":" + time.substring(2);
        }
        time = mid + time;
        return time;
    }

    private void updateViews() {
        // This is false whenever UAirship is not flying, whatever is stored, so in that case both
        // silence sections are hidden below.
        notificationEnabled = UAirship.isFlying() && UAirship.shared().getPushManager().getUserNotificationsEnabled();
        silenceEnabled = SettingManager.getInstance().isNotificationSilenceOnOff();
        silenceStart = SettingManager.getInstance().getNotificationSilenceStart();
        silenceEnd = SettingManager.getInstance().getNotificationSilenceEnd();
        // The switches are set while no listener is attached, so setting them here never triggers
        // a write-back. The listener below is attached again afterwards.
        notiSwitch.setOnCheckedChangeListener(null);
        silenceSwitch.setOnCheckedChangeListener(null);
        notiSwitch.setChecked(notificationEnabled);
        silenceSwitch.setChecked(silenceEnabled);
        startTextView.setText(getString(R.string.setting_start) + " " + Time2Text(mMainActivity, silenceStart));
        endTextView.setText(getString(R.string.setting_end) + " " + Time2Text(mMainActivity, silenceEnd));

        // The silence row shows only while notifications are on, and its time details show only
        // when silence is also on.
        if (notificationEnabled) {
            silenceLayout.setVisibility(View.VISIBLE);

            if (silenceEnabled) {
                silenceDetailLayout.setVisibility(View.VISIBLE);
            }else {
                silenceDetailLayout.setVisibility(View.GONE);
            }

        }else {
            silenceLayout.setVisibility(View.GONE);
            silenceDetailLayout.setVisibility(View.GONE);
        }

        // A new listener is built on every call and shared by both switches. It tells them apart
        // by view id.
        CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                final int id = buttonView.getId();
                switch (id) {
                    case R.id.iv_noti:
                        SettingManager.getInstance().setNotificationOnOFF(isChecked);
                        // SettingManager is always written, but the push manager only when
                        // UAirship is flying. If it is not flying, the updateViews call below
                        // reads notificationEnabled as false and turns the switch back off.
                        if (UAirship.isFlying()) UAirship.shared().getPushManager().setUserNotificationsEnabled(isChecked);
                        // Calling updateViews from inside the listener does not loop, because
                        // updateViews detaches the listeners before it calls setChecked.
                        updateViews();
                        break;

                    case R.id.iv_silence:
                        SettingManager.getInstance().setNotificationSilenceOnOff(isChecked);
                        if (UAirship.isFlying()) UAirship.shared().getPushManager().setQuietTimeEnabled(isChecked);
                        updateViews();
                        break;

                    default:
                        break;
                }
            }
        };

        notiSwitch.setOnCheckedChangeListener(switchListener);

        silenceSwitch.setOnCheckedChangeListener(switchListener);
    }

    /**
     * This must run before updateViews, which dereferences every field set here.
     */
    private void bindViews(View view) {
        notiSwitch = (Switch) view.findViewById(R.id.iv_noti);

        silenceSwitch = (Switch) view.findViewById(R.id.iv_silence);
        silenceLayout = (RelativeLayout) view.findViewById(R.id.rl_silence);
        silenceDetailLayout = (RelativeLayout) view.findViewById(R.id.rl_silence_detail);

        startTextView = (TextView) view.findViewById(R.id.tv_start);
        endTextView = (TextView) view.findViewById(R.id.tv_end);
    }

    /** Sets up the start/end pickers of the silence period and stores each change. */
    public void initSilencePeriod(View view) {

        startTextView = (TextView) view.findViewById(R.id.tv_start);
        endTextView = (TextView) view.findViewById(R.id.tv_end);

        startPicker = (TimePicker) view.findViewById(R.id.tp_start);
        // The picker is left out of its parent's saved state, so the values it shows come from the
        // setCurrentHour and setCurrentMinute calls below.
        startPicker.setSaveFromParentEnabled(false);
        startPicker.setSaveEnabled(true);
        endPicker = (TimePicker) view.findViewById(R.id.tp_end);
        endPicker.setSaveFromParentEnabled(false);
        endPicker.setSaveEnabled(true);

        silenceStart = SettingManager.getInstance().getNotificationSilenceStart();
        silenceEnd = SettingManager.getInstance().getNotificationSilenceEnd();

        startTextView.setText(getString(R.string.setting_start) + " " + Time2Text(mMainActivity, silenceStart));
        endTextView.setText(getString(R.string.setting_end) + " " + Time2Text(mMainActivity, silenceEnd));

        // The first two characters are the hour and the rest are the minute, so "2230" gives hour
        // 22 and minute 30. These calls run before the change listener is attached at the end of
        // this method, so they are not written back.
        startPicker.setCurrentHour(Integer.parseInt(silenceStart.substring(0, 2)));
        startPicker.setCurrentMinute(Integer.parseInt(silenceStart.substring(2)));
        endPicker.setCurrentHour(Integer.parseInt(silenceEnd.substring(0, 2)));
        endPicker.setCurrentMinute(Integer.parseInt(silenceEnd.substring(2)));

        // Tapping one label hides the other picker and resets that label's background. It then
        // toggles its own picker, with a grey background while the picker is open.
        startTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPicker.setVisibility(View.GONE);
                endTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                if (startPicker.getVisibility() == View.GONE) {
                    startTextView.setBackgroundColor(Color.parseColor("#d2d2d2"));
                    startPicker.setVisibility(View.VISIBLE);
                } else {
                    startTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                    startPicker.setVisibility(View.GONE);
                }
            }
        });

        endTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPicker.setVisibility(View.GONE);
                startTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                if (endPicker.getVisibility() == View.GONE) {
                    endTextView.setBackgroundColor(Color.parseColor("#d2d2d2"));
                    endPicker.setVisibility(View.VISIBLE);
                } else {
                    endTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                    endPicker.setVisibility(View.GONE);
                }
            }
        });

        TimePicker.OnTimeChangedListener timeChangeListener = new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Both parts are zero-padded to two digits, so 7:05 is stored as "0705". This
                // keeps the "HHmm" form that Time2Text and onPause expect.
                String currentHour = String.valueOf(hourOfDay);
                String tempMinuteString = String.valueOf(minute);
                if (minute < 10) {
                    tempMinuteString = "0" + tempMinuteString;
                }
                if (hourOfDay < 10) {
                    currentHour = "0" + currentHour;
                }
                switch (view.getId()) {
                    case R.id.tp_start:
                        SettingManager.getInstance().setNotificationSilenceStart(currentHour + tempMinuteString);
                        startTextView.setText(getString(R.string.setting_start) + " " + Time2Text(mMainActivity, currentHour + tempMinuteString));
                        break;
                    case R.id.tp_end:
                        SettingManager.getInstance().setNotificationSilenceEnd(currentHour + tempMinuteString);
                        endTextView.setText(getString(R.string.setting_end) + " " + Time2Text(mMainActivity, currentHour + tempMinuteString));
                    default:
                        break;
                }
            }
        };

        startPicker.setOnTimeChangedListener(timeChangeListener);
        endPicker.setOnTimeChangedListener(timeChangeListener);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_push_setting;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
        // The action bar color is set through BrandManager each time the fragment attaches.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The interval is sent on pause rather than on each picker change, so the push manager
        // receives only the last stored start and end times.
        String startTime = SettingManager.getInstance().getNotificationSilenceStart();
        String endTime = SettingManager.getInstance().getNotificationSilenceEnd();
        // "HHmm" with Locale.US parses the stored strings into Dates. On a ParseException the
        // stack trace is printed and no interval is set.
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm",  Locale.US);
        try {
            Date start =  sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            if (UAirship.isFlying()) UAirship.shared().getPushManager().setQuietTimeInterval(start, end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDataByNetwork() {

    }

    @Override
    public void onViewCreated(View rootView) {
        // bindViews must come before updateViews, which needs the bound switches and layouts.
        setFragmentTitle(getString(R.string.setting_new_notification));

        bindViews(rootView);

        updateViews();

        // This rereads the stored start and end times, refills the same text views, and attaches
        // the picker listeners last.
        initSilencePeriod(rootView);

    }
}

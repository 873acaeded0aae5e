/*
 * Shows a confirm/cancel dialog with a radio group for the auto-play option, which SettingManager
 * stores as one of three strings. createView inflates the layout, tints the radio buttons with one
 * brand color and checks the button that matches the stored option. On confirm, the checked button
 * is mapped back to a string and saved, and the registered listener is told once and then dropped.
 * Cancel changes nothing.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;

public class VideoDataSettingFragment extends DialogFragment {

    /**
     * Set by createView. The confirm handler reads the checked id from it, so createView must have
     * run first.
     */
    RadioGroup radioGroup;

    /**
     * Notified at most once per registration, because the confirm handler clears it after calling
     * it.
     */
    VideoDataSettingChangeListener changeListener;

    public interface VideoDataSettingChangeListener {
        void onSettingChange();
    }

    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.fragment_video_data_setting, null);
        radioGroup = v.findViewById(R.id.vg_auto_play);
        // The unchecked and checked states map to the same brand splash color, so the tint does
        // not change with selection.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked },
                new int[] { android.R.attr.state_checked }
        };
        int[] colors = new int[] {
                BrandManager.getInstance().getBrandSplashColor("1"),
                BrandManager.getInstance().getBrandSplashColor("1")
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        for (int index = 0; index < radioGroup.getChildCount(); ++index) {
            View child = radioGroup.getChildAt(index);
            // Only RadioButton children are tinted; any other views in the group are skipped.
            if (child instanceof RadioButton) {
                CompoundButtonCompat.setButtonTintList((RadioButton)child, colorStateList);
            }
        }
        String setting = SettingManager.getInstance().getAutoPlayOption();
        // The stored option must not be null, since a switch on a null string throws; an
        // unrecognized value falls through to the Wi-Fi-only button.
        switch (setting) {
            case "autoPlayNone" : {
                RadioButton btnNone = radioGroup.findViewById(R.id.btnNone);
                btnNone.setChecked(true);
                break;
            }
            case "autoPlayWifiDataNetwork": {
                RadioButton btnDataAndWifi = radioGroup.findViewById(R.id.btnWifiAndData);
                btnDataAndWifi.setChecked(true);
                break;
            }
            case "autoPlayWifi":
            default: {
                RadioButton btnWifiOnly = radioGroup.findViewById(R.id.btnWifiOnly);
                btnWifiOnly.setChecked(true);
                break;
            }
        }
        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = createView();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setTitle(getString(R.string.setting_data))
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Starts at the Wi-Fi-only value, so btnWifiOnly, no selection (-1) and
                        // any other id all save autoPlayWifi.
                        String optionNode = "autoPlayWifi";
                        int checkedId = radioGroup.getCheckedRadioButtonId();
                        switch (checkedId) {
                            case R.id.btnNone:
                                optionNode = "autoPlayNone";
                                break;
                            case R.id.btnWifiAndData:
                                optionNode = "autoPlayWifiDataNetwork";
                            break;
                            default:
                                break;
                        }
                        SettingManager.getInstance().setAutoPlayOption(optionNode);
                        // Clearing the listener means a later confirm on this instance notifies no
                        // one unless a listener is set again.
                        if (changeListener != null) {
                            changeListener.onSettingChange();
                            changeListener = null;
                        }
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        /** no changes **/
                    }
                });
        return dialogBuilder.create();
    }

    /**
     * Replaces any earlier listener; only the listener held when the user confirms is told.
     */
    public void setVideoDataSettingChangeListener(VideoDataSettingChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}

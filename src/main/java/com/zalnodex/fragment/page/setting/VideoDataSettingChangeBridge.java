/*
 * Relays each VideoDataSettingFragment change notification to the held SettingFragment by calling
 * its updateVideoDataText.
 */
package com.zalnodex.fragment.page.setting;

class VideoDataSettingChangeBridge implements VideoDataSettingFragment.VideoDataSettingChangeListener {

    final SettingFragment settingFragment;

    VideoDataSettingChangeBridge(SettingFragment fragment) {
        settingFragment = fragment;
    }

    @Override
    public void onSettingChange() {
        settingFragment.updateVideoDataText();
    }

}

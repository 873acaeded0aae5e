/*
 * Reacts to the district switch by storing its new state, plus a matching region or null, in both
 * the fragment and SettingManager. It then reloads content with SwitchReloadCallbacks, which keeps
 * or rolls back the change.
 */
package com.zalnodex.fragment.page.setting;

import android.widget.CompoundButton;

import com.zalnodex.manager.SettingManager;

import java.util.List;

class RegionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final DistrictSettingFragment fragment;
    final List countriesAndRegions;

    RegionSwitchListener(DistrictSettingFragment fragment, List countriesAndRegions) {
        this.fragment = fragment;
        this.countriesAndRegions = countriesAndRegions;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A state equal to the stored one is ignored; this is how the setChecked made during a
        // rollback, after the flag is already saved, avoids starting another reload.
        if (isChecked == SettingManager.getInstance().isDistrictOnOff()) {
            return;
        }
        fragment.setApiCallbacks(new SwitchReloadCallbacks(this));

        fragment.regionSwitchOnOff = isChecked;
        SettingManager.getInstance().setDistrictOnOff(fragment.regionSwitchOnOff);

        // Turning on picks the entry matching the device location; turning off clears the
        // selection.
        fragment.selectedRegionOrCountry = fragment.regionSwitchOnOff ? fragment.pickSelectedRegion(countriesAndRegions) : null;
        SettingManager.saveCountryOrRegion(fragment.selectedRegionOrCountry);

        fragment.reloadAPIWhenChangeLangOrRegion();
    }
}

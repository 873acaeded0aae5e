/*
 * Handles the result of a reload started by RegionSwitchListener. Success copies the new switch
 * state and selection into the adapter and redraws the list. Failure reverts the switch and its
 * saved setting and shows a network error toast.
 */
package com.zalnodex.fragment.page.setting;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.LogUtil;

class SwitchReloadCallbacks implements BaseNavigationFragment.ReloadApiCallbacks {

    final RegionSwitchListener listener;

    SwitchReloadCallbacks(RegionSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(VolleyError error) {
        LogUtil.DEBUG(DistrictSettingFragment.TAG, "reloadApiWhenChangeLangOrRegion failed: " + error);
        // The flag is flipped and saved before setChecked, so RegionSwitchListener sees equal
        // states and returns without reloading again.
        listener.fragment.regionSwitchOnOff = !listener.fragment.regionSwitchOnOff;
        SettingManager.getInstance().setDistrictOnOff(listener.fragment.regionSwitchOnOff);

        // Rolling back to on saves the list's first entry rather than the earlier selection;
        // rolling back to off saves null.
        SettingManager.saveCountryOrRegion(listener.fragment.regionSwitchOnOff ? listener.countriesAndRegions.get(0) : null);
        listener.fragment.otherNewsSwitch.setChecked(listener.fragment.regionSwitchOnOff);
        listener.fragment.adapter.regionSwitchOnOff = listener.fragment.regionSwitchOnOff;
        if (listener.fragment.getActivity() != null) {
            Toast.makeText(
                    listener.fragment.getActivity(),
                    listener.fragment.getString(R.string.error_network_2),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public void onSuccess() {
        // The adapter gets the confirmed state and selection only here, after the reload has
        // worked.
        listener.fragment.adapter.regionSwitchOnOff = listener.fragment.regionSwitchOnOff;
        listener.fragment.adapter.setSelectedRegionOrCountry(listener.fragment.selectedRegionOrCountry);
        listener.fragment.adapter.notifyDataSetChanged();
    }
}

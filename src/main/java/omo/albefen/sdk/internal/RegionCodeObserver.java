package omo.albefen.sdk.internal;

import androidx.lifecycle.Observer;

/**
 * Keeps RegFragment's view model up to date with the phone number input's region code.
 */
class RegionCodeObserver implements Observer<String> {
    private final RegFragment fragment;

    RegionCodeObserver(RegFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String regionCode) {
        fragment.viewModel.setRegionCode(regionCode);
    }
}

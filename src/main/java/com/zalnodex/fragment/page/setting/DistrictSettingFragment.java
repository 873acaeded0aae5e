/*
 * Shows a settings screen that lists countries and regions, with a switch for district news.
 * Tapping a row saves that choice and reloads content through the base fragment. The switch is
 * handled by RegionSwitchListener, and SwitchReloadCallbacks handles the reload it starts. Both
 * share this fragment's regionSwitchOnOff, selectedRegionOrCountry, adapter and otherNewsSwitch.
 * Each path calls setApiCallbacks before reloadAPIWhenChangeLangOrRegion, so the reload's result
 * reaches the handler meant for that action.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.adapter.DistrictListAdapter;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.startup.Country;
import com.zalnodex.utils.LogUtil;

import java.util.List;

public class DistrictSettingFragment extends BaseNavigationFragment {

    static final String TAG = DistrictSettingFragment.class.getSimpleName();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_district_setting;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    ListView listView;
    Switch otherNewsSwitch;
    DistrictListAdapter adapter;

    /**
     * Public because RegionSwitchListener and SwitchReloadCallbacks write it, keeping it equal to
     * SettingManager's district flag and the adapter's copy.
     */
    public boolean regionSwitchOnOff;
    /**
     * Holds the row tapped last or the entry chosen by the switch; it is null after the switch is
     * turned off.
     */
    Object selectedRegionOrCountry;

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public void redrawLayout() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }

    @Override
    public void onViewCreated(View view) {
        setFragmentTitle(getString(R.string.setting_other_news));

        final List countries = StartUpManager.getInstance().getCountriesAndRegions();
        // Drops the first entry so it is never shown or picked; the shortened list is what the
        // adapter, the click handler and RegionSwitchListener all use. An empty list makes this
        // call throw.
        countries.remove(0);

        otherNewsSwitch = (Switch) view.findViewById(R.id.iv_other_news);
        listView = (ListView) view.findViewById(R.id.lv);

        // The switch is set before its listener is attached below, so this setChecked starts no
        // reload.
        regionSwitchOnOff = SettingManager.getInstance().isDistrictOnOff();
        otherNewsSwitch.setChecked(regionSwitchOnOff);

        adapter = new DistrictListAdapter(getActivity(), countries);
        adapter.setRegionSwitchOnOff(regionSwitchOnOff);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Registered before saving and reloading so that this reload's result comes back
                // here.
                setApiCallbacks(new ReloadApiCallbacks() {
                    @Override
                    public void onError(VolleyError error) {
                        LogUtil.DEBUG(TAG, "reloadApiWhenChangeLangOrRegion failed: " + error);
                        // Only onSuccess updates the adapter's selection, so after a failure the
                        // adapter still holds the previous choice, which is saved again here.
                        selectedRegionOrCountry = adapter.getSelectedRegionOrCountry();
                        SettingManager.saveCountryOrRegion(selectedRegionOrCountry);
                        adapter.notifyDataSetChanged();
                        if (getActivity() != null) {
                            Toast
                                    .makeText(getActivity(), getString(R.string.error_network_2), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        adapter.setSelectedRegionOrCountry(selectedRegionOrCountry);
                        adapter.notifyDataSetChanged();
                    }
                });
                selectedRegionOrCountry = countries.get(position);
                // Saved before the reload; if the reload fails, onError overwrites it.
                SettingManager.saveCountryOrRegion(selectedRegionOrCountry);
                reloadAPIWhenChangeLangOrRegion();
            }
        });

        otherNewsSwitch.setOnCheckedChangeListener(new RegionSwitchListener(this, countries));
    }

    /**
     * Returns the first entry whose region data matches both the device's geo country code and
     * region code. Failing that, it returns the last entry that matches only the country, else the
     * list's first entry. For [A, B, C] where B matches only the country and C matches both, it
     * returns C; if C matched neither, it returns B. An empty list throws at get(0).
     */
    final Object pickSelectedRegion(List<Object> countriesAndRegions) {
        Object defaultRegion = countriesAndRegions.get(0);
        for (Object cr : countriesAndRegions) {
            final Country.Dma dma = SettingManager.dmaOfCountryOrRegion(cr);
            if (null == dma || !matchesCountryCode(dma)) {
                continue;
            }

            if (matchesRegionCode(dma)) {
                return cr;
            }

            defaultRegion = cr;
        }
        return defaultRegion;
    }

    private boolean matchesCountryCode(Country.Dma dma) {
        // False when there is no geo data or its country code is empty, so a missing location
        // never matches.
        return GeoManager.INSTANCE.getLatestGeoData() != null
                && !TextUtils.isEmpty(GeoManager.INSTANCE.getLatestGeoData().getCC())
                && TextUtils.equals(GeoManager.INSTANCE.getLatestGeoData().getCC(), dma.CC);
    }

    private boolean matchesRegionCode(Country.Dma dma) {
        // False when there is no geo data or its region code is empty.
        return GeoManager.INSTANCE.getLatestGeoData() != null
                && !TextUtils.isEmpty(GeoManager.INSTANCE.getLatestGeoData().getD())
                && TextUtils.equals(GeoManager.INSTANCE.getLatestGeoData().getD(), dma.D);
    }
}

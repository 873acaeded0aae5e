/*
 * Backs a ListView of regions or countries; each row shows a name and a radio indicator marking
 * the current choice. The choice is held in selectedRegionOrCountry, seeded from SettingManager. A
 * row counts as selected when its name matches that choice, ignoring case; getItemViewType reports
 * this as 0, and getView checks the indicator from it. Tapping an indicator unchecks the other
 * attached indicators and forwards the tap to the ListView's item click listener.
 * regionSwitchOnOff decides whether indicators are shown at all.
 */
package com.zalnodex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;

import java.util.List;

public class DistrictListAdapter extends BaseAdapter {

    Context context;
    List<Object> items;
    Object selectedRegionOrCountry;
    /**
     * When true, indicators are shown. When false they are INVISIBLE, which hides them but keeps
     * their space in the row.
     */
    public boolean regionSwitchOnOff;

    public DistrictListAdapter(Context context, List<Object> items) {

        this.context = context;
        this.items = items;
        this.selectedRegionOrCountry = SettingManager.selectedCountryOrRegion();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // selected and unselected rows
        return 2;
    }

    /**
     * Both the row item and the stored choice are turned into names by
     * SettingManager.nameOfCountryOrRegion, so entries are matched by name, not by identity. Two
     * entries whose names differ only in case would both count as selected.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 for the selected region or country, 1 otherwise
        String currentCountryOrRegionName = SettingManager.nameOfCountryOrRegion(items.get(position));
        String selectedCountryOrRegionName = SettingManager.nameOfCountryOrRegion(selectedRegionOrCountry);
        boolean isSelected = currentCountryOrRegionName.equalsIgnoreCase(selectedCountryOrRegionName);
        return isSelected ? 0 : 1;
    }

    public Object getSelectedRegionOrCountry(){
        return selectedRegionOrCountry;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder is created on every call but stored only on new views; recycled views use
        // the holder from their tag. Either way, the view references are looked up again below.
        DistrictItemViewHolder viewHolder = new DistrictItemViewHolder();
        // The parent must be the ListView itself, because the click handler searches it for
        // indicators by tag and reads its item click listener.
        final ListView listView = (ListView) parent;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listcell_district, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DistrictItemViewHolder)convertView.getTag();
        }
        viewHolder.nameView = convertView.findViewById(R.id.tv_district);
        viewHolder.indicatorView = convertView.findViewById(R.id.iv_indicator);
        // findViewWithTag finds only rows currently attached to the list, so off-screen rows are
        // not touched here. They get their checked state from getItemViewType when they are next
        // bound.
        viewHolder.indicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<items.size();i++){
                    View view = listView.findViewWithTag(i);
                    if(view instanceof RadioButton){
                        // Value comparison of the boxed tag with Integer.valueOf(i), valid for
                        // every position.
                        if (!Integer.valueOf(i).equals(v.getTag())){
                            ((RadioButton)view).setChecked(false);
                        }
                    }
                }

                if (listView.getOnItemClickListener() != null){
                    // The position passed on comes from the indicator's tag, and the item id
                    // passed is always 0.
                    listView.getOnItemClickListener().onItemClick(listView, v, (Integer)v.getTag(), 0);
                }
            }
        });
        // The position is re-tagged on recycled views too, so the click handler's lookup and
        // reported position match the row the view now shows.
        viewHolder.indicatorView.setTag(position);

        viewHolder.nameView.setText(SettingManager.nameOfCountryOrRegion(items.get(position)));

        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},// checked
        };


        // Both states use the same brand color fetched with key "1", so checked and unchecked
        // indicators are tinted alike.
        int[] colors = new int[]{
                BrandManager.getInstance().getBrandSplashColor("1"),
                BrandManager.getInstance().getBrandSplashColor("1")
        };

        ColorStateList myList = new ColorStateList(states, colors);

        CompoundButtonCompat.setButtonTintList(viewHolder.indicatorView, myList);

        if(regionSwitchOnOff){

            viewHolder.indicatorView.setVisibility(View.VISIBLE);


        }else{

            viewHolder.indicatorView.setVisibility(View.INVISIBLE);


        }

        // The checked state is reapplied on every bind, so a recycled view never keeps the
        // previous row's state.
        if (getItemViewType(position) == 0){
            viewHolder.indicatorView.setChecked(true);

        }else{
            viewHolder.indicatorView.setChecked(false);
        }

        return convertView;
    }

    class DistrictItemViewHolder {
        TextView nameView;
        RadioButton indicatorView;
    }

    public void setRegionSwitchOnOff(boolean regionSwitchOnOff) {
        this.regionSwitchOnOff = regionSwitchOnOff;
    }

    /**
     * Only stores the choice; rows show it when getView next draws them.
     */
    public void setSelectedRegionOrCountry(Object selectedRegionOrCountry) {
        this.selectedRegionOrCountry = selectedRegionOrCountry;
    }
}

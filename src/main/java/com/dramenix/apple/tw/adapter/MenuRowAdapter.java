/*
 * Lists menu sections as rows. The row that MenuParams records as last selected for the given menu
 * row is highlighted, and its indicator is tinted with that menu row's theme colour. getView
 * reuses recycled rows through a ViewHolder in each row's tag and restyles every row on each bind.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.Section;

import java.util.List;

public class MenuRowAdapter extends BaseAdapter {
	public class ViewHolder {
		TextView titleView;
		View indicator;
	}
	
	private Context context;
	private LayoutInflater inflater;
	private List<Section> sections;
	private MenuRow selectedRow;
	
	public MenuRowAdapter(Context context, MenuRow selectedRow, List<Section> sections) {
		super();
		
		this.context = context;
		// Holds the caller's list without copying, so getCount and getItem read any changes made
		// to it.
		this.sections = sections;
		this.inflater = LayoutInflater.from(context);
		this.selectedRow = selectedRow;
	}
	
	@Override
	public int getCount() {
		return sections.size();
	}
	
	@Override
	public Object getItem(int position) {
		return sections.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder;
		
		if (v == null) {
			v = inflater.inflate(R.layout.layout_item_menu, null);
			holder = new ViewHolder();
			holder.titleView = (TextView)v.findViewById(R.id.layout_item_menu_title);
			holder.indicator = v.findViewById(R.id.layout_item_menu_indicator);
			v.setTag(holder);
		} else {
			holder = (ViewHolder)v.getTag();
		}
		
		Section section = (Section)getItem(position);
		holder.titleView.setText(section.getName()); 
		
		// The selection is read from MenuParams on every bind rather than stored here, so it
		// reflects the latest recorded choice for selectedRow.
		if (MenuParams.getInstance().getLastSelectedCategory(selectedRow) == position) {
			holder.indicator.setVisibility(View.VISIBLE);
			holder.indicator.setBackgroundDrawable(new ColorDrawable(selectedRow.getThemeColor()));
			holder.titleView.setTextColor(context.getResources().getColor(R.color.clr_002));
			v.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.clr_025)));
		} else {
			// Both branches set the indicator, text colour and background, so a recycled row does
			// not keep an old highlight. INVISIBLE keeps the indicator's space in the layout,
			// while GONE would free it.
			holder.indicator.setVisibility(View.INVISIBLE);
			holder.titleView.setTextColor(context.getResources().getColor(R.color.clr_003));
			v.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.clr_024)));
		}
		
		return v;
	}
}

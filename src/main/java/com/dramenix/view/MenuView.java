/*
 * Builds a side menu list whose rows come from the shared MenuParams singleton. Tapping a row
 * hands that MenuRow to the registered listener, then stores the list's scroll position and the
 * tapped index back in MenuParams. scrollToYoffset later uses the stored position to restore the
 * scroll, and the adapter reads the stored index to highlight the selected row. Only rows flagged
 * as left-menu rows are drawn; the others become empty views.
 */
package com.dramenix.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dramenix.R;
import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.ImageLoader;

import java.util.List;

@SuppressWarnings("rawtypes")
public class MenuView extends LinearLayout {
	
	MenuParams menuParams;
	Context context;
	View contentView;
	ListView listView;
	OnMenuSeleteListener onMenuSelectListener;
	
	public interface OnMenuSeleteListener {
		public void onSelect(MenuRow row);
		public void onSearch(String q);
	}
	public void setOnMenuSelectListener(OnMenuSeleteListener onMenuSelectListener) {
		this.onMenuSelectListener = onMenuSelectListener;
	}
	public MenuView(Context context, List<MenuRow> list) {
		super(context);
		this.context = context;
		
		menuParams = MenuParams.getInstance();
		contentView = LayoutInflater.from(context).inflate(R.layout.sidemenu_view, this, true);
		listView = (ListView)contentView.findViewById(R.id.sidemenu_list);
		// The adapter and the click handler both read menuParams.getMenuList(), so a click
		// position indexes the same row that was drawn there.
		listView.setAdapter(new MenuAdapter(this.context, menuParams.getMenuList()));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With no listener set, a tap does nothing, and neither the selection nor the
				// scroll position is recorded.
				if(onMenuSelectListener!=null){
					onMenuSelectListener.onSelect(menuParams.getMenuList().get(position));
					menuParams.setFirstVisiblePosition(parent.getFirstVisiblePosition());
					// This is the top of the first visible child, negative when it is partly
					// scrolled off. For example, first visible 5 with top -30 is later restored by
					// setSelectionFromTop(5, -30).
					menuParams.setFirstViewTop(parent.getChildAt(0).getTop());
					menuParams.setLastSelected(position);
				}
			}
		});

	}
	
	public ListView getMenuListView(){
		return (ListView)contentView.findViewById(R.id.sidemenu_list);
	}
	public void scrollToYoffset(){
		listView.setSelectionFromTop(menuParams.getFirstVisiblePosition(), menuParams.getFirstViewTop());
	}
	
	/**
	 * The stored position is zeroed before it is applied, so later restores also start at the top.
	 */
	public void scrollToTop(){
		menuParams.setFirstVisiblePosition(0);
		menuParams.setFirstViewTop(0);
		this.scrollToYoffset();
	}

	public class MenuAdapter extends BaseAdapter{

		LayoutInflater inflater;
		List<MenuRow> rows;
		Context context;
		final int typeLeft= 0;
		final int typeRight= 1;
		
		public MenuAdapter(Context context, List rows){

			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.rows = rows;
		}
		@Override
		public int getViewTypeCount() {
			return 2;
		}
		@Override
		public int getItemViewType(int position) {
			// Separate view types mean a recycled side_menu_row, which carries a ViewHolder tag,
			// is only passed back for left rows, so the cast in getView holds.
			return rows.get(position).isLeftMenu()?typeLeft:typeRight;
		}
		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {return position;}

		@Override
		public long getItemId(int position) {return position;}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final MenuRow row = rows.get(position);
			// Rows that are not left-menu rows get a fresh empty View on each call and never reuse
			// convertView.
			if(!row.isLeftMenu())
				return new View(context);
				
			ViewHolder holder;
			if(convertView==null){
				convertView = inflater.inflate(R.layout.side_menu_row, null);
				holder = new ViewHolder();
				holder.title = (TextView)convertView.findViewById(R.id.menu_row_title);
				holder.icon = (ImageView)convertView.findViewById(R.id.menu_icon);
				convertView.setTag(holder);
			}
			else{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.title.setText(row.getMenuName());
			
			// An empty image string hides the icon with INVISIBLE, which keeps its layout space.
			if(row.getBgImg().length()>0){
				ImageLoader.getInstance().displayImage(row.getId(), R.drawable.context_open, row.getBgImg(), context.getCacheDir(), holder.icon);
				holder.icon.setVisibility(View.VISIBLE);
			}
			else holder.icon.setVisibility(View.INVISIBLE);
			
			// Both branches set text colour, weight, left padding and icon alpha, so a recycled
			// row never keeps the previous row's highlight. The selected row gets full alpha 255;
			// the others get 100 of 255.
			if(menuParams.isLastSelected(position)){
				holder.title.setTextColor(context.getResources().getColor(R.color.white));
				holder.title.setTypeface(null, Typeface.BOLD);
				holder.title.setPadding((int)context.getResources().getDimension(R.dimen.menu_left_padding_extra), 0, 0, 0);
				holder.icon.setAlpha(255);
			}
			else{
				holder.title.setTextColor(context.getResources().getColor(R.color.light_grey));
				holder.title.setTypeface(null, Typeface.NORMAL);
				holder.title.setPadding((int)context.getResources().getDimension(R.dimen.menu_left_padding), 0, 0, 0);
				holder.icon.setAlpha(100);
			}

			return convertView;
		}
		
		public class ViewHolder{
			TextView title;
			ImageView icon;

			public ViewHolder(){}
		}

	}
}

/*
 * Shows a menu as an expandable list in which each MenuRow is a group, and on tablets a row with
 * sections gets one child: a grid of all its sections. Group headers show the row title, a lazily
 * loaded background and an up or down arrow. Rows not marked as left menu appear as blank views.
 * Selection is drawn by restyling existing views in place: selectLeftMenuItem resets every header
 * in the list and then styles the chosen one, and highlightGridItem resets every grid cell and
 * then styles the chosen one, but only for the group recorded as expanded. Each bound grid is
 * cached by group position so highlightCategory can highlight a cell from outside, and every tap
 * is passed to the OnMenuSelectionListener.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.HeterogeneousExpandableList;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.data.MenuParams;
import com.dramenix.listener.OnMenuSelectionListener;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.ImageLoader;

import java.util.List;

public class MenuViewAdapter extends BaseExpandableListAdapter implements HeterogeneousExpandableList {
    private final List<MenuRow> menuRows;
    /**
     * Holds the grid last bound for each group position, filled in getChildView; a group whose
     * child was never drawn has no entry.
     */
    private SparseArray<GridView> gridViews;
    private LayoutInflater inflater;
    private Context context;
    private MenuParams menuParams;
    /**
     * The only group whose grid highlightGridItem will restyle. It starts at the last selected
     * position from MenuParams and changes on every expansion; collapsing does not reset it.
     */
    private int expandedGroup;

    /**
     * The click handlers call this without a null check, so it must be set before the user can tap
     * a row or a grid cell.
     */
    OnMenuSelectionListener listener;

    public MenuViewAdapter(Context context, List<MenuRow> menuRows) {
        this.context = context;
        this.menuRows = menuRows;

        inflater = LayoutInflater.from(context);
        menuParams = MenuParams.getInstance();

        gridViews = new SparseArray<GridView>(menuRows.size());
        expandedGroup = menuParams.getLastSelectedPosition();
    }

    public void setOnMenuSelectionListener(OnMenuSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Every group has at most one child, so childPosition is ignored and the whole section
        // list is returned for the grid to show.
        return menuRows.get(groupPosition).getSectionList();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final CategoryViewHolder holder;
        final List sections = (List) getChild(groupPosition, childPosition);
        final MenuRow row = (MenuRow) getGroup(groupPosition);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_menu_category, null);
            holder = new CategoryViewHolder();
            holder.gridView = (GridView) convertView.findViewById(R.id.gridView);

            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        // Set GridView Content
        holder.gridView.setAdapter(new MenuRowAdapter(context, row, sections));

        // Adjust Height
        ViewGroup.LayoutParams lp = holder.gridView.getLayoutParams();
        float height = context.getResources().getDimension(R.dimen.nxtlist_layout_height);
        float vSpacing = context.getResources().getDimension(R.dimen.nxtlist_vertical_spacing);
        // The height assumes two cells per grid row. For example, 5 sections give ceil(2.5) = 3
        // rows, so the height is 3 * height + 2 * vSpacing. Empty section lists never get here
        // because getChildrenCount returns 0 for them.
        double gridHeight = Math.ceil(sections.size() / 2.0) * height;
        lp.height = (int) (vSpacing * (Math.ceil(sections.size() / 2.0) - 1) + gridHeight);
        holder.gridView.setLayoutParams(lp);


        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                highlightGridItem(parent, groupPosition, position);

                // Also highlight left menu item
                ListView listView = (ListView) parent.getParent().getParent();
                int relative = groupPosition - listView.getFirstVisiblePosition();

                while (relative >= 0) {
                    View itemView = listView.getChildAt(relative);

                    if (itemView.getTag() instanceof ViewHolder) {
                        // Left menu item found
                        selectLeftMenuItem(itemView);
                        break;
                    }

                    relative--;
                }

                // Reports the row together with the index of the tapped grid cell.
                listener.onSelect(row, position);
            }
        });

        gridViews.put(groupPosition, holder.gridView);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Section list
        int count = menuRows.get(groupPosition).getSectionList().size();
        // Phones never get a child, so on a phone every row acts as a plain item, whether or not
        // it has sections.
        int childCount = (count > 0 && DeviceUtils.isTablet(context)) ? 1 : 0;
        return childCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menuRows.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return menuRows.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);

        // Records the expansion so highlightGridItem will act on this group's grid.
        expandedGroup = groupPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final MenuRow row = (MenuRow) getGroup(groupPosition);

        // These rows get a new untagged View on every call. getGroupType gives them their own type
        // 2, so a recycled header is never handed to this path and this view is never handed to
        // the header path below.
        if (!row.isLeftMenu()) {
            // Just return empty view
            convertView = new View(context);
            return convertView;
        }

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_menu_row_group, null);
            holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            holder.backgroundImage = (ImageView) convertView.findViewById(R.id.backgroundImage);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.arrowIcon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleText.setText(row.getMenuName());

        // Lazy load menu row cover
        if (row.getBgImg().length() > 0) {
            ImageLoader.getInstance().displayImage(
                    row.getId(), R.drawable.default_img,
                    row.getBgImg(), context.getCacheDir(), holder.backgroundImage);

            holder.backgroundImage.setVisibility(View.VISIBLE);
        } else {
            holder.backgroundImage.setVisibility(View.INVISIBLE);
        }

         // Last selected menu row
        if (menuParams.isLastSelected(groupPosition)) {
            Resources res = context.getResources();
            holder.titleText.setTextColor(res.getColor(R.color.selected));
            holder.titleText.setTypeface(null, Typeface.BOLD);
            holder.titleText.setPadding((int) res.getDimension(R.dimen.selected_group_left_padding), 0, 0, 0);
            holder.backgroundImage.setAlpha(255);
           } else {
            Resources res = context.getResources();
            holder.titleText.setTextColor(res.getColor(R.color.group_title));
            holder.titleText.setTypeface(null, Typeface.NORMAL);
            holder.titleText.setPadding((int) res.getDimension(R.dimen.normal_group_left_padding), 0, 0, 0);
            holder.backgroundImage.setAlpha(100);
        }

        // Rows that cannot expand get no arrow and handle the tap themselves. Expandable rows set
        // no click listener here, so the list's own expand handling gets the tap.
        if (row.getSectionList().size() == 0 || !DeviceUtils.isTablet(context)) {
            // Remove arrow image
            holder.arrowIcon.setVisibility(View.GONE);

            // No child menu, use menu listener here to handle select event
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    selectLeftMenuItem(v);

                    listener.onSelect(row);
                }
            });
        } else {
            // Set arrow icon
            if (isExpanded) {
                holder.arrowIcon.setImageResource(R.drawable.ico_up);
            } else {
                holder.arrowIcon.setImageResource(R.drawable.ico_down);
            }

            holder.arrowIcon.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The grid inside the child handles its own item clicks, so the child row itself is not
        // selectable.
        return false;
    }

    /**
     * Type 0 is a header with sections, 1 a header without, and 2 a blank row. Keeping 0 and 1
     * apart means that on tablets a recycled header carrying a click listener from a plain row is
     * not reused for an expandable row.
     */
    @Override
    public int getGroupType(int groupPosition) {
        MenuRow row = (MenuRow) getGroup(groupPosition);

        if (!row.isLeftMenu()) {
            return 2;
        } else if (row.getSectionList().size() > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getGroupTypeCount() {
        // Must equal the number of distinct values getGroupType can return (0, 1 and 2).
        return 3;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    public class ViewHolder {
        TextView titleText;
        ImageView backgroundImage;
        ImageView arrowIcon;
    }

    public class CategoryViewHolder {
        GridView gridView;
    }

    /**
     * The item's parent must be the ListView. Every visible RelativeLayout child with a tag is
     * reset to normal colour, typeface and alpha, then the given item is styled as selected.
     * Padding is not changed here; getGroupView sets it on the next bind.
     */
    final void selectLeftMenuItem(View item) {
        ListView listView = (ListView) item.getParent();
        for (int i = 0; i < listView.getChildCount(); i++) {
            View itemView = listView.getChildAt(i);

            if (itemView != null && itemView instanceof RelativeLayout) {
                ViewHolder groupViewHolder = (ViewHolder) itemView.getTag();

                if (groupViewHolder != null) {
                    groupViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.group_title));
                    groupViewHolder.titleText.setTypeface(null, Typeface.NORMAL);
                    groupViewHolder.backgroundImage.setAlpha(100);
                }
            }
        }

        ViewHolder groupViewHolder = (ViewHolder) item.getTag();
        if (groupViewHolder != null) {
            groupViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.selected));
            groupViewHolder.titleText.setTypeface(null, Typeface.BOLD);
            groupViewHolder.backgroundImage.setAlpha(255);
        }
    }

    /**
     * Does nothing unless groupPosition is expandedGroup. Every visible cell is reset to the
     * normal background, hidden selection line and normal title colour, then the cell at child
     * index position is given the selected background and text colour. That cell's selection line
     * is coloured with the row's theme colour. Each cell must contain the selectedLine and
     * itemText views.
     */
    final void highlightGridItem(View parent, int groupPosition, int position) {
        if (groupPosition == expandedGroup) {
            GridView gridView = (GridView) parent;

            if (gridView != null) {
                // Cancel all items
                for (int i = 0; i < gridView.getChildCount(); i++) {
                    gridView.getChildAt(i).setBackgroundDrawable(
                            new ColorDrawable(context.getResources().getColor(R.color.menu_bg_normal)));
                    gridView.getChildAt(i).findViewById(R.id.selectedLine).setVisibility(View.INVISIBLE);
                    ((TextView) gridView.getChildAt(i).findViewById(R.id.itemText)).setTextColor(context.getResources().getColor(R.color.menu_item_title));
                }

                // Highlight view
                MenuRow row = (MenuRow) getGroup(groupPosition);
                View selectedItem = gridView.getChildAt(position);

                if (selectedItem != null) {
                    selectedItem.setBackgroundDrawable(
                            new ColorDrawable(context.getResources().getColor(R.color.menu_bg_selected)));
                    ((TextView) selectedItem.findViewById(R.id.itemText)).setTextColor(context.getResources().getColor(R.color.menu_item_title_selected));

                    View selectedLine = selectedItem.findViewById(R.id.selectedLine);

                    // Change selection line background color
                    selectedLine.setBackgroundDrawable(new ColorDrawable(row.getThemeColor()));
                    selectedLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Uses the grid cached for the group. If none was bound, null is passed on, and
     * highlightGridItem skips it either through the expandedGroup check or the null check.
     */
    public void highlightCategory(int group, int child) {
        GridView gridView = gridViews.get(group);
        highlightGridItem(gridView, group, child);
    }
}

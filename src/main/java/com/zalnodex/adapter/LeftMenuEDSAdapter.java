/*
 * Feeds an expandable, draggable left side menu into a RecyclerView through the advrecyclerview
 * expandable item manager. Each group entry from AbstractExpandableDataProvider wraps a
 * LeftMenuItem. onCreateGroupViewHolder picks one of five holder classes from that item's layout
 * flags, and bindGroupItem fills it. Children always use one draggable layout, bound in
 * onBindChildViewHolder. selectedMenuItemId is shared by group and child binding to highlight one
 * row in the brand color. Taps change it through selectGroupItem or selectChildItem and then
 * rebind every row. Click events go to the registered LeftSideMenuOnItemClickListener; group
 * clicks arrive after a delay through GroupClickListener.
 */
package com.zalnodex.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.GroupPositionItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.zalnodex.R;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.adapter.model.MenuItem;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.customview.TextAwesome;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;
import com.zalnodex.leftmenu.ExpandableItemIndicator;
import com.zalnodex.leftmenu.bean.ConcreteGroupData;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.utils.DrawableUtils;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.exts.view.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

public class LeftMenuEDSAdapter
        extends AbstractExpandableItemAdapter<LeftMenuEDSAdapter.MyBaseViewHolder, LeftMenuEDSAdapter.MyChildViewHolder>
                implements ExpandableDraggableItemAdapter<LeftMenuEDSAdapter.MyBaseViewHolder, LeftMenuEDSAdapter.MyChildViewHolder> {

    /**
     * Id of the highlighted row. It is compared with both group and child item ids during binding;
     * null means no row is highlighted.
     */
    private String selectedMenuItemId;
    /**
     * The adapter casts every group to ConcreteGroupData holding a LeftMenuItem, so the provider
     * must supply groups of that kind.
     */
    AbstractExpandableDataProvider dataProvider;

    /**
     * Every dispatch checks this for null. Until it is set, taps on plain group and child rows
     * still move the selection, and all other clicks do nothing.
     */
    LeftSideMenuOnItemClickListener itemClickListener;

    public LeftMenuEDSAdapter(AbstractExpandableDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        // With zero groups the selection stays null; otherwise the first group's item starts
        // highlighted.
        if (dataProvider.getGroupCount() > 0) {
            ConcreteGroupData groupData = (ConcreteGroupData) this.dataProvider.getGroupItem(0);
            LeftMenuItem leftMenuItem = (LeftMenuItem) groupData.getMenuItem();
            selectedMenuItemId = leftMenuItem.getMenuItemId();
        }
        // ExpandableItemAdapter requires stable ID, and also
        // have to implement the getGroupId()/getChildId() methods appropriately.
        setHasStableIds(true);
    }

    /**
     * Walks backward while the previous group is not a section header and returns the first group
     * of that run. Example: with headers at 0 and 4 and position 3, it checks 2 and then 1, stops
     * at header 0, and returns 1. It throws if the start position is itself a header.
     */
    private int findSectionStart(int groupPosition) {
        final AbstractExpandableDataProvider.BaseData base = dataProvider.getGroupItem(groupPosition);

        if (base.isSectionHeader()) {
            throw new IllegalStateException("section item is expected");
        }

        while (groupPosition > 0) {
            final AbstractExpandableDataProvider.BaseData baseNext = dataProvider.getGroupItem(groupPosition - 1);
            if (baseNext.isSectionHeader()) {
                break;
            }
            groupPosition -= 1;
        }

        return groupPosition;
    }

    /**
     * Walks forward while the next group is not a header. Example: with headers at 0 and 4 and
     * position 1, it returns 3. With no later header it returns getGroupCount() - 1.
     */
    private int findSectionEnd(int groupPosition) {
        final AbstractExpandableDataProvider.BaseData base = dataProvider.getGroupItem(groupPosition);

        if (base.isSectionHeader()) {
            throw new IllegalStateException("section item is expected");
        }
        int lastPosition = getGroupCount() - 1;

        while (groupPosition < lastPosition) {
            final AbstractExpandableDataProvider.BaseData base2 = dataProvider.getGroupItem(groupPosition + 1);

            if (base2.isSectionHeader()) {
                break;
            }

            groupPosition += 1;
        }

        return groupPosition;
    }

    /**
     * Shows the top divider on every grid-style row and the bottom divider only on the last group.
     * It only ever sets VISIBLE, so the bottom line otherwise keeps the state from its layout or
     * an earlier bind.
     */
    private void bindSplitLines(MyBaseViewHolder holder, int groupPosition) {
        holder.iv_splitline_top.setVisibility(View.VISIBLE);
        if (groupPosition == dataProvider.getGroupCount() - 1) {
            holder.iv_splitline_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the group part of the packed view type. getGroupItemViewType sets that part to the
     * position, so the group at position 0 (view type 0) counts as neither expandable nor
     * draggable.
     */
    private static boolean isExpandableGroup(MyBaseViewHolder holder) {
        return (RecyclerViewExpandableItemManager.getGroupViewType(holder.getItemViewType()) != 0);
    }

    /**
     * Fills a group holder according to its concrete class, which onCreateGroupViewHolder chose
     * from the same item's layout flags. Grid-style holders get images, titles and their own click
     * listeners. MyGroupViewHolder rows get type styling, selection, the on-air badge, expand
     * state and the delayed group click.
     */
    private void bindGroupItem(MyBaseViewHolder holder, int groupPosition) {

        final AbstractExpandableDataProvider.BaseData base = dataProvider.getGroupItem(groupPosition);

        ConcreteGroupData groupData = (ConcreteGroupData) base;
        LeftMenuItem leftMenuItem = (LeftMenuItem) groupData.getMenuItem();

        // A half grid row shows two items side by side: the group's own item and its paired
        // getHalfGridMenuItem, which may be null.
        if (holder instanceof MyHalfGridViewHolder) {
            final MyHalfGridViewHolder halfGridViewHolder = (MyHalfGridViewHolder) holder;
            final LeftMenuItem mItem1 = leftMenuItem;
            final LeftMenuItem mItem2 = leftMenuItem.getHalfGridMenuItem();
            // Image and text are cleared first because holders are reused. Each slot then shows
            // either its image or its title, never both.
            halfGridViewHolder.ivIcon1.setImageBitmap(null);
            halfGridViewHolder.ivIcon2.setImageBitmap(null);
            halfGridViewHolder.tvTitle1.setText("");
            halfGridViewHolder.tvTitle2.setText("");
            OnClickListener clickListener1 = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onHalfGridItemClick(mItem1.getSideMenuModel());
                    }
                }
            };
            OnClickListener clickListener2 = new OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onHalfGridItemClick(mItem2.getSideMenuModel());
                    }

                }
            };
            // An image takes priority: when a display image URL exists the title stays blank and
            // the icon carries the click; otherwise the title is shown and clickable.
            if (!TextUtils.isEmpty(mItem1.getSideMenuModel().getDisplayImage())) {

                ImageLoader.getInstance().displayImage(mItem1.getSideMenuModel().getDisplayImage(), halfGridViewHolder.ivIcon1,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
                halfGridViewHolder.ivIcon1.setVisibility(View.VISIBLE);
                halfGridViewHolder.ivIcon1.setOnClickListener(clickListener1);

            } else {
                halfGridViewHolder.tvTitle1.setText(mItem1.getTitle());
                halfGridViewHolder.tvTitle1.setVisibility(View.VISIBLE);
                halfGridViewHolder.tvTitle1.setOnClickListener(clickListener1);
            }

            // Both branches need a paired item, so without one the second slot stays empty and has
            // no click.
            if (mItem2 != null && !TextUtils.isEmpty(mItem2.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance().displayImage(mItem2.getSideMenuModel().getDisplayImage(), halfGridViewHolder.ivIcon2,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
                halfGridViewHolder.ivIcon2.setVisibility(View.VISIBLE);
                halfGridViewHolder.ivIcon2.setOnClickListener(clickListener2);
            } else if (mItem2 != null) {
                halfGridViewHolder.tvTitle2.setText(mItem2.getTitle());
                halfGridViewHolder.tvTitle2.setVisibility(View.VISIBLE);
                halfGridViewHolder.tvTitle2.setOnClickListener(clickListener2);
            }

            // bind split lines
            bindSplitLines(halfGridViewHolder, groupPosition);

        } else if (holder instanceof MyFullGridViewHolder) {
            // The full grid always shows the title with the click and adds the icon only when an
            // image URL exists. The click is reported through onHalfGridItemClick, the same as the
            // half grid.
            final MyFullGridViewHolder fullGridViewHolder = (MyFullGridViewHolder) holder;
            final LeftMenuItem mItem1 = leftMenuItem;
            fullGridViewHolder.ivIcon.setImageBitmap(null);
            fullGridViewHolder.tvTitle.setText("");
            OnClickListener clickListener1 = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onHalfGridItemClick(mItem1.getSideMenuModel());
                    }
                }
            };

            if (!TextUtils.isEmpty(mItem1.getSideMenuModel().getDisplayImage())) {

                ImageLoader.getInstance().displayImage(mItem1.getSideMenuModel().getDisplayImage(), fullGridViewHolder.ivIcon,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
                fullGridViewHolder.ivIcon.setVisibility(View.VISIBLE);
                fullGridViewHolder.ivIcon.setOnClickListener(clickListener1);

            }

            fullGridViewHolder.tvTitle.setText(mItem1.getTitle());
            fullGridViewHolder.tvTitle.setVisibility(View.VISIBLE);
            fullGridViewHolder.tvTitle.setOnClickListener(clickListener1);

            // bind split lines
            bindSplitLines(fullGridViewHolder, groupPosition);

        } // end of full view holder
        else if (holder instanceof MyFullIconAndTextViewHolder) {
            // The whole item view takes the click here, reported as onFullGridItemClick. The icon
            // loads only when a URL exists.
            final MyFullIconAndTextViewHolder fullIconAndTextViewHolder = (MyFullIconAndTextViewHolder) holder;
            final LeftMenuItem mItem1 = leftMenuItem;
            fullIconAndTextViewHolder.ivFullGridIcon.setImageBitmap(null);
            fullIconAndTextViewHolder.tvFullGrid.setText(mItem1.getTitle());

            if (!TextUtils.isEmpty(mItem1.getSideMenuModel().getDisplayImage())) {
                ImageLoader.getInstance().displayImage(mItem1.getSideMenuModel().getDisplayImage(), fullIconAndTextViewHolder.ivFullGridIcon,
                        ImageLoaderManager.getInstance().getImageLoaderDisplayOptions());
            }
            OnClickListener clickListener1 = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onFullGridItemClick(mItem1.getSideMenuModel());
                    }
                }
            };
            fullIconAndTextViewHolder.itemView.setOnClickListener(clickListener1);

            bindSplitLines(fullIconAndTextViewHolder, groupPosition);
        } // end of full icon and text layout
        else if (holder instanceof MyIconAlignLeftViewHolder) {
            // This layout loads its icon with Picasso instead of the Universal Image Loader used
            // by the other grid holders.
            final MyIconAlignLeftViewHolder iconAlignLeftHolder = (MyIconAlignLeftViewHolder) holder;
            final LeftMenuItem mItem1 = leftMenuItem;
            iconAlignLeftHolder.ivIcon.setImageBitmap(null);

            if (!TextUtils.isEmpty(mItem1.getSideMenuModel().getDisplayImage())) {
                // Only when the item has its own display image, and its id equals this literal
                // while StartUpManager reports a live stream on air with a non-empty image, does
                // that stream image replace the item's own. In every other case the item's own
                // image is loaded.
                if (TextUtils.equals("10057", mItem1.getMenuItemId())
                        && (StartUpManager.getInstance().isLiveStreamOnAir())) {
                    if (!TextUtils
                            .isEmpty(StartUpManager.getInstance().getLiveStreamOnAirImage())) {
                        Picasso.get()
                                .load(StartUpManager.getInstance().getLiveStreamOnAirImage())
                                .into(iconAlignLeftHolder.ivIcon);
                    } else {
                        Picasso.get()
                                .load(mItem1.getSideMenuModel().getDisplayImage())
                                .into(iconAlignLeftHolder.ivIcon);
                    }
                } else {
                    Picasso.get()
                            .load(mItem1.getSideMenuModel().getDisplayImage())
                            .into(iconAlignLeftHolder.ivIcon);
                }

            }
            // Like the full icon-and-text row, the whole row reports onFullGridItemClick.
            iconAlignLeftHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onFullGridItemClick(mItem1.getSideMenuModel());
                    }
                }
            });

            bindSplitLines(iconAlignLeftHolder, groupPosition);
        } // end of icon align left layout
        else {
            // The cast relies on onCreateGroupViewHolder returning only the five classes tested
            // here, so any holder not matched above is a MyGroupViewHolder.
            MyGroupViewHolder groupViewHolder = (MyGroupViewHolder) holder;
            // Stored on the holder so GroupClickListener and GroupClickRunnable read the item at
            // tap time.
            groupViewHolder.setLeftMainMenuItem(leftMenuItem);

            // Both dividers start hidden; only the MENU case below can show them again.
            groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
            groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);

            // MENU rows: the first group has no dividers, the last has both, and the others have
            // only the top one. MENU_CAT rows are gray headers without dividers. SUB_MENU rows
            // keep the icon's space (INVISIBLE) without dividers.
            switch (leftMenuItem.getType()) {
                case MENU:
                    if (groupPosition == 0) {
                        groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                        groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    } else if (groupPosition == dataProvider.getGroupCount() - 1) {
                        groupViewHolder.iv_splitline_top.setVisibility(View.VISIBLE);
                        groupViewHolder.iv_splitline_bottom.setVisibility(View.VISIBLE);
                    } else {
                        groupViewHolder.iv_splitline_top.setVisibility(View.VISIBLE);
                    }

                    groupViewHolder.iv_icon.setVisibility(View.GONE);
                    groupViewHolder.mTextView.setTextColor(Color.BLACK);
                    break;
                case MENU_CAT:
                    groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                    groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    groupViewHolder.iv_icon.setVisibility(View.GONE);
                    groupViewHolder.mTextView.setTextColor(Color.GRAY);
                    break;
                case SUB_MENU:
                    groupViewHolder.iv_splitline_top.setVisibility(View.GONE);
                    groupViewHolder.iv_splitline_bottom.setVisibility(View.GONE);
                    groupViewHolder.iv_icon.setVisibility(View.INVISIBLE);
                    groupViewHolder.mTextView.setTextColor(Color.BLACK);
                    break;
                default:
                    break;
            }

            // This runs after the switch, so the brand color replaces the type's text color on the
            // selected row. The expand branch below can still set the color to gray when the state
            // flags report an update.
            if (selectedMenuItemId != null
                    && TextUtils.equals(selectedMenuItemId, leftMenuItem.getMenuItemId())) {
                groupViewHolder.iv_selected.setBackgroundColor(
                        BrandManager.getInstance().getRealBrandColor());
                groupViewHolder.iv_selected.setVisibility(View.VISIBLE);
                groupViewHolder.mTextView.setTextColor(
                        BrandManager.getInstance().getRealBrandColor());
            } else {
                groupViewHolder.iv_selected.setVisibility(View.GONE);
            }

            // set text
            groupViewHolder.mTextView.setText(base.getText());

            // Child position and view type are reset to 0, so any click read through the holder
            // reports this group.
            groupViewHolder.setPosition(groupPosition);

            final int dragState = groupViewHolder.getDragStateFlags();
            final int expandState = groupViewHolder.getExpandStateFlags();

            // 4: expanded state flag
            if ((expandState & 4) == 0) {
                if (LiveScheduleHelper.getInstance().isItemOnAir(leftMenuItem.getMenuItemId())) {
                    groupViewHolder.iv_on_air.setVisibility(View.VISIBLE);
                } else {
                    groupViewHolder.iv_on_air.setVisibility(View.GONE);
                }

                // displays custom live icon on the left sliding menu.
                String itemOnAirImage = LiveScheduleHelper.getInstance()
                        .getItemOnAirImage(leftMenuItem.getMenuItemId());
                // The badge image switches to the bundled on-air icon only when the helper's value
                // is a valid deep link whose query parameter i equals ONAIR, ignoring case.
                // Otherwise the badge keeps whatever image it already had.
                if (DeepLinkManager.getInstance().isValidDeepLink(itemOnAirImage)) {
                    if ("ONAIR".equalsIgnoreCase(Uri.parse(itemOnAirImage)
                            .getQueryParameter("i"))) {
                        groupViewHolder.iv_on_air.setImageResource(R.drawable.icon_on_air);
                    }
                }
            } else {
                groupViewHolder.iv_on_air.setVisibility(View.GONE);
            }

            // 0x80000000: state updated flag
            if (((dragState & 0x80000000) != 0)
                    || ((expandState & 0x80000000) != 0)) {

                // 2: active drag flag, 1: dragging flag
                if ((dragState & 2) != 0) {
                    // need to clear drawable state here to get correct appearance of the dragging
                    // item.
                    DrawableUtils.clearState(holder.mContainer.getForeground());
                } else if ((dragState & 1) != 0) {
                    int inRange = dragState & 4;
                }

                // For items flagged by getExanpadable, an expanded row shows iv_less and the
                // divider and a collapsed row shows iv_more. Both states color the text gray, and
                // the indicator follows the state. Other items always show the collapsed
                // indicator.
                if (leftMenuItem.getExanpadable()) {
                    if ((expandState & 4) != 0) {

                        groupViewHolder.iv_less.setVisibility(View.VISIBLE);
                        groupViewHolder.iv_more.setVisibility(View.GONE);
                        groupViewHolder.iv_divider.setVisibility(View.VISIBLE);
                        groupViewHolder.mTextView.setTextColor(Color.GRAY);
                        groupViewHolder.mIndicator.setExpandedState(true, true);
                    } else {
                        groupViewHolder.iv_less.setVisibility(View.GONE);
                        groupViewHolder.iv_more.setVisibility(View.VISIBLE);
                        groupViewHolder.iv_divider.setVisibility(View.GONE);
                        groupViewHolder.mTextView.setTextColor(Color.GRAY);
                        groupViewHolder.mIndicator.setExpandedState(false, true);
                    }
                } else {
                    groupViewHolder.mIndicator.setExpandedState(false, true);
                }
                groupViewHolder.mContainer.setBackgroundResource(R.drawable.bg_item_normal_state);

                // A new listener is made on each flagged bind. It keeps this holder, whose item
                // and position are read later when the delayed runnable runs.
                GroupClickListener listener =
                        new GroupClickListener(this, groupViewHolder, holder);
                groupViewHolder.mContainer.setOnClickListener(listener);
            }
        }
    }

    /**
     * Only child holders change the selection. notifyDataSetChanged then rebinds every row, so the
     * previous highlight, group or child, clears.
     */
    private void selectChildItem(LeftMenuItem.SubLeftMenuItem menuItem, RecyclerView.ViewHolder holder) {
        if (holder instanceof MyBaseViewHolder) {
            if (holder instanceof MyChildViewHolder) {
                selectedMenuItemId = menuItem.getMenuItemId();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * MENU_CAT group rows act as headers and never take the selection. For any other plain group
     * row the id becomes selected and all rows rebind to move the highlight.
     */
    final void selectGroupItem(LeftMenuItem menuItem, RecyclerView.ViewHolder holder) {
        //NO NEED TO CLICK HEADER
        if (holder instanceof MyGroupViewHolder && (menuItem.getType() == MenuItem.Type.MENU_CAT)) {
            return;
        }

        if (holder instanceof MyBaseViewHolder) {
            if (holder instanceof MyGroupViewHolder) {
                selectedMenuItemId = menuItem.getMenuItemId();
                notifyDataSetChanged();
            }
        }

    }

    @Override
    public int getChildCount(int groupPosition) {
        return dataProvider.getChildCount(groupPosition);
    }

    /**
     * Child ids serve both as stable ids and, in onBindChildViewHolder, as the key into the parent
     * item's getSubMenuItem() collection.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return dataProvider.getChildItem(groupPosition, childPosition).getChildId();
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // All children share one view type, matching the single child layout created below.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return dataProvider.getGroupCount();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return a unique value within all group items.
        return dataProvider.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Each group's view type is its own position. onCreateGroupViewHolder therefore looks the
        // item up by viewType, and holders are recycled only among rows with the same position.
        return groupPosition;
    }

    @Override
    public void onMoveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition,
            int toChildPosition) {
        // The adapter keeps no copy of the order and reads positions from the provider each time,
        // so moving items in the provider is enough. The selection is stored by id and survives
        // the move.
        dataProvider.moveChildItem(fromGroupPosition, fromChildPosition, toGroupPosition,
                toChildPosition);
    }

    @Override
    public void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {
        dataProvider.moveGroupItem(fromGroupPosition, toGroupPosition);
    }

    @Override
    public boolean onCheckGroupCanDrop(int draggingGroupPosition, int dropGroupPosition) {
        // Every drop is accepted. The limits come from onGetGroupItemDraggableRange and
        // onGetChildItemDraggableRange instead.
        return true;
    }

    @Override
    public boolean onCheckChildCanDrop(int draggingGroupPosition, int draggingChildPosition, int dropGroupPosition, int dropChildPosition) {
        return true;
    }

    @Override
    public void onGroupDragStarted(int groupPosition) {
    }

    @Override
    public void onChildDragStarted(int groupPosition, int childPosition) {
    }

    @Override
    public void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {
    }

    @Override
    public void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {
    }



    @Override
    public MyBaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // viewType is the group position, so the item at that position decides the layout. Flags
        // are tested in order and the first match wins. FULL_WIDTH_GRIDICON also maps to the full
        // grid holder, and everything else gets the header layout.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final AbstractExpandableDataProvider.BaseData base = dataProvider.getGroupItem(viewType);
        ConcreteGroupData groupData = (ConcreteGroupData) base;
        MenuItem leftMenuItem = (LeftMenuItem) groupData.getMenuItem();

        if (leftMenuItem.isHalfGridLayout()) {
            View v = inflater.inflate(R.layout.leftmenu_halfgrid_view, parent, false);
            return new MyHalfGridViewHolder(v);
        } else if (leftMenuItem.isFullGridLayout()) {
            View v = inflater.inflate(R.layout.leftmenu_fullgrid_view, parent, false);
            return new MyFullGridViewHolder(v);
        } else if (leftMenuItem.isFullIconAndTextLayout()) {
            View v =
                    inflater.inflate(R.layout.leftmenu_fullgrid_icon_and_text_view, parent, false);
            return new MyFullIconAndTextViewHolder(v);
        } else if (leftMenuItem.isIconAlignLeftLayout()) {
            View v = inflater.inflate(R.layout.leftmenu_icon_align_left_view, parent, false);
            return new MyIconAlignLeftViewHolder(v);
        } else if (leftMenuItem.getType().equals(MenuItem.Type.FULL_WIDTH_GRIDICON)) {
            View v = inflater.inflate(R.layout.leftmenu_fullgrid_view, parent, false);
            return new MyFullGridViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.leftmenu_group_header, parent, false);
            return new MyGroupViewHolder(v);
        }
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every child uses this one draggable layout, which matches getChildItemViewType always
        // returning 0.
        final View v = inflater.inflate(R.layout.leftmenu_child_draggable, parent, false);
        return new MyChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(MyBaseViewHolder holder, int groupPosition, int viewType) {

        // All group styling, including that of grid-style holders, happens in bindGroupItem.
        bindGroupItem(holder, groupPosition);
    }

    @Override
    public void onBindChildViewHolder(final MyChildViewHolder holder, int groupPosition,
            int childPosition, int viewType) {

        final AbstractExpandableDataProvider.ChildData child =
                dataProvider.getChildItem(groupPosition, childPosition);
        ConcreteGroupData groupdata = (ConcreteGroupData) dataProvider.getGroupItem(groupPosition);
        LeftMenuItem mAssignLeftMainMenuItemParent = (LeftMenuItem) groupdata.getMenuItem();
        // The child's menu item comes from the parent group's item, keyed by child id, not by
        // child position.
        LeftMenuItem.SubLeftMenuItem subLeftMenuItem =
                mAssignLeftMainMenuItemParent.getSubMenuItem().get(child.getChildId());

        // Items with a position lock hide both the drag handle and the drag icon; other items show
        // both.
        if (subLeftMenuItem.getSubLeftMenuItem().isPositionLock()) {
            holder.mDragHandle.setVisibility(View.GONE);
            holder.mDragIcon.setVisibility(View.GONE);
        } else {
            holder.mDragHandle.setVisibility(View.VISIBLE);
            holder.mDragIcon.setVisibility(View.VISIBLE);
        }

        // set text
        holder.mTextView.setText(child.getText());
        // The color is reset to black on every bind, so a recycled row loses an earlier brand
        // color before the selection check below.
        holder.mTextView.setTextColor(Color.BLACK);
        holder.setPosition(groupPosition, childPosition, viewType);

        // Kept on the holder together with the positions, so the click listener reads the current
        // values at tap time.
        holder.setSubLeftMenuItem(subLeftMenuItem);

        // Unlike groups, children show the on-air badge whatever the expand state. The deep-link
        // check then follows the same rule as for groups.
        if (LiveScheduleHelper.getInstance().isItemOnAir(subLeftMenuItem.getMenuItemId())) {
            holder.iv_on_air.setVisibility(View.VISIBLE);
        } else {
            holder.iv_on_air.setVisibility(View.GONE);
        }

        // displays custom live icon on the left sliding menu.
        String itemOnAirImage =
                LiveScheduleHelper.getInstance().getItemOnAirImage(subLeftMenuItem.getMenuItemId());
        if (DeepLinkManager.getInstance().isValidDeepLink(itemOnAirImage)) {
            if ("ONAIR".equalsIgnoreCase(Uri.parse(itemOnAirImage)
                    .getQueryParameter("i"))) {
                holder.iv_on_air.setImageResource(R.drawable.icon_on_air);
            }
        }

        // Group and child rows share one selected id, so at most the rows carrying that id are
        // highlighted across both levels.
        if (selectedMenuItemId != null
                && TextUtils.equals(selectedMenuItemId, subLeftMenuItem.getMenuItemId())) {
            holder.iv_selected.setBackgroundColor(
                    BrandManager.getInstance().getRealBrandColor());
            holder.iv_selected.setVisibility(View.VISIBLE);
            holder.mTextView.setTextColor(BrandManager.getInstance().getRealBrandColor());
        } else {
            holder.iv_selected.setVisibility(View.GONE);
        }

        // set background resource (target view ID: container)

        final int dragState = holder.getDragStateFlags();
        // 0x80000000: state updated flag
        if ((dragState & 0x80000000) != 0) {

            // 2: active drag flag, 1: dragging flag
            if ((dragState & 2) != 0) {
                // need to clear drawable state here to get correct appearance of the dragging
                // item.
                DrawableUtils.clearState(holder.mContainer.getForeground());
            } else if ((dragState & 1) != 0) {
                int inRange = dragState & 4;
            }

            // As for groups, the background and click listener are set only on binds whose drag
            // flags carry the update bit.
            holder.mContainer.setBackgroundResource(R.drawable.bg_item_normal_state);

            // A tap first moves the selection to this child and then reports it with the positions
            // stored by setPosition.
            holder.mContainer.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    selectChildItem(holder.getSubLeftMenuItem(), holder);
                    if (itemClickListener != null) {
                        itemClickListener.onChildItemClick(holder.getSubLeftMenuItem(),
                                holder.groupPosition, holder.childPosition, holder.viewType);

                    }
                }
            });

        }
    }

    /**
     * Only enabled MyGroupViewHolder rows after position 0 toggle, and only when the touch misses
     * the drag handle, so a press on the handle is not taken as an expand or collapse.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyBaseViewHolder holder, int groupPosition,
            int x, int y, boolean expand) {

        // x, y --- relative from the itemView's top-left
        if (!(holder instanceof MyGroupViewHolder)) {
            return false;
        }
        if (!isExpandableGroup(holder)) {
            return false;
        }

        if (!holder.itemView.isEnabled()) {
            return false;
        }

        final View containerView = holder.mContainer;

        // Converts the touch point from item-view to container coordinates by subtracting the
        // container's left or top plus its translation, rounded by adding 0.5 before truncating.
        // Example: left 16 and translationX 3.6 give an offset of 16 + (int) 4.1 = 20, so x = 50
        // becomes 30.
        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(
                containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(
                containerView) + 0.5f);

        return !ViewUtils.hitTest(holder.mDragHandle, x - offsetX, y - offsetY);
    }

    @Override
    public boolean onCheckChildCanStartDrag(MyChildViewHolder holder, int groupPosition,
            int childPosition, int x, int y) {
        // x, y --- relative from the itemView's top-left
        final View containerView = holder.mContainer;
        final View dragHandleView = holder.mDragHandle;

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(
                containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(
                containerView) + 0.5f);

        // A child drag starts only when the converted touch lands on its drag handle.
        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    @Override
    public boolean onCheckGroupCanStartDrag(LeftMenuEDSAdapter.MyBaseViewHolder holder, int groupPosition, int x, int y) {
        // Group drags follow the child rule but exclude grid-style holders and the group at
        // position 0, as in onCheckCanExpandOrCollapseGroup.
        if (!(holder instanceof MyGroupViewHolder)) {
            return false;
        }

        if (!isExpandableGroup(holder)) {
            return false;
        }
        final View containerView = holder.mContainer;
        final View dragHandleView = holder.mDragHandle;

        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(
                containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(
                containerView) + 0.5f);

        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    @Override
    public ItemDraggableRange onGetGroupItemDraggableRange(LeftMenuEDSAdapter.MyBaseViewHolder holder, int groupPosition) {
        // Non-group holders get the range 0..0. A plain group row may move only between the
        // section headers around it. Example: with headers at 0 and 4, dragging group 2 is
        // confined to 1..3.
        if (!(holder instanceof MyGroupViewHolder)) {
            return new GroupPositionItemDraggableRange(0, 0);
        }
        int start = findSectionStart(groupPosition);
        int end = findSectionEnd(groupPosition);
        return new GroupPositionItemDraggableRange(start, end);
    }

    @Override
    public ItemDraggableRange onGetChildItemDraggableRange(MyChildViewHolder holder,
            int groupPosition, int childPosition) {
        // children can only be dragged within their own group
        return new GroupPositionItemDraggableRange(groupPosition, groupPosition);
    }

    public void setAdvListOnItemClickListener(LeftSideMenuOnItemClickListener itemClickListener) {
        // Replaces any earlier listener. Half grid and full grid clicks report only through this
        // listener and never change the selection.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Base holder for every row. It looks up the shared views by id; any of them may be null when
     * a layout lacks that id. It keeps the expand flags written by the item manager and the
     * positions and menu items that the click code reads.
     */
    public abstract static class MyBaseViewHolder
            extends AbstractDraggableItemViewHolder
            implements ExpandableItemViewHolder {
        public FrameLayout mContainer;
        public View mDragHandle;
        public View mDragIcon;
        public TextView mTextView;

        public View iv_splitline_bottom;
        public View iv_splitline_top;

        public FrameLayout iv_selected;

        /**
         * Written by the item manager. bindGroupItem reads bit 4 (expanded) and the top bit
         * (updated) from it.
         */
        private int expandStateFlags;
        /**
         * Set by setPosition during binding and read by the click handlers. They describe the last
         * bind, which can differ from the current adapter position.
         */
        public int groupPosition;
        public int childPosition;
        public int viewType;

        /**
         * The sub item is set only on child holders, and the main item only on plain group
         * holders.
         */
        private LeftMenuItem.SubLeftMenuItem subLeftMenuItem;
        private LeftMenuItem leftMainMenuItem;

        public LeftMenuItem.SubLeftMenuItem getSubLeftMenuItem() {
            return subLeftMenuItem;
        }

        public void setSubLeftMenuItem(LeftMenuItem.SubLeftMenuItem subLeftMenuItem) {
            this.subLeftMenuItem = subLeftMenuItem;
        }

        public void setPosition(int groupPosition, int childPosition, int viewType) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.viewType = viewType;
        }

        /**
         * In the group form, the child position and the view type are reset to 0.
         */
        public void setPosition(int groupPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = 0;
            this.viewType = 0;
        }

        public LeftMenuItem getLeftMainMenuItem() {
            return leftMainMenuItem;
        }

        public void setLeftMainMenuItem(LeftMenuItem leftMainMenuItem) {
            this.leftMainMenuItem = leftMainMenuItem;
        }

        public MyBaseViewHolder(View v) {
            super(v);
            mContainer = (FrameLayout) v.findViewById(R.id.container);
            mDragHandle = v.findViewById(R.id.drag_handle);
            mDragIcon = v.findViewById(R.id.iv_drag_icon);
            mTextView = (TextView) v.findViewById(android.R.id.text1);
            iv_splitline_top = v.findViewById(R.id.iv_splitline_top);
            iv_splitline_bottom = v.findViewById(R.id.iv_splitline_bottom);
        }

        @Override
        public int getExpandStateFlags() {
            return expandStateFlags;
        }

        @Override
        public void setExpandStateFlags(int flags) {
            expandStateFlags = flags;
        }

        @Override
        public ExpandableItemState getExpandState() {
            // Builds a new ExpandableItemState on each call from the stored flags.
            ExpandableItemState state = new ExpandableItemState();
            state.setFlags(expandStateFlags);
            return state;
        }
    }

    /**
     * Child rows add an icon view, the selection marker and the on-air badge from the child
     * layout.
     */
    public class MyChildViewHolder extends MyBaseViewHolder {
        public TextAwesome tvIcon;
        public ImageView iv_on_air;

        public MyChildViewHolder(View v) {
            super(v);
            tvIcon = (TextAwesome) v.findViewById(R.id.tvIcon);
            // The base constructor leaves iv_selected unset because child and header layouts use
            // different ids for the marker.
            iv_selected = (FrameLayout) v.findViewById(R.id.item_selected);
            iv_on_air = (ImageView) v.findViewById(R.id.iv_on_air);
        }
    }

    /**
     * Header-style group rows add the expand indicator, the less and more arrows, a divider, the
     * icon, the selection marker and the on-air badge.
     */
    public class MyGroupViewHolder extends MyBaseViewHolder {
        public ExpandableItemIndicator mIndicator;
        public ImageView iv_less, iv_more, iv_on_air;
        public ImageView iv_icon;
        public FrameLayout iv_divider;

        public MyGroupViewHolder(View v) {
            super(v);
            mIndicator = (ExpandableItemIndicator) v.findViewById(R.id.indicator);
            iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
            iv_less = (ImageView) v.findViewById(R.id.iv_less);
            iv_more = (ImageView) v.findViewById(R.id.iv_more);
            iv_divider = (FrameLayout) v.findViewById(R.id.header_divider);
            iv_selected = (FrameLayout) v.findViewById(R.id.header_selected);
            iv_on_air = (ImageView) v.findViewById(R.id.iv_on_air);

            // The marker is tinted once when the holder is created, and binding tints it again
            // whenever the row is selected.
            iv_selected.setBackgroundColor(
                    BrandManager.getInstance().getRealBrandColor());
        }

    }

    /**
     * Two slots, each holding either an icon or a title, one per half-width item.
     */
    public class MyHalfGridViewHolder extends MyBaseViewHolder {
        public TextView tvTitle1;
        public TextView tvTitle2;
        public ImageView ivIcon1;
        public ImageView ivIcon2;

        public MyHalfGridViewHolder(View v) {
            super(v);
            tvTitle1 = (TextView) v.findViewById(R.id.tv_halfgrid_1);
            tvTitle2 = (TextView) v.findViewById(R.id.tv_halfgrid_2);
            ivIcon1 = (ImageView) v.findViewById(R.id.iv_halfgrid_1);
            ivIcon2 = (ImageView) v.findViewById(R.id.iv_halfgrid_2);
        }
    }

    /**
     * One title, plus an icon when the item has an image URL.
     */
    public class MyFullGridViewHolder extends MyBaseViewHolder {
        public TextView tvTitle;
        public ImageView ivIcon;

        public MyFullGridViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_fullgrid);
            ivIcon = (ImageView) v.findViewById(R.id.iv_fullgrid);
        }
    }

    /**
     * The icon and the text sit in one row that is clickable as a whole.
     */
    public class MyFullIconAndTextViewHolder extends MyBaseViewHolder {
        public TextView tvFullGrid;
        public ImageView ivFullGridIcon;

        public MyFullIconAndTextViewHolder(View v) {
            super(v);
            tvFullGrid = (TextView) v.findViewById(R.id.tv_fullgrid_text);
            ivFullGridIcon = (ImageView) v.findViewById(R.id.iv_fullgrid_icon);
        }
    }

    /**
     * Only the icon is looked up here; its image comes from Picasso during binding.
     */
    public class MyIconAlignLeftViewHolder extends MyBaseViewHolder {
        public ImageView ivIcon;

        public MyIconAlignLeftViewHolder(View v) {
            super(v);
            ivIcon = (ImageView) v.findViewById(R.id.iv_icon);
        }

    }

    /**
     * No refresh is triggered, so rows keep their old content until some notify call. The
     * selection id is kept even if the new data lacks it.
     */
    public void setDataProvider(AbstractExpandableDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }


    /**
     * Highlights the group or child row whose item id matches and rebinds every row; null clears
     * the highlight.
     */
    public void setLeftMenuSelectedItem(String menuItemId) {
        selectedMenuItemId = menuItemId;
        notifyDataSetChanged();
    }

}

/*
 * Acts as the container for archive article lists, answering the base container's questions about
 * menu id, issue id, selected date and source from the fragment arguments. handleTopButtonDisplay
 * builds the action bar header. For brand "1" with a selected date it shows the date with a
 * dropdown arrow and, when the archive has videos, two buttons that switch between the daily and
 * video lists. In every other case it shows an issue label whose tap goes back.
 * getSideMenuLoggingModel sets or clears the issue id on the logging model, depending on the
 * archive side menu id.
 */
package com.zalnodex.fragment.page.listing.container;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

public class ArchiveArticleListContainerFragment extends BaseContainerFragment {

    /**
     * These deep links are parsed when a header button is tapped; only the side bar menu id of the
     * result is used, as the archive category id of the page switched to.
     */
    public static final String PAGE_DAILY_ACTION = "twmotherlode://menu?m=10003&b=1";
    public static final String PAGE_VIDEO_ACTION = "twmotherlode://menu?m=10004&b=1";
    private String archiveId;
    /**
     * Set by isShowActionButton from "arg_archive_videoCount" and passed on by the button click
     * handlers; it stays 0 until that method runs.
     */
    private int videoCount = 0;

    @Override
    public String getMenuId() {
        if (null != getArguments()) {
            // Each call reads the argument again into archiveId; a missing or empty value gives
            // "10003", which the daily button later compares against to decide whether it is
            // highlighted.
            archiveId = getArguments().getString("arg_archive_id");
        }
        return TextUtils.isEmpty(archiveId) ? "10003" : archiveId;
    }

    @Override
    public String getIssueId() {
        // With no arguments the result is "", but a missing key gives null from Bundle.getString;
        // getSelectedDate and getSource behave the same way.
        return getArguments() != null ? getArguments().getString("arg_archive_issueId") : "";
    }

    @Override
    public String getSelectedDate() {
        return getArguments() != null ? getArguments().getString("arg_selected_date") : "";
    }

    @Override
    public String getSource() {
        return getArguments() != null ? getArguments().getString("arg_archive_source") : "";
    }

    @Override
    public String getPageTitle() {
        // Uses getActivity(), so the fragment must be attached when the title is asked for.
        return getActivity().getResources().getString(R.string.archive_title);
    }

    @Override
    public boolean getShowActionbarBackArrow() {
        // The back arrow is hidden only while the current brand id is "1".
        return !TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1");
    }

    @Override
    public boolean isShowActionButton() {
        if (null == getArguments()) {
            return false;
        }

        // Writes videoCount as a side effect; handleTopButtonDisplay calls this method in its
        // condition, which is what sets the count the button handlers pass on.
        videoCount = getArguments().getInt("arg_archive_videoCount", 0);
        return videoCount > 0;
    }

    @Override
    public SideMenuModel getSideMenuLoggingModel(SideMenuModel selectedModel) {
        SideMenuModel model = super.getSideMenuLoggingModel(selectedModel);
        // Only the listed archive side menu ids change the model: the four grouped ids copy this
        // fragment's issue id onto it, "70074" clears it, and any other id leaves the model as the
        // base class returned it.
        if (!TextUtils.isEmpty(model.getArchiveSideMenuId())) {
            switch (model.getArchiveSideMenuId()) {
                case "20045":
                case "30045":
                case "60045":
                case "50045":
                    // 传入期刊回刊的 archiveSideMenuId，set issueId
                    model.setIssueId(getIssueId());
                    break;
                case "70074":
                    model.setIssueId("");
                    break;
            }
        }
        return model;
    }

    @Override
    public void handleTopButtonDisplay() {
        // Nothing is drawn until the base class has data in dataModel.
        if (dataModel == null) {
            return;
        }
        String pageTitle = "";
        // Expects the action bar to already have a custom view that contains the date layout, its
        // text and its arrow.
        View view = mMainActivity.getSupportActionBar().getCustomView();
        View archiveDate = view.findViewById(R.id.actionbar_date_rootlayout);
        TextView tvDate = archiveDate.findViewById(R.id.tv_date);
        ImageView ivArrow = archiveDate.findViewById(R.id.actionbar_arrow_dropdown);
        // The date form is chosen only when a selected date exists and brand "1" is current; any
        // other case, including a date under another brand, falls through to the issue label. The
        // date must have at least six characters or substring throws; for example "20191130"
        // becomes "2019-11-30".
        if (!TextUtils.isEmpty(getSelectedDate()) && BrandManager.getInstance().isCurrentBrand("1")) {
            // 格式为20180402 这里需要处理成 2018-04-02
            pageTitle = getSelectedDate().substring(0, 4) + "-" + getSelectedDate().substring(4, 6) + "-" + getSelectedDate().substring(6);
            LogUtil.DEBUG(TAG, "Archive selected date >>> " + getSelectedDate() + " displayText:" + pageTitle);
            // 点击跳转到 70074 菜单并带上所选日期
            tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SideMenuModel sideMenuModel = new SideMenuModel();
                    sideMenuModel.setMenuId("70074");
                    // The model for the switch carries only the menu id "70074" and the current
                    // selected date.
                    sideMenuModel.setSelectedDate(getSelectedDate());
                    ((MainActivity) getActivity()).triggerPageSwitch(sideMenuModel);
                }
            });
            archiveDate.setVisibility(View.VISIBLE);
            Drawable arrowDrawable = ivArrow.getDrawable();
            // The dropdown arrow is tinted with the current brand color using SRC_ATOP, so only
            // its opaque pixels take the color.
            arrowDrawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
            ivArrow.setImageDrawable(arrowDrawable);

            // videoCount == 0 时仅显示标题，不显示日报和视频按钮
            if (isShowActionButton()) {
                SideMenuModel dailyModel = SideMenuManager.getInstance().getMenuItem("10003");
                SideMenuModel videoModel = SideMenuManager.getInstance().getMenuItem("10004");
                // 构造日报按钮
                final View dailyItemView = getActivity().getLayoutInflater().inflate(R.layout.menuitem_texticon, null, false);
                final View dailyItemRootView = dailyItemView.findViewById(R.id.menuitem_texticon_root);
                final ImageView dailyItemIcon = dailyItemView.findViewById(R.id.menuitem_texticon_icon);
                final TextView dailyItemTitle = dailyItemView.findViewById(R.id.menuitem_texticon_title);
                Drawable dailyDrawable = ContextCompat.getDrawable(getContext(),R.drawable.ad_dailynews_deselect);

                // The daily button is highlighted with a white fill and brand-colored icon and
                // text when the menu id is "10003", and that includes the default used when no
                // archive id was given.
                if (TextUtils.equals(getMenuId(), "10003")){
                    dailyItemRootView.setBackgroundResource(R.drawable.rounded_white);
                    dailyDrawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
                    dailyItemTitle.setTextColor(BrandManager.getInstance().getCurrentColor());
                } else {
                    // Clearing the filter lets the unselected icon keep its own colors, shown on a
                    // bordered background.
                    dailyDrawable.setColorFilter(null);
                    dailyItemRootView.setBackgroundResource(R.drawable.rounded_white_broder);
                }
                dailyItemIcon.setImageDrawable(dailyDrawable);
                dailyItemTitle.setText(dailyModel.getDisplayName());
                dailyItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() instanceof MainActivity) {
                            DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(PAGE_DAILY_ACTION);
                            SideMenuModel childMenuModel = new SideMenuModel();
                            // Both buttons switch to menu "900012" and differ only in the deep
                            // link whose side bar menu id becomes the archive category id; the
                            // current date, video count and archive side menu id are carried over.
                            childMenuModel.setMenuId("900012");
                            childMenuModel.setArchiveCatId(deepLinkModel.getSideBarMenuId());
                            childMenuModel.setSelectedDate(getSelectedDate());
                            childMenuModel.setVideoCount(videoCount);
                            childMenuModel.setArchiveSideMenuId(getArchiveSideMenuId());
                            ((MainActivity) getActivity()).triggerPageSwitch(childMenuModel);
                        }
                    }
                });

                // 构造视频按钮
                final View videoItemView = getActivity().getLayoutInflater().inflate(R.layout.menuitem_texticon, null, false);
                final View videoItemRoot = videoItemView.findViewById(R.id.menuitem_texticon_root);
                final ImageView videoItemIcon = videoItemView.findViewById(R.id.menuitem_texticon_icon);
                final TextView videoItemTitle = videoItemView.findViewById(R.id.menuitem_texticon_title);
                Drawable videoDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ad_video_news);
                // The video button is highlighted when the current menu id equals the id of the
                // side menu's "10004" item; both menu items must exist in SideMenuManager, because
                // their display names and this id are read directly.
                if (TextUtils.equals(getMenuId(), videoModel.getMenuId())){
                    videoItemRoot.setBackgroundResource(R.drawable.rounded_white);
                    videoDrawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
                    videoItemTitle.setTextColor(BrandManager.getInstance().getCurrentColor());
                } else {
                    videoDrawable.setColorFilter(null);
                    videoItemRoot.setBackgroundResource(R.drawable.rounded_white_broder);
                }
                videoItemIcon.setImageDrawable(videoDrawable);
                videoItemTitle.setText(videoModel.getDisplayName());

                videoItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() instanceof MainActivity) {
                            DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(PAGE_VIDEO_ACTION);
                            SideMenuModel childMenuModel = new SideMenuModel();
                            childMenuModel.setMenuId("900012");
                            childMenuModel.setArchiveCatId(deepLinkModel.getSideBarMenuId());
                            childMenuModel.setSelectedDate(getSelectedDate());
                            childMenuModel.setVideoCount(videoCount);
                            childMenuModel.setArchiveSideMenuId(getArchiveSideMenuId());
                            ((MainActivity) getActivity()).triggerPageSwitch(childMenuModel);
                        }
                    }
                });

                // The split line is added but kept INVISIBLE, so it only takes up space between
                // the two buttons; its params fill the parent's height, centered, with 1-pixel top
                // and bottom margins.
                ImageView splitLine = new ImageView(getActivity());
                splitLine.setImageResource(R.drawable.actionbar_icon_splitline);
                splitLine.setVisibility(View.INVISIBLE);

                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                llp.gravity = Gravity.CENTER;
                llp.setMargins(0, 1, 0, 1);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup viewGroup = getActionBarMenuLayout();
                if (viewGroup != null) {
                    // Existing views are removed first, so repeated calls don't stack extra
                    // buttons; the order is daily, spacer, video. If the menu layout is missing,
                    // no buttons are shown.
                    viewGroup.removeAllViews();
                    viewGroup.addView(dailyItemView, lp);
                    viewGroup.addView(splitLine, llp);
                    viewGroup.addView(videoItemView, lp);
                }
            }
        } else {
            // The issue label comes from the archive_format_issue_text string, filled with the
            // issue id through String.format.
            pageTitle = String.format(getActivity().getResources().getString(R.string.archive_format_issue_text), getIssueId());
            LogUtil.DEBUG(TAG, "magazine archive selected issueId >>> " + getIssueId());
            archiveDate.setVisibility(View.VISIBLE);
            // The block below keeps the arrow hidden for this branch.
            ivArrow.setVisibility(View.GONE);
            // 点击只可以退出回刊
            tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }

        // Applies to both branches. A non-empty title forces the date layout visible, and the
        // arrow visible only in the date branch.
        if (!TextUtils.isEmpty(pageTitle)) {
            tvDate.setText(pageTitle);
            tvDate.setVisibility(View.VISIBLE);
            archiveDate.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(!TextUtils.isEmpty(getSelectedDate()) && BrandManager.getInstance().isCurrentBrand("1") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isHideSortingBar() {
        // The sorting bar is always hidden for archive lists.
        return true;
    }
}

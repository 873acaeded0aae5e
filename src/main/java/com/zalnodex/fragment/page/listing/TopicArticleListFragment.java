/*
 * Shows the article list for one theme. getBundleData reads the theme id, theme name and title
 * from the fragment arguments. updateDataByNetwork builds the request path from the side menu's
 * path, or from the API_PATH template, together with the theme id. onRequestSuccess passes the
 * response to buildArticleListing with a click bundle that carries the theme. insertListingAd
 * places the theme's FixedBanner ad tags into the list at their configured 1-based positions, and
 * onViewCreated sets the titles, logs the list view and requests a splash ad for this menu and
 * theme.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TopicArticleListFragment extends BaseArticleListFragment {

    /**
     * Argument keys that TopicTagListFragment fills when it opens this fragment for a tapped
     * theme.
     */
    public static final String ARG_THEMEID = "arg_themeid";
    // in sub topic fragment show topic name
    public static final String ARG_THEMENAME = "arg_themeName";

    private String themeId = "";
    private String apiPath = "";
    private String themeName = "";
    private String title = "";
    /**
     * Template used when the side menu gives no API path; it goes, with the theme id, into the
     * deep link model that DeepLinkManager.parseApiPath turns into the final path.
     */
    public static final String API_PATH = "ArticleList?Type=theme&ThemeId={ThemeId}";

    public TopicArticleListFragment() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_topic_sublist;
    }

    @Override
    public void getBundleData() {
        super.getBundleData();
        if (null != getArguments()) {
            // Bundle.getString returns null for a missing key, so these fields can end up null
            // even though they start as empty strings; later checks use TextUtils.isEmpty, which
            // treats null as empty.
            themeId = getArguments().getString(ARG_THEMEID);
            themeName = getArguments().getString(ARG_THEMENAME);
            title = getArguments().getString("arg_title");
        }
    }

    @Override
    public ArrayList<ArticleListModel> insertListingAd(ArrayList<ArticleListModel> list, SideMenuModel sideMenuModel) {
        List<AdTagModels.AdTag> cateAdTagList = new ArrayList<>();
        List<AdTagModels.AdTag> totalAdTagByCate = AdTagManager.getInstance().getAdTagByThemeId(themeId);
        if (totalAdTagByCate == null) {
            return list;
        }
        // 取出 FixedBanner
        if (null != totalAdTagByCate && totalAdTagByCate.size() > 0) {
            // Only tags whose name contains "FixedBanner" are kept; other tag kinds for the theme
            // are ignored here.
            for (AdTagModels.AdTag adTag : totalAdTagByCate) {
                if (!TextUtils.isEmpty(adTag.getTag())
                        && adTag.getTag().contains("FixedBanner")) {
                    cateAdTagList.add(adTag);
                }
            }
        }
        // 按照 position 排序
        Collections.sort(cateAdTagList, new Comparator<AdTagModels.AdTag>() {
            @Override
            public int compare(AdTagModels.AdTag adTag, AdTagModels.AdTag otherAdTag) {

                // An empty or non-digit position counts as 0, so it sorts before every numeric
                // one; for example "5", "x", "2" end up ordered "x", "2", "5". Ascending order
                // matters because each insertion shifts the items after it.
                return (TextUtils.isEmpty(adTag.position) || !TextUtils.isDigitsOnly(adTag.position) ? 0 : Integer.parseInt(adTag.position)) - (TextUtils.isEmpty(otherAdTag.position) || !TextUtils.isDigitsOnly(otherAdTag.position) ? 0 : Integer.parseInt(otherAdTag.position));
            }
        });
        if (cateAdTagList.size() > 0) {
            for (int i = 0; i < cateAdTagList.size(); i++) {
                // Tags whose position is not all digits stay in the sorted list but are skipped
                // here, so they never get a banner.
                if (!TextUtils.isEmpty(cateAdTagList.get(i).position) && TextUtils.isDigitsOnly(cateAdTagList.get(i).position)) {
                    // Positions are 1-based and count against the list as already changed by
                    // earlier inserts: with positions "1" and "4" on ten articles, the first
                    // banner goes to index 0, the list grows to eleven, and the second goes to
                    // index 3, which is before the third original article.
                    final int adIndex = Integer.parseInt(cateAdTagList.get(i).position) - 1;
                    // type 2 is the fixed banner ad item
                    if (adIndex >= 0 && adIndex < list.size() && list.get(adIndex).getType() != 2) {
                        ArticleListModel articleListModel = new ArticleListModel();
                        articleListModel.setAdAbsolutePosition(adIndex < 0 ? "0" : (adIndex + ""));
                        articleListModel.setType(2);
                        // The placeholder row is inserted first, so list.get(adIndex) hands
                        // insertAdLogic the new banner row and not the article that was there.
                        list.add(adIndex, articleListModel);
                        FixedBannerAdManager.getInstance().insertAdLogic(sideMenuModel, list.get(adIndex), getActivity(), adIndex + "", cateAdTagList.get(i), new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Avoid crash accidentally.
                                if (rvArticleList != null && rvArticleList.getAdapter() != null) {
                                    // adIndex is captured as final so that, once the ad loads, the
                                    // callback refreshes the row where the banner was inserted;
                                    // the null checks cover a callback that arrives after the list
                                    // view or its adapter is gone.
                                    rvArticleList.getAdapter().notifyItemChanged(adIndex);
                                }
                            }
                        });
                    } else {
                        LogUtil.ERROR(TAG, "&&& fixed banner position " + cateAdTagList.get(i).position + " > than real data size!");
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void updateDataByNetwork() {
        // mSideMenuModel comes from the base class and must already be set when the network update
        // starts.
        apiPath = mSideMenuModel.getApiPath();

        DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().getDeepLinkModelNewItem();
        deepLinkModel.setThemeId(themeId);
        deepLinkModel.setApiPath(TextUtils.isEmpty(apiPath) ? API_PATH : apiPath);
        apiPath = DeepLinkManager.getInstance().parseApiPath(deepLinkModel);

        requestAPIPathContainVersion(apiPath);
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        LogUtil.INFO(TAG, "onRequestSuccess ... ");
        Bundle bundle = new Bundle();
        // Given to the default item click listener: the theme name travels as "arg_title" together
        // with the theme id.
        bundle.putString("arg_title", themeName);
        bundle.putString("arg_theme_id", themeId);

        buildArticleListing(response, getDefaultListOnItemClickListener(bundle));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Falls back to an empty title when "arg_title" was missing.
        setFragmentTitle(!TextUtils.isEmpty(title) ? title : "");
        LoggingCentralTracker.LogTrackerInfo logTrackerInfo = new LoggingCentralTracker.LogTrackerInfo();
        logTrackerInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        logTrackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        logTrackerInfo.Brand = BrandManager.getInstance().getBrandNameWithId(logTrackerInfo.BrandId);
        // The list view is logged under "INDEX" with the current brand id, the brand name looked
        // up by that id, and the current brand name stored in the Theme field.
        LoggingCentralTracker.getInstance().logListView(getContext(), mSideMenuModel, logTrackerInfo, "INDEX");
        TextView topicTitle = view.findViewById(R.id.topic_title);
        if (!TextUtils.isEmpty(themeName)) {
            topicTitle.setText(themeName);
            topicTitle.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the layout when there is no
            // theme name.
            topicTitle.setVisibility(View.INVISIBLE);
        }

        // The splash ad tag is looked up by the side menu id, this theme id and the "SplashAd"
        // name; the listener overrides nothing, so no code here reacts to the ad's result.
        SplashAdManager.getInstance().requestSplashAd(mSideMenuModel, getActivity(), AdTagManager.getInstance().getAdTag(mSideMenuId, themeId, "SplashAd"), new AdListener() {
        });
    }
}

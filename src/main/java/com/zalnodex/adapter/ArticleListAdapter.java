/*
 * Drives a RecyclerView list that splits adapter positions into three zones: header views first,
 * then articles, then footer views. getItemViewType turns each position into a view-type code. The
 * code depends on the article's type, the cached layout-type string and, for the first article
 * row, the highlight and magazine-gallery counts. onCreateViewHolder maps that code to a holder
 * class, and onBindViewHolder turns the position back into a header, footer or article index
 * before binding. Whether a highlight shows is decided during binding and kept in a flag across
 * binds. The layout type and counts are cached from the model in the constructor and refreshed in
 * updateData.
 */
package com.zalnodex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.adapter.holder.AdvertHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemBigHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemListHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemMagazineHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemSmallHolder;
import com.zalnodex.adapter.holder.ArticlesListCellThreeImageHolder;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.adapter.holder.HeaderFooterViewHolder;
import com.zalnodex.adapter.holder.HighlightBigHolder;
import com.zalnodex.adapter.holder.HotTopicArticleHolder;
import com.zalnodex.adapter.holder.InboxListCellItemListHolder;
import com.zalnodex.adapter.holder.RankingHeaderHolder;
import com.zalnodex.adapter.holder.TopicsCellItemHolder;
import com.zalnodex.adapter.holder.VideoChannelListCellItemSmallHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * headers/footers adapter
 *
 */
public class ArticleListAdapter extends BaseArticleListAdapter {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on, so each
     * must be distinct.
     */
    public static final int LIST_TYPE_TEXTONLY = 1;
    public static final int LIST_TYPE_NORMAL = 2;
    public static final int LIST_TYPE_BIGIMAGE = 3;
    public static final int LIST_TYPE_THREEIMAGE = 4;
    public static final int LIST_TYPE_VIDEO_GRID = 51;
    public static final int LIST_TYPE_TOPIC_GRID = 53;
    public static final int LIST_TYPE_INBOX_ROW = 54;
    public static final int LIST_TYPE_LANDING_HEADER_ROW = 71;
    public static final int LIST_TYPE_MAGAZINE_HEADER_ROW = 72;
    public static final int LIST_TYPE_ONE_HIGHLIGHT_HEADER_ROW = 73;
    public static final int LIST_TYPE_TWO_HIGHLIGHT_HEADER_ROW = 74;
    public static final int LIST_TYPE_RANKING_HEADER_ROW = 75;
    public static final int LIST_TYPE_HOT_TOPIC = 201;
    public static final int LIST_TYPE_ADVERT = 100;
    public static final int LIST_TYPE_HEADER = 101;
    public static final int LIST_TYPE_FOOTER = 102;

    private boolean search;
    private boolean detailPage;
    /**
     * Views shown above and below the articles; their sizes shift every article's adapter
     * position.
     */
    protected List<View> headers = new ArrayList<>();
    protected List<View> footers = new ArrayList<>();
    private boolean bookmark = false;
    protected String mLayoutType;
    protected int mTotalHighLightCount;
    protected int mMagazineGalleryTotal;
    /**
     * Set once a small holder takes the highlight; after that, big-highlight and list holders no
     * longer show it.
     */
    private boolean highLightShown;

    public ArticleListAdapter(FragmentManager fm, BaseArticleListAdapter.ArticleListAdapterModel model, ListOnItemClickListener onItemClickListener) {
        super(fm, model, onItemClickListener);
        mLayoutType = mArticleListAdapterModel.getLayoutType();
        mTotalHighLightCount = mArticleListAdapterModel.getTotalHighLightCount();
        mMagazineGalleryTotal = mArticleListAdapterModel.getMagazineGalleryTotal();

    }

    /**
     * Takes an article index, not an adapter position. It counts the articles from 0 up to
     * position whose type is not 2, starting at -1, which gives the item's index among non-ad
     * articles. For types [2,1,2,3] and position 3, items 1 and 3 count, so the result is -1+2 =
     * 1.
     */
    private int getNonNormalPosition(int position) {
        int nonNormalCounter = -1;
        for (int i = 0; i <= position; i++) {
            if (getArticleListModel().get(i).getType() != 2)
                nonNormalCounter++;
        }
        return nonNormalCounter;
    }

    /**
     * Once the flag is set, big-highlight and list holders are refused before any other check.
     */
    private boolean shouldShowHighLight(BaseViewHolder holder, int position) {
        if (highLightShown) {
            if (holder instanceof HighlightBigHolder || holder instanceof ArticlesListCellItemListHolder) {
                return false;
            }
        }

        // Only the first five article indices of an eligible menu can show a highlight. A small
        // holder always takes it and sets the flag. Other holders show it only when they are among
        // the first three non-ad articles: for types [2,1,1,1] at position 3, the non-ad index is
        // 2, so true.
        if (5 > position && isHighLightEligible()) {
            if (holder instanceof ArticlesListCellItemSmallHolder) {
                highLightShown = true;
                return true;
            } else return getNonNormalPosition(position) <= 2;
        }
        return false;
    }

    /**
     * True only when the current brand is "1", the menu id is non-empty and is neither excluded
     * id, and the menu's parent has id "10002"; a missing side menu or parent gives false.
     */
    private boolean isHighLightEligible() {
        boolean isHighLightEligible = false;
        if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
            if (mArticleListAdapterModel.sideMenuModel != null) {
                String currentMenuId = mArticleListAdapterModel.sideMenuModel.getMenuId();
                if (!TextUtils.isEmpty(currentMenuId) && !TextUtils.equals("10101", currentMenuId) && !TextUtils.equals("10116", currentMenuId)) {
                    SideMenuModel parentMenuModel = SideMenuManager.getInstance().findMenuParent(mArticleListAdapterModel.sideMenuModel.getMenuId());
                    if (parentMenuModel != null) {
                        isHighLightEligible = TextUtils.equals("10002", parentMenuModel.getMenuId());
                    }
                }
            }
        }
        return isHighLightEligible;
    }

    public void addFooter(View view) {
        if (!footers.contains(view)) {
            footers.add(view);
            // The footer is appended, so its adapter position is headers + articles + footers - 1,
            // the last row.
            notifyItemInserted(headers.size() + getArticleListModel().size() + footers.size() - 1);
        }
    }

    public void addHeader(View view) {
        if (!headers.contains(view)) {
            headers.add(view);
            // The new header sits at index headers.size()-1, which pushes every article and footer
            // down one row.
            notifyItemInserted(headers.size() - 1);
        }
    }

    public ArrayList<ArticleListModel> getArticleListModel() {
        return mArticleListAdapterModel.getArticleListModel();
    }

    @Override
    public int getItemCount() {
        return headers.size() + getArticleListModel().size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Headers fill positions 0 to headers.size()-1, and footers start at headers.size() +
        // article count.
        if (position < headers.size())
            return LIST_TYPE_HEADER;
        else if (position >= headers.size() + getArticleListModel().size())
            return LIST_TYPE_FOOTER;
        ArticleListModel model = getArticleListModel().get(position - headers.size());

        // Types 2 and 7 are checked before the layout type, so ads and hot topics keep their own
        // views in every layout.
        switch (model.getType()) {
            case 2:
                return LIST_TYPE_ADVERT;
            case 7:
                return LIST_TYPE_HOT_TOPIC;
        }
        if (!TextUtils.isEmpty(mLayoutType)) {
            int layoutType = -1;
            // Maps the layout string to a small code: "4" and "fullscreen_video" both give the
            // video grid. "0" forces normal rows only in bookmark mode; otherwise it, like any
            // unlisted string, goes on to the header check.
            switch (mLayoutType) {
                case "4":
                    layoutType = 0;
                    break;
                case "fullscreen_video":
                    layoutType = 1;
                    break;
                case "topic":
                    layoutType = 2;
                    break;
                case "inbox":
                    layoutType = 3;
                    break;
                case "0":
                    layoutType = 4;
                    break;
            }
            switch (layoutType) {
                case 0:
                case 1:
                    return LIST_TYPE_VIDEO_GRID;
                case 2:
                    return LIST_TYPE_TOPIC_GRID;
                case 3:
                    return LIST_TYPE_INBOX_ROW;
                case 4:
                    if (bookmark) {
                        return LIST_TYPE_NORMAL;
                    }
                    break;
            }
            // Only the first article row can get a header-style view. "7" and "1" give the ranking
            // header. "5" gives the magazine header only when the gallery total is non-zero. "2"
            // gives one or two highlights by the count and a big image for any other count. "3"
            // gives a big image. For example, with layout "2", a highlight count of 2 and position
            // == headers.size(), the result is TWO_HIGHLIGHT.
            if (position == headers.size()) {
                int headerLayoutType = -1;
                switch (mLayoutType) {
                    case "7":
                        headerLayoutType = 0;
                        break;
                    case "1":
                        headerLayoutType = 1;
                        break;
                    case "2":
                        headerLayoutType = 3;
                        break;
                    case "5":
                        headerLayoutType = 2;
                        break;
                    case "3":
                        headerLayoutType = 4;
                        break;
                }
                if (headerLayoutType == 0 || headerLayoutType == 1) {
                    return LIST_TYPE_RANKING_HEADER_ROW;
                } else {
                    if (headerLayoutType == 2) {
                        if (mMagazineGalleryTotal != 0) {
                            return LIST_TYPE_MAGAZINE_HEADER_ROW;
                        }
                    } else {
                        if (headerLayoutType == 3) {
                            if (mTotalHighLightCount == 1) {
                                return LIST_TYPE_ONE_HIGHLIGHT_HEADER_ROW;
                            } else if (mTotalHighLightCount == 2) {
                                return LIST_TYPE_TWO_HIGHLIGHT_HEADER_ROW;
                            } else {
                                return LIST_TYPE_BIGIMAGE;
                            }
                        }
                        if (headerLayoutType == 4) {
                            return LIST_TYPE_BIGIMAGE;
                        }
                    }
                }

            }

            // Rows that reach here get their view from the article's display preset, and an empty
            // preset means a normal row.
            String displayLayoutPreset = model.getDisplayLayoutPreset();
            if (TextUtils.isEmpty(displayLayoutPreset)) {
                return LIST_TYPE_NORMAL;
            }
            switch (displayLayoutPreset) {
                case "TEXTONLY":
                    return LIST_TYPE_TEXTONLY;
                case "BIG_IMAGE_WITH_TEXT":
                    return LIST_TYPE_BIGIMAGE;
                case "THREE_THUMBNAILS_WITH_TEXT":
                    return LIST_TYPE_THREEIMAGE;
                case "THUMBNAIL_WITH_TEXT":
                    // With no break, a thumbnail preset falls into default. It becomes a big image
                    // only for the first article when the layout is "0", outside search, and isTWN
                    // or isTWML is true.
                    if ((Utils.isTWN() || Utils.isTWML()) && !isSearch() && TextUtils.equals("0", mLayoutType) && position == headers.size())
                        return LIST_TYPE_BIGIMAGE;
                default:
                    return LIST_TYPE_NORMAL;
            }

        } else {
            // With an empty layout type, every row that is neither an ad nor a hot topic is a
            // normal row, and no header row is used.
            return LIST_TYPE_NORMAL;
        }
    }

    public boolean isDetailPage() {
        return detailPage;
    }

    public boolean isSearch() {
        return search;
    }

    /**
     * position is the article index, already reduced by the header count in onBindViewHolder.
     */
    public void onBindArticleListViewHolder(BaseViewHolder holder, int position) {
        ArticleListModel articleListModel = getArticleListModel().get(position);
        holder.setSortBy(mArticleListAdapterModel.getSortBy());

        // Records a magazine holder so the click-listener step below skips it.
        boolean isMagazineHolder = false;
        if (holder instanceof ArticlesListCellItemMagazineHolder) {
            isMagazineHolder = true;
            ArticlesListCellItemMagazineHolder magazineHolder = (ArticlesListCellItemMagazineHolder) holder;
            magazineHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof ArticlesListCellItemBigHolder) {
            ArticlesListCellItemBigHolder bigHolder = (ArticlesListCellItemBigHolder) holder;
            bigHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof HighlightBigHolder) {
            HighlightBigHolder highlightBigHolder = (HighlightBigHolder) holder;
            // Called before binding, because the result feeds the holder's highlight state and may
            // set highLightShown.
            highlightBigHolder.setShowHighLight(shouldShowHighLight(holder, position));
            highlightBigHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof ArticlesListCellItemSmallHolder) {
            ArticlesListCellItemSmallHolder smallHolder = (ArticlesListCellItemSmallHolder) holder;
            smallHolder.setShouldShowHighLight(shouldShowHighLight(holder, position));
            // Passes the article's index among non-ad items, computed by getNonNormalPosition.
            smallHolder.setItemPosition(getNonNormalPosition(position));
            smallHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof VideoChannelListCellItemSmallHolder) {
            VideoChannelListCellItemSmallHolder videoSmallHolder = (VideoChannelListCellItemSmallHolder) holder;
            videoSmallHolder.setDetailPage(detailPage);
            videoSmallHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof TopicsCellItemHolder) {
            TopicsCellItemHolder topicsCellItemHolder = (TopicsCellItemHolder) holder;
            topicsCellItemHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof InboxListCellItemListHolder) {
            InboxListCellItemListHolder inboxListCellItemListHolder = (InboxListCellItemListHolder) holder;
            inboxListCellItemListHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof AdvertHolder) {
            AdvertHolder advertHolder = (AdvertHolder) holder;
            advertHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof ArticlesListCellItemListHolder) {
            ArticlesListCellItemListHolder listHolder = (ArticlesListCellItemListHolder) holder;
            listHolder.setShouldShowHighLight(shouldShowHighLight(holder, position));
            listHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof ArticlesListCellThreeImageHolder) {
            ArticlesListCellThreeImageHolder threeImageHolder = (ArticlesListCellThreeImageHolder) holder;
            threeImageHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof HotTopicArticleHolder) {
            HotTopicArticleHolder hotTopicArticleHolder = (HotTopicArticleHolder) holder;
            hotTopicArticleHolder.onBindViewHolder(articleListModel);
        }


        // Small and magazine holders are skipped here; onCreateViewHolder gives them
        // mOnItemClickListener in their constructors.
        if (!(holder instanceof ArticlesListCellItemSmallHolder) && !isMagazineHolder) {
            String layoutType = mArticleListAdapterModel.getLayoutType();
            int magazineCharacterPosition = position;
            // For layouts "5" and "2", when the first article has sub-items, the reported click
            // position is shifted by their count minus one. With 4 sub-items, article 3 reports
            // position 6.
            if ((TextUtils.equals(layoutType, "5") || TextUtils.equals(layoutType, "2")) && getArticleListModel().size() > 0 && getArticleListModel().get(0).getSubItems() != null && getArticleListModel().get(0).getSubItems().size() > 0) {
                magazineCharacterPosition = position + (getArticleListModel().get(0).getSubItems().size() - 1);
            }
            holder.setListOnItemClickListener(this.mOnItemClickListener, articleListModel, magazineCharacterPosition, holder);
        }
    }

    public void onBindHeaderFooterViewHolder(BaseViewHolder holder, View child) {
        // The cast holds because only header and footer view types create HeaderFooterViewHolder.
        HeaderFooterViewHolder<View> headerFooterHolder = (HeaderFooterViewHolder<View>) holder;
        headerFooterHolder.base.removeAllViews();
        if (child != null) {
            // A view can have only one parent, so it is detached from its old container first;
            // otherwise addView would throw.
            if (child.getParent() != null && child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
        }
        headerFooterHolder.base.addView(child);
    }

    public void removeFooter(View view) {
        if (footers.contains(view)) {
            // The index is read before the removal, because removing the view shifts the indices
            // of later footers.
            int index = footers.indexOf(view);
            notifyItemRemoved(headers.size() + getArticleListModel().size() + index);
            footers.remove(view);
            // Detaches the view so it can be added to another container later.
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
        }

    }

    public void removeHeader(View view) {
        if (headers.contains(view)) {
            // The index is read before removal, because the notified position must be the header's
            // old row.
            int index = headers.indexOf(view);
            notifyItemRemoved(index);
            headers.remove(view);
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setDetailPage(boolean detailPage) {
        this.detailPage = detailPage;
    }

    /**
     * Bookmark mode changes both the view type for layout "0" and the row layout, so it should be
     * set before holders are created.
     */
    public void setIsBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    @Override
    public void updateData(BaseArticleListAdapter.ArticleListAdapterModel articleListAdapterModel, ListOnItemClickListener onItemClickListener) {
        // The base class stores the new model first; then the cached layout type and counts are
        // re-read from it.
        super.updateData(articleListAdapterModel, onItemClickListener);
        mLayoutType = articleListAdapterModel.getLayoutType();
        mTotalHighLightCount = articleListAdapterModel.getTotalHighLightCount();
        mMagazineGalleryTotal = articleListAdapterModel.getMagazineGalleryTotal();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            View child = headers.get(position);
            onBindHeaderFooterViewHolder(holder, child);
        } else
            if (position >= headers.size() + getArticleListModel().size()) {
                // The footer index is the position minus headers and articles. With 1 header and
                // 10 articles, position 11 is footer 0.
                View child = footers.get(position - getArticleListModel().size() - headers.size());
                onBindHeaderFooterViewHolder(holder, child);
            } else {
                onBindArticleListViewHolder(holder, position - headers.size());
            }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewGroup v;
        // Each view-type code inflates its own layout and holder. Most holders also get the cached
        // layout type, so later changes to mLayoutType reach only newly created holders.
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case LIST_TYPE_VIDEO_GRID:
                v = (ViewGroup) li.inflate(VideoChannelListCellItemSmallHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new VideoChannelListCellItemSmallHolder(v);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            case LIST_TYPE_TOPIC_GRID:
                v = (ViewGroup) li.inflate(TopicsCellItemHolder.getLayoutResourceId(), parent, false);
                return new TopicsCellItemHolder(v);
            case LIST_TYPE_INBOX_ROW:
                v = (ViewGroup) li.inflate(InboxListCellItemListHolder.getLayoutResourceId(), parent, false);
                return new InboxListCellItemListHolder(v);
            case LIST_TYPE_LANDING_HEADER_ROW:
                v = (ViewGroup) li.inflate(ArticlesListCellItemBigHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new ArticlesListCellItemBigHolder(v);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            case LIST_TYPE_MAGAZINE_HEADER_ROW:
                v = (ViewGroup) li.inflate(ArticlesListCellItemMagazineHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new ArticlesListCellItemMagazineHolder(v, parent.getContext(), mOnItemClickListener);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            case LIST_TYPE_ADVERT:
                v = (ViewGroup) li.inflate(AdvertHolder.getLayoutResourceId(), parent, false);
                return new AdvertHolder(v);

            // A one-highlight header and a plain big image both use HighlightBigHolder.
            case LIST_TYPE_ONE_HIGHLIGHT_HEADER_ROW:
                v = (ViewGroup) li.inflate(HighlightBigHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new HighlightBigHolder(parent.getContext(), v);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            // A two-highlight header reuses the small holder, which takes the click listener
            // directly.
            case LIST_TYPE_TWO_HIGHLIGHT_HEADER_ROW:
                v = (ViewGroup) li.inflate(ArticlesListCellItemSmallHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new ArticlesListCellItemSmallHolder(v, mOnItemClickListener);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            case LIST_TYPE_TEXTONLY:
            case LIST_TYPE_NORMAL:
                // Text-only and normal rows share a holder, and bookmark mode picks both its
                // layout and its behaviour.
                v = (ViewGroup) li.inflate(ArticlesListCellItemListHolder.getLayoutResourceId(bookmark), parent, false);
                baseViewHolder = new ArticlesListCellItemListHolder(v, parent.getContext(), bookmark);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            case LIST_TYPE_THREEIMAGE:
                v = (ViewGroup) li.inflate(ArticlesListCellThreeImageHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new ArticlesListCellThreeImageHolder(v);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;
            case LIST_TYPE_BIGIMAGE:
                v = (ViewGroup) li.inflate(HighlightBigHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new HighlightBigHolder(parent.getContext(), v);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;

            case LIST_TYPE_RANKING_HEADER_ROW:
                v = (ViewGroup) li.inflate(RankingHeaderHolder.getLayoutResourceId(), parent, false);
                baseViewHolder = new RankingHeaderHolder(parent.getContext(), v);
                baseViewHolder.setLayoutType(mLayoutType);
                return baseViewHolder;

            case LIST_TYPE_HEADER:
            case LIST_TYPE_FOOTER:
                // Headers and footers get an empty full-width, wrap-height container that
                // onBindHeaderFooterViewHolder fills with the stored view.
                FrameLayout frameLayout = new FrameLayout(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                frameLayout.setLayoutParams(params);
                return new HeaderFooterViewHolder<View>(frameLayout);
            default:
                return null;
            case LIST_TYPE_HOT_TOPIC:
                View hotTopicView = li.inflate(R.layout.listcell_article_item_hot_topic, parent, false);
                return new HotTopicArticleHolder(hotTopicView);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Ad holders release their ad view when recycled, so a reused holder does not keep the old
        // ad.
        if (holder instanceof AdvertHolder) {
            ((AdvertHolder) holder).cleanupAdManagerAdView();
        }
    }
}

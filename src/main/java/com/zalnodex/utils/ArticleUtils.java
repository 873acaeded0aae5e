/*
 * Builds and configures the article detail page shown by an ArticleDetailFragment: it appends
 * views for the sub-title, body text, iframes, keyword tags, publish and update times, related
 * news and another brand's link, and it decides ad visibility and the adult warning. Most helpers
 * read the fragment's ArticleDetailModel and its text size, line height and padding, and they
 * consult an ArticleDetailContainerFragment parent when there is one. Related news is drawn first
 * by handleArticleRelateNews, then extended by RelateNewsLoadMoreListener and
 * RelateNewsLoadCallback through updateRelatedNewsLayout. setArticleDetailAdultStatus writes the
 * model's adult confirmation, and checkAge later reads it and, for 18+ articles, resets it to
 * NOT_CONFIRMED.
 */
package com.zalnodex.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.text.util.LinkifyCompat;

import com.zalnodex.R;
import com.zalnodex.activity.FullScreenImageActivity;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.holder.ArticlesListCellItemListHolder;
import com.zalnodex.customview.BaseSelectableTextView;
import com.zalnodex.customview.CustomMovementMethod;
import com.zalnodex.customview.IFrameWebView;
import com.zalnodex.customview.PredicateLayout;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.PaywallManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.ContentBlock;
import com.zalnodex.network.model.motherlode.articledetail.Photo;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no fields; each helper works only on the fragment, model and views it is given.
 */
public class ArticleUtils {

    /**
     * Stores the status on the model when one is loaded. Only CONFIRMED_ABOVE_18 is passed on to a
     * container parent through onAdultSelected with the pager position. Other values, such as
     * NOT_CONFIRMED, are stored but not forwarded.
     */
    private static void applyAdultConfirmed(ArticleDetailFragment fragment, int position, ArticleListModel.AdultUserConfirmed adultUserConfirmed) {
        if (fragment.getArticleDetailModel() != null) {
            fragment.getArticleDetailModel().setAdultUserConfirmed(adultUserConfirmed);
        }

        if (isArticleDetailContainerParentFragment(fragment)
                && ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18 == adultUserConfirmed) {
            ((ArticleDetailContainerFragment) fragment.getParentFragment()).onAdultSelected(position);
        }
    }

    /**
     * Moves the in-read ad view to the end of the layout, centred vertically. Removing it first
     * means a view that is already a child of this layout does not make addView throw, so repeated
     * calls just move it to the last position.
     */
    public static void addInReadLayout(LinearLayout newsContentHasAdView, LinearLayout inReadAdView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;

        newsContentHasAdView.removeView(inReadAdView);
        newsContentHasAdView.addView(inReadAdView, params);
    }

    /**
     * Picks a lead photo for articles that have no intro photos and returns it. It returns null
     * when the build is not TWML or TWN, when the rule does not apply, or when no photo qualifies.
     */
    public static Photo applyArticleDisplayRuleForTWRTN(ArticleDetailFragment fragment, String specialPageId, String articleId) {
        Photo chosenPhoto = null;
        ArticleDetailModel articleDetailModel = fragment.getArticleDetailModel();
        if (Utils.isTWML() || Utils.isTWN()) {

            // The root menu id starts from the container parent's id and stays null without such a
            // parent.
            String rootMenuId = null;
            if (isArticleDetailContainerParentFragment(fragment)) {
                rootMenuId = ((ArticleDetailContainerFragment) fragment.getParentFragment()).getRootMenuId();
            }

            // Only the five listed special page ids replace the root menu id. Any other id, e.g.
            // "12345", keeps the container's id.
            if (!TextUtils.isEmpty(specialPageId)) {
                switch (specialPageId) {
                    case "20001":
                    case "70051":
                    case "19002":
                    case "10001":
                    case "10044":
                        rootMenuId = specialPageId;
                        break;
                    default:
                        break;
                }
            }

            // A non-empty article id overrides both earlier sources. For example, specialPageId
            // "70051" gives "70051" without an article id, but "10002" with one.
            if (!TextUtils.isEmpty(articleId)) {
                rootMenuId = "10002";
            }
            // Only a missing root id or "10003", the id isDailyNews tests for, turns the rule off.
            // For example, a container root of "10003" with no special page or article id yields
            // false.
            boolean isNotDailyNews = !TextUtils.isEmpty(rootMenuId) && !TextUtils.equals("10003", rootMenuId);

            // Video articles and articles that already have intro photos are skipped.
            if (isNotDailyNews && !articleDetailModel.isVideo() && articleDetailModel.getIntroPhotos().size() == 0) {
                // Show the first zoomable photo of the first content block
                ContentBlock contentBlock = articleDetailModel.getContentBlocks().get(0);
                // Takes the first photo in the first content block that has a non-empty zoom path,
                // hands it to the fragment as a one-item photo block and stops. If no photo has
                // one, nothing is updated and null is returned.
                if (contentBlock.getPhotos() != null && contentBlock.getPhotos().size() > 0) {
                    for (Photo photo : contentBlock.getPhotos()) {
                        if (!TextUtils.isEmpty(photo.getImagePathZoom())) {
                            chosenPhoto = photo;
                            List<Photo> photoList = new ArrayList<>();
                            photoList.add(photo);
                            fragment.updatePhotoBlock(photoList);
                            break;
                        }
                    }
                }
            }
        }
        return chosenPhoto;
    }

    /**
     * Replaces every URLSpan in the builder with a ClickableSpan over the same range. The new span
     * opens the URL in a Custom Tab with the navigation bar colour, a visible title and slide
     * animations.
     */
    private static void openLinksInCustomTabs(Activity activity, SpannableStringBuilder i_SSB) {
        URLSpan[] urls = i_SSB.getSpans(0, i_SSB.length(), URLSpan.class);
        for(final URLSpan urlSpan : urls) {
            int to = i_SSB.getSpanEnd(urlSpan);
            int from = i_SSB.getSpanStart(urlSpan);
            i_SSB.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Whitespace anywhere in the URL is removed before parsing, so a stored value
                    // "x y" opens as "xy".
                    Uri uri = Uri.parse(urlSpan.getURL().replaceAll("\\s+",""));
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(activity.getResources().getColor(R.color.navigation_bar_bg));
                    builder.setStartAnimations(activity,R.anim.slide_right_in,R.anim.slide_out_left);
                    builder.setExitAnimations(activity,android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                    builder.setShowTitle(true);
                    CustomTabsIntent customTabsIntent = builder.build();

                    customTabsIntent.launchUrl(activity, uri);
                }
            },
            from, to, 0);
            // The start and end are read before replacement because a span's range can no longer
            // be queried once it is removed. Removing the URLSpan leaves only the Custom Tab
            // handler to respond to taps.
            i_SSB.removeSpan(urlSpan);
        }
    }

    /**
     * For 18+ articles on TWML or TWN builds, a stored CONFIRMED_ABOVE_18 unlocks the article and
     * auto-starts video, and the status is then reset so a later checkAge on the same model sees
     * NOT_CONFIRMED. Any other stored status goes to initAdultWarning unchanged.
     */
    public static void checkAge(ArticleDetailFragment fragment) {
        if ((Utils.isTWML() || Utils.isTWN()) && is18Plus(fragment)) {
            if (ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18 == fragment.getArticleDetailModel().getAdultUserConfirmed()) {
                fragment.initAdultWarning(ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
                fragment.onAutoStartVideo();

                resetOnly18PlusArticleConfirmStatus(fragment);
            } else {
                fragment.initAdultWarning(fragment.getArticleDetailModel().getAdultUserConfirmed());
            }

        } else {
            // All other articles are treated as confirmed and auto-start at once. The reset here
            // only changes 18+ articles on other builds.
            fragment.initAdultWarning(ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
            fragment.onAutoStartVideo();

            resetOnly18PlusArticleConfirmStatus(fragment);
        }
    }

    /**
     * Ads show only under a container parent, with a loaded model that has ads enabled, and only
     * when PaywallManager does not block ads for the article's subscription content. Otherwise the
     * banner, LREC and in-read ads are all hidden. Under any other parent nothing changes.
     */
    public static void controlADContent(ArticleDetailFragment fragment, LinearLayout bannerAdView, LinearLayout InReadAdView) {
        if (isArticleDetailContainerParentFragment(fragment)) {
            ArticleDetailContainerFragment f = (ArticleDetailContainerFragment) fragment.getParentFragment();

            if (fragment.getArticleDetailModel() != null && fragment.getArticleDetailModel().isEnableAD()
                    && !PaywallManager.INSTANCE.doNotLoadAdByContent(fragment.getArticleDetailModel().getSubscriptionContent(), fragment.getArticleDetailModel().getMlArticleId())) {
                f.showFadeInOutBanner();
                f.showLRECAd(bannerAdView);
                f.showInReadAd(InReadAdView);
            } else {
                f.hideFadeInOutBanner();
                f.hideLRECAd();
                f.hideInReadAd();
            }
        }
    }

    /**
     * Falls back to NOT_CONFIRMED while no model is loaded.
     */
    public static ArticleListModel.AdultUserConfirmed getAdultConfirmed(ArticleDetailFragment fragment) {
        if (fragment.getArticleDetailModel() != null) {
            return fragment.getArticleDetailModel().getAdultUserConfirmed();
        }

        return ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED;
    }

    /**
     * Returns the list size capped at maxRelateCount, for use as an exclusive subList end. For
     * example, 14 items with cap 10 give 10 and 6 items give 6. A null list or a cap of zero or
     * less gives 0.
     */
    public static int getMaxListCountWithinRange(ArrayList list, int maxRelateCount) {
        int maxListCount = 0;
        if (maxRelateCount > 0 && list != null) {
            maxListCount = Math.min(list.size(), maxRelateCount);
        }
        return maxListCount;
    }

    /**
     * Shows the model's HTML sub-title three units larger than body text, with three paddings
     * above it. An empty sub-title or a null view leaves the view untouched. updateSubHeaderBlock
     * builds the same style as a new view.
     */
    public static void handelArticleSubTitle(ArticleDetailFragment fragment, TextView articleSubTitleTextView) {
        if (TextUtils.isEmpty(fragment.getArticleDetailModel().getSubTitle()) || articleSubTitleTextView == null) {
            return;
        }

        String subTitle = fragment.getArticleDetailModel().getSubTitle();
        articleSubTitleTextView.setVisibility(View.VISIBLE);
        articleSubTitleTextView.setText(Utils.fromHtml(subTitle));
        articleSubTitleTextView.setTextSize(fragment.getTextSize() + 3);
        articleSubTitleTextView.setLineSpacing(fragment.getLineHeight(), 1);
        articleSubTitleTextView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.sub_header_text_color));
        articleSubTitleTextView.setPadding(fragment.getPadding(), fragment.getPadding() * 3, fragment.getPadding(), 0);
        // Linkify.ALL marks web addresses, email addresses, phone numbers and map addresses as
        // links.
        articleSubTitleTextView.setAutoLinkMask(Linkify.ALL);
        articleSubTitleTextView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
        articleSubTitleTextView.setTextIsSelectable(true);
    }

    /**
     * Adds a time line only when both the publish and the last-update stamps are present and
     * differ. An article whose two stamps are equal gets nothing.
     */
    public static void handleArticlePublishUpdateTime(ArticleDetailFragment fragment, LinearLayout articlePublishDateLayout) {
        String articlePublishDate = fragment.getArticleDetailModel().getPubDate();
        String articleUpdateDate = fragment.getArticleDetailModel().getLastUpdate();

        if (TextUtils.isEmpty(articlePublishDate) || TextUtils.isEmpty(articleUpdateDate) || TextUtils.equals(articlePublishDate, articleUpdateDate)) {
            return;
        }

        Activity activity = fragment.getActivity();
        TextView publishUpdateDateTextView = new TextView(activity);
        publishUpdateDateTextView.setTextColor(ContextCompat.getColor(activity, R.color.black60));
        publishUpdateDateTextView.setTextSize(fragment.getTextSize() - 2);
        publishUpdateDateTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        publishUpdateDateTextView.setPadding(fragment.getPadding(), fragment.getPadding() * 2, fragment.getPadding(), 0);

        // Gives a blank first line, then the publish label and time, then the update label and
        // time. Each stamp is converted by TimeUtils.
        String formattedDate = String.format("\n%s %s\n%s %s",
                activity.getString(R.string.article_pub_date),
                TimeUtils.convertTimeStampForDetailPageReference(articlePublishDate),
                activity.getString(R.string.article_last_update),
                TimeUtils.convertTimeStampForDetailPageReference(articleUpdateDate));

        publishUpdateDateTextView.setText(formattedDate);

        articlePublishDateLayout.addView(publishUpdateDateTextView);

    }

    /**
     * relatedNewsList is the same list later held by the load-more listener. When it arrives
     * non-empty it replaces the model's related news. When it is empty, the model's existing list
     * is shown, cut to its first ten items.
     */
    public static void handleArticleRelateNews(final ArticleDetailFragment fragment, final LinearLayout relatedNewsLayout, final ArrayList<ArticleListModel> relatedNewsList) {
        final ArticleDetailModel articleDetailModel = fragment.getArticleDetailModel();

        if (relatedNewsList.size() > 0) {
            articleDetailModel.setRelatedNews(relatedNewsList);
        }

        if (articleDetailModel.getRelatedNews().size() > 0) {
            // Loading more is offered only when the model holds more than 10 and fewer than 100
            // items, and no more than the reported total. For example, 15 of 40 gives true, while
            // 10 of 40 and 15 of 12 both give false. The divider is drawn only when no load-more
            // control follows.
            boolean hasNext = articleDetailModel.getRelatedNews().size() < 100
                    && articleDetailModel.getRelatedNews().size() <= articleDetailModel.getRelatedNewsCount()
                    && articleDetailModel.getRelatedNews().size() > 10;
            final boolean isDivideLineVisible = !hasNext;
            boolean isListEmpty = relatedNewsList.size() == 0;

            int endIndex = getMaxListCountWithinRange(articleDetailModel.getRelatedNews(), 10);
            // The full list is drawn in the other branch because it has just been stored in the
            // model.
            if (isListEmpty) {
                updateRelatedNewsLayout(fragment, relatedNewsLayout, articleDetailModel.getRelatedNews().subList(0, endIndex), true, isDivideLineVisible);
            } else {
                updateRelatedNewsLayout(fragment, relatedNewsLayout, articleDetailModel.getRelatedNews(), true, isDivideLineVisible);
            }

            // The load-more control is a frame holding a transparent button under a hidden
            // progress bar. The click listener sits on the frame, and the listener and callback
            // remove it and re-add it after each newly drawn block.
            if (hasNext) {
                Activity activity = fragment.getActivity();
                final FrameLayout moreRelatedNewsButtonLayout = new FrameLayout(activity);
                moreRelatedNewsButtonLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                final Button loadMore = new Button(activity);
                loadMore.setBackgroundResource(android.R.color.transparent);
                // The button is not clickable, so taps fall through to the frame's listener.
                loadMore.setClickable(false);
                loadMore.setText(R.string.article_detail_more_relate);
                loadMore.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                final ProgressBar progressBar = new ProgressBar(activity);
                progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                // The progress bar stays hidden until a network page is requested.
                setProgressVisibility(progressBar, false);

                moreRelatedNewsButtonLayout.addView(loadMore);
                moreRelatedNewsButtonLayout.addView(progressBar);

                moreRelatedNewsButtonLayout.setOnClickListener(new RelateNewsLoadMoreListener(relatedNewsList, relatedNewsLayout, articleDetailModel, fragment, loadMore, progressBar));
                relatedNewsLayout.addView(moreRelatedNewsButtonLayout);
            }

        } else {
            // With no related news at all, the whole section is hidden.
            relatedNewsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view-count icon and the formatted count only for a positive value. An empty or
     * zero count leaves both views as they were. The string must be a plain integer, because
     * Integer.parseInt throws NumberFormatException on anything else.
     */
    public static void handleArticleViewCount(String articleViewCount, ImageView viewCountImageView, TextView viewCountTextView) {
        if (!TextUtils.isEmpty(articleViewCount) && Integer.parseInt(articleViewCount) > 0) {
            viewCountImageView.setImageResource(R.drawable.ad_status_view);
            viewCountImageView.setVisibility(View.VISIBLE);
            viewCountTextView.setText(Utils.formatNumberCount(articleViewCount));
            viewCountTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one IFrameWebView for each HTML snippet in the model's iframe list, each full width
     * with 20 dp side margins.
     */
    public static void handleIFrameBlock(ArticleDetailFragment fragment, LinearLayout newsContentHasAdView) {
        if(Utils.isEntityCollection(fragment.getArticleDetailModel().getIFrames())) {
            Activity activity = fragment.getActivity();
            List<String> iFrames = fragment.getArticleDetailModel().getIFrames();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            params.setMargins(Utils.dp2px(20, activity), 0, Utils.dp2px(20, activity), 0);

            for(String iFrame : iFrames){
                WebView w = new IFrameWebView(activity);
                w.getSettings().setJavaScriptEnabled(true);
                // Mixed-content modes exist only from API 21. Compatibility mode lets the platform
                // decide which insecure subresources a secure page may load.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    w.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
                w.setWebChromeClient(new WebChromeClient());
                // With a null encoding, loadData does not treat the HTML string as base64.
                w.loadData(iFrame, "text/html", null);
                newsContentHasAdView.addView(w, params);

            }
        }
    }

    /**
     * Adds a section with a header followed by a PredicateLayout of underlined, single-line tag
     * views. Tapping a tag switches MainActivity to a search page for that tag.
     */
    public static void handleKeywordDisplay(ArticleDetailFragment fragment, LinearLayout articleKeywordsLayout) {
        if (Utils.isEntityCollection(fragment.getArticleDetailModel().getTags())) {
            final Activity activity = fragment.getActivity();
            List<String> tagsList = fragment.getArticleDetailModel().getTags();

            LinearLayout headerLayout = new LinearLayout(activity);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            headerLayout.setPadding(fragment.getPadding(), fragment.getPadding(), fragment.getPadding(), fragment.getPadding());

            TextView header = new TextView(activity);
            header.setText("\n" + fragment.getString(R.string.article_key_word));
            header.setTextColor(activity.getResources().getColor(R.color.color_keyword));
            header.setTextSize(fragment.getTextSize());
            header.setLineSpacing(fragment.getLineHeight(), 1);
            header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setPadding(0, fragment.getPadding() * 2, 0, fragment.getPadding() / 2);
            headerLayout.addView(header);

            ViewGroup contentLayout = new PredicateLayout(activity);

            for (int i = 0; i < tagsList.size(); ++i) {
                String t = tagsList.get(i);
                // A tag is hidden when its text starts with an underscore once spaces are removed.
                // For example, " _x" is skipped and "x_" is kept.
                if (!t.replace(" ", "").startsWith("_")) {

                    final TextView tagView = new TextView(activity);
                    tagView.setText(t);
                    tagView.setTextSize(fragment.getTextSize());
                    tagView.setLineSpacing(fragment.getLineHeight(), 1);
                    tagView.setTextColor(Color.BLACK);
                    tagView.setPaintFlags(tagView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    tagView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    tagView.setSingleLine(true);
                    tagView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            TextView tag = (TextView) v;

                            // The click builds a SideMenuModel with menu id "19002", the tag text
                            // as the search keyword, and BrandManager's brand colour flag for the
                            // fragment's side menu. Only MainActivity is asked to switch page;
                            // inside any other activity the tap does nothing.
                            SideMenuModel sideMenuModel = new SideMenuModel();
                            sideMenuModel.setMenuId("19002");
                            sideMenuModel.setSearchPageKeyword(tag.getText().toString());
                            sideMenuModel.setSwitchFromSpecialPage(BrandManager.getInstance().isShowDefaultBrandColorTheme(fragment.getSideMenuId()));

                            if (activity instanceof MainActivity) {
                                ((MainActivity) activity).triggerPageSwitch(sideMenuModel);
                            }
                        }

                    });

                    // addView with explicit params replaces the tag's WRAP_CONTENT params.
                    // PredicateLayout therefore receives a width of twice the padding and a height
                    // of 0 for each tag.
                    contentLayout.addView(tagView, new ViewGroup.LayoutParams(fragment.getPadding() * 2, 0));

                }
            }

            headerLayout.addView(contentLayout);

            articleKeywordsLayout.addView(headerLayout);
        }
    }

    /**
     * Acts only when the current brand is "1", the article's brand differs, and BrandManager knows
     * that brand id. It then adds a footer link naming the article's brand, followed by a chevron.
     * In every other case nothing is added.
     */
    public static void handleOtherBrandArticle(ArticleDetailFragment fragment, LinearLayout articleKeywordsLayout) {
        if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1") && !TextUtils.equals(fragment.getArticleDetailModel().getBrandId(), "1")) {

            final Activity activity = fragment.getActivity();
            final String brandId = fragment.getArticleDetailModel().getBrandId();

            LinearLayout footerLayout = new LinearLayout(activity);
            footerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footerLayout.setOrientation(LinearLayout.HORIZONTAL);
            footerLayout.setPadding(fragment.getPadding(), fragment.getPadding() * 2, 0, 0);

            if(BrandManager.getInstance().isBrandIdExist(brandId)) {
                TextView tv = new TextView(activity);
                // The string resource is formatted with the brand's text colour as a string and
                // the brand name, and the result is parsed as HTML.
                tv.setText(Utils.fromHtml(String.format(activity.getResources().getString(R.string.article_detail_mroe_magazine_article), String.valueOf(BrandManager.getInstance().getBrandTextColor(brandId)), fragment.getArticleDetailModel().getBrandName())));
                tv.setTextSize(fragment.getTextSize() - 2);
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setTextColor(Color.BLACK);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap logs a brand change and hands a brand deep link for this id to
                        // DeepLinkManager.
                        LoggingCentralTracker.getInstance().logChangeBrandEvent(GoogleAnalyticsManager.trackerBrand(brandId), false);

                        String url = String.format("twmotherlode://brand?b=%s", brandId);
                        DeepLinkManager.getInstance().executeReDirect(null, activity, url);
                    }
                });

                ImageView arrow = new ImageView(activity);
                // The chevron is a square one text line high, so it lines up with the label.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tv.getLineHeight(), tv.getLineHeight());
                params.gravity = Gravity.CENTER;
                arrow.setLayoutParams(params);
                arrow.setImageResource(R.drawable.ad_chevron_right);

                // This colour matrix inverts each colour channel and keeps alpha. Each of red,
                // green and blue becomes 255 minus itself, so a black chevron turns white.
                float[] mat = new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255, 0, 0, 0, 1, 0};

                arrow.getDrawable().setColorFilter(new ColorMatrixColorFilter(mat));
                arrow.setScaleType(ImageView.ScaleType.FIT_CENTER);

                footerLayout.addView(tv);
                footerLayout.addView(arrow);

                articleKeywordsLayout.addView(footerLayout);
            }
        }
    }

    /**
     * Starts FullScreenImageActivity with the image URLs, their captions and the page to open
     * first. The receiving activity must read these same three extra keys.
     */
    public static void intentFullScreenImageActivity(Activity activity, ArrayList<String> imageUrlList, ArrayList<String> imageCaptionList, final int pagerPosition) {
        final Intent intent = new Intent(activity, FullScreenImageActivity.class);
        intent.putExtra("image_url_list", imageUrlList);
        intent.putExtra("image_url_caption_list", imageCaptionList);
        intent.putExtra("pager_position", pagerPosition);
        activity.startActivity(intent);
    }

    /**
     * Returns false while no model is loaded.
     */
    public static boolean is18Plus(ArticleDetailFragment fragment) {
        return fragment.getArticleDetailModel() != null && fragment.getArticleDetailModel().is18Plus();
    }

    /**
     * Guards every cast of getParentFragment() to ArticleDetailContainerFragment in this class.
     */
    public static boolean isArticleDetailContainerParentFragment(ArticleDetailFragment fragment) {
        return fragment.getParentFragment() != null && fragment.getParentFragment() instanceof ArticleDetailContainerFragment;
    }

    /**
     * Without a container parent the root id stays empty, so the result is false.
     */
    public static boolean isDailyNews(ArticleDetailFragment fragment) {
        String rootMenuId = "";

        if (isArticleDetailContainerParentFragment(fragment)) {
            rootMenuId = ((ArticleDetailContainerFragment) fragment.getParentFragment()).getRootMenuId();
        }

        return TextUtils.equals("10003", rootMenuId);
    }

    /**
     * True for a missing model, missing social data, or a null or empty comment id.
     */
    public static boolean isEmptyFackbookCommentId(ArticleDetailModel articleDetailModel) {
        return articleDetailModel == null ||
                articleDetailModel.getSocial() == null
                || articleDetailModel.getSocial().getFacebookCommentId() == null
                || TextUtils.isEmpty(articleDetailModel.getSocial().getFacebookCommentId());
    }

    /**
     * True when the container root id is "10002", or when NewsCategoryUtils accepts the fragment's
     * enhance item id. The second check also applies without a container parent.
     */
    public static boolean isRealTimeNews(ArticleDetailFragment fragment) {
        String rootMenuId = "";

        if (isArticleDetailContainerParentFragment(fragment)) {
            rootMenuId = ((ArticleDetailContainerFragment) fragment.getParentFragment()).getRootMenuId();
        }

        return TextUtils.equals("10002", rootMenuId)
                || NewsCategoryUtils.isEnhanceItem(fragment.getEnhanceItemId());

    }

    public static boolean isRealTimeOrDailyNews(ArticleDetailFragment fragment) {
        return isRealTimeNews(fragment) || isDailyNews(fragment);
    }

    /**
     * Video behaviour applies to list item types 3 and 4, or whenever the fragment reports video
     * news.
     */
    public static boolean isRunVideoNewsBehavior(ArticleDetailFragment fragment, ArticleListModel selectedArticleListModel) {
        int type = selectedArticleListModel.getType();
        return (type == 3 || type == 4) || fragment.isVideoNews();
    }

    /**
     * Clears only 18+ articles, so other articles keep whatever status they hold.
     */
    public static void resetOnly18PlusArticleConfirmStatus(ArticleDetailFragment fragment) {
        if (fragment.getArticleDetailModel() != null && fragment.getArticleDetailModel().is18Plus()) {
            fragment.getArticleDetailModel().setAdultUserConfirmed(ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED);
        }
    }

    /**
     * Articles that are not 18+ are left alone. Video 18+ articles store the status passed in, and
     * non-video 18+ articles always store CONFIRMED_ABOVE_18, which also notifies the container
     * parent.
     */
    public static void setArticleDetailAdultStatus(ArticleDetailFragment fragment, int position, ArticleListModel.AdultUserConfirmed adultUserConfirmed) {

        if (is18Plus(fragment)) {
            if (fragment.isVideoNews()) {
                applyAdultConfirmed(fragment, position, adultUserConfirmed);
            } else {
                applyAdultConfirmed(fragment, position, ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18);
            }
        }
    }

    /**
     * True only under a container parent whose archive side menu id is non-empty.
     */
    public boolean isArchive(ArticleDetailFragment mArticleDetailFragment) {
        if (isArticleDetailContainerParentFragment(mArticleDetailFragment)) {
            ArticleDetailContainerFragment f = (ArticleDetailContainerFragment) mArticleDetailFragment.getParentFragment();
            return !TextUtils.isEmpty(f.getArchiveSideMenuId());
        }

        return false;
    }

    public static void setProgressVisibility(ProgressBar progressBar, boolean isVisible) {
        if (progressBar != null) {
            // GONE rather than INVISIBLE, so a hidden bar takes no space.
            progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the ad layout to full width, with a height of 100 px scaled by screen width over 320.
     * For example, a 1080 px screen gives a scale of 3.375 and a height of 337 after truncation.
     */
    public static void updateAdViewLayer(@NotNull Activity activity, LinearLayout adViewLayout){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        float scaleFactor = screenWidth / 320f;
        float adaptScreenHeight = 100 * scaleFactor;
        adViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) adaptScreenHeight));
    }

    /**
     * Appends one selectable, black body-text block built from HTML. Empty content adds nothing.
     */
    public static void updateContentBlock(ArticleDetailFragment fragment, LinearLayout newsContentHasAdView, String content, boolean isLastBlock) {

        if (!TextUtils.isEmpty(content)) {

            Activity activity = fragment.getActivity();
            TextView contentView = new BaseSelectableTextView(activity);
            contentView.setTextSize(fragment.getTextSize());
            contentView.setTextColor(Color.BLACK);
            contentView.setLineSpacing(fragment.getLineHeight(), 1);
            contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The top padding is one and a half paddings using integer division. For example,
            // padding 20 gives 30 and padding 15 gives 22.
            contentView.setPadding(fragment.getPadding(), (fragment.getPadding() / 2) + fragment.getPadding(), fragment.getPadding(), 0);
            contentView.setTextIsSelectable(true);
            // The extra arguments are a pattern matching opening and closing blockquote tags and
            // an empty replacement.
            Spanned spanned = Utils.fromHtml(content, "</?blockquote>", "");

            // Bold and italic StyleSpans are stripped so body text has one style. This only
            // happens when the parsed result is a mutable SpannableStringBuilder; otherwise the
            // styles stay.
            if (spanned instanceof SpannableStringBuilder) {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) spanned;
                for (StyleSpan styleSpan : spanned.getSpans(0, spanned.length(), StyleSpan.class)) {
                    spannableStringBuilder.removeSpan(styleSpan);
                }
            }
            SpannableStringBuilder s = new SpannableStringBuilder(spanned);

            // HTML links must become ClickableSpans before Linkify runs, because addLinks with a
            // non-zero mask removes existing URLSpans and those links would be lost.
            openLinksInCustomTabs(activity, s);

            LinkifyCompat.addLinks(s, Linkify.ALL);

            // This second pass converts the URLSpans that Linkify has just added for addresses and
            // numbers found in plain text.
            openLinksInCustomTabs(activity, s);

            contentView.setMovementMethod(CustomMovementMethod.getInstance());

            contentView.setText(s);

            newsContentHasAdView.addView(contentView);

        }
    }

    /**
     * Appends an optional grey header, one inflated cell per item and an optional grey divider
     * half a padding high. Each cell opens a new ArticleDetailContainerFragment over the model's
     * whole related list.
     */
    public static void updateRelatedNewsLayout(ArticleDetailFragment fragment, LinearLayout articlesLayout, List<ArticleListModel> relatedNewsList, boolean isHeaderVisible, boolean isDividerLineVisible) {

        Activity activity = fragment.getActivity();
        int dividerSize = fragment.getPadding() / 2;

        if (isHeaderVisible) {

            TextView tv = new TextView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, dividerSize, 0, 0);
            tv.setLayoutParams(params);
            tv.setText(activity.getString(R.string.article_detail_related_new));
            tv.setTextSize(fragment.getTextSize());
            tv.setPadding(fragment.getPadding(), dividerSize, fragment.getPadding(), dividerSize);
            tv.setBackgroundColor(ContextCompat.getColor(activity, R.color.black15));
            articlesLayout.addView(tv);
        }

        // Related news article
        for (int i = 0; i < relatedNewsList.size(); ++i) {

            // The cell is inflated without a parent, so the layout_* attributes on its XML root
            // are not applied.
            ViewGroup v = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.listcell_relate_article_item, null, false);
            ArticlesListCellItemListHolder relateArticle = new ArticlesListCellItemListHolder(v, activity, true);
            ArticleListModel item = relatedNewsList.get(i);

            relateArticle.onBindViewHolder(item, fragment.getArticleDetailModel().isForceToShowDate());
            // The index is looked up in the model's list, not in relatedNewsList, because callers
            // pass sub-lists and later pages. indexOf gives the first equal item, or -1 when it is
            // absent.
            final int position = fragment.getArticleDetailModel().getRelatedNews().indexOf(item);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_title", activity.getString(R.string.article_title_relate));
                        // The whole related list goes into the bundle together with the tapped
                        // position, so the new container can open at that article.
                        bundle.putParcelableArrayList("arg_article_data", fragment.getArticleDetailModel().getRelatedNews());
                        bundle.putString("arg_side_menu_id", fragment.getSideMenuId());
                        bundle.putString("arg_enhanceitem_id", fragment.getEnhanceItemId());
                        bundle.putInt("arg_article_selected_position", position);
                        bundle.putString("arg_from_related_ml_article_id", fragment.getArticleDetailModel().getMlArticleId());
                        bundle.putBoolean("arg_switch_to_specialpage", BrandManager.getInstance().isShowDefaultBrandColorTheme(fragment.getSideMenuId()));

                        ArticleDetailContainerFragment container = new ArticleDetailContainerFragment();
                        container.setArguments(bundle);

                        // Only MainActivity can switch fragments. Any exception while building the
                        // container is printed and swallowed, so the tap simply does nothing.
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).switchFragment(container, 0);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            articlesLayout.addView(v);
        }

        if (isDividerLineVisible) {
            View view = new View(activity);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The minimum height gives this empty WRAP_CONTENT view its half-padding height, since
            // it has no content to wrap.
            view.setMinimumHeight(dividerSize);
            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.black15));
            articlesLayout.addView(view);
        }
    }

    /**
     * Uses the same style as handelArticleSubTitle, but creates a new BaseSelectableTextView and
     * appends it, taking size, spacing and padding as arguments. Empty content adds nothing.
     */
    public static void updateSubHeaderBlock(@NotNull Activity activity, LinearLayout contentLayout, String content, float textSize, float lineSpacing, int padding) {

        if (!TextUtils.isEmpty(content)) {

            TextView contentView = new BaseSelectableTextView(activity);
            contentView.setText(Utils.fromHtml(content));
            contentView.setTextSize(textSize + 3);
            contentView.setLineSpacing(lineSpacing, 1);
            contentView.setTextColor(ContextCompat.getColor(activity, R.color.sub_header_text_color));
            contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.setPadding(padding, padding * 3, padding, 0);

            contentView.setAutoLinkMask(Linkify.ALL);

            contentView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
            contentView.setTextIsSelectable(true);

            contentLayout.addView(contentView);
        }
    }


}

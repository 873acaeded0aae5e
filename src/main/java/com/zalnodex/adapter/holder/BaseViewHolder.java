/*
 * Base for the article list view holders. It fixes title and subtitle text sizes and builds
 * full-width 16:9 layout params once per holder from the screen width. It maps a sort key to a
 * social count and an icon, and loads thumbnails through Picasso with brand placeholders, sending
 * an impression for each media entry once. The sort key, layout type and click target are stored
 * per holder and read later during binding and on click.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.customview.SquareImageView;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.NetworkSpeedManager;
import com.zalnodex.manager.ad.VideoAdvertorialAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.MediaGroup;
import com.zalnodex.network.model.motherlode.article.Social;
import com.zalnodex.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Base size from which the title and subtitle sizes are derived in the constructor.
     */
    protected float mTextSize = 18f;
    protected float mTitleTextSize;
    protected float mSubTitleTextSize;
    public T mArticlesListItem;
    public ListOnItemClickListener<T> mListOnItemClickListener;
    /**
     * Subclasses compare this with "1" to decide layout variants; the default "0" selects the
     * plain layout.
     */
    public String mLayoutType = "0";
    /**
     * Built once in the constructor and applied to every image view loaded through
     * loadingImageByPicassoLib.
     */
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Stays null until setSortBy is called; getSocialCount then returns "" for it, which makes
     * callers fall back to the view count.
     */
    private String sortBy;
    public static final String TAG = "BaseViewHolder";

    public BaseViewHolder(View itemView) {
        super(itemView);

        // Scale down oversized text
        float textSize = mTextSize;
        // With the default of 18 this branch is not taken, giving a title size of 18 and a
        // subtitle size of 15.3.
        if (textSize > 35f) {
            textSize *= 0.85f;
        }

        mTitleTextSize = textSize;
        mSubTitleTextSize = 0.85f * textSize;

        initLayoutParams(itemView);
    }

    /**
     * A SquareImageView gets the square placeholder; any other view gets the regular one.
     */
    private int getPlaceholderResId(View imageView) {
        if (imageView instanceof SquareImageView) {
            return BrandManager.getInstance().getImageSquarePlaceHolder();
        } else if (imageView instanceof  ImageView) {
            return BrandManager.getInstance().getImagePlaceHolder();
        }

        return BrandManager.getInstance().getImagePlaceHolder();
    }

    /**
     * Uses the default display width and a 9/16 height with integer division. Example: width 1080
     * gives 9720 / 16, so the height is 607.
     */
    private void initLayoutParams(View itemView) {
        WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = width * 9 / 16;

        layoutParams = new RelativeLayout.LayoutParams(width, height);
    }

    protected View findViewById(int resId) {
        return itemView.findViewById(resId);
    }

    public String getLayoutType() {
        return mLayoutType;
    }

    /**
     * An empty or null sort returns "". PAGE, LATEST and any unknown key all map to the view
     * count.
     */
    public String getSocialCount(Social social, String sort) {
        if (TextUtils.isEmpty(sort)) {
            return "";
        }

        switch (sort) {
            case "LIKE":
                return social.getLikeCount();
            case "COMMENT":
                return social.getCommentCount();
            case "PAGE":
                return social.getViewCount();
            case "LATEST":
            case "VIEW":
            default:
                return social.getViewCount();
        }
    }

    /**
     * Only LIKE and COMMENT have their own icons; every other key, including an unknown one, uses
     * the view icon.
     */
    public int getSocialIcon(String sort) {
        switch (sort) {
            case "LIKE":
                return R.drawable.ad_status_like;
            case "COMMENT":
                return R.drawable.ad_status_comment;
            case "PAGE":
                return R.drawable.ad_status_view;
            case "VIEW":
                return R.drawable.ad_status_view;
            case "LATEST":
            default:
                return R.drawable.ad_status_view;
        }
    }

    /**
     * Unlike getSocialIcon, LATEST has its own icon here; unknown keys use the view icon.
     */
    public int getSocialLightIcon(String sort) {
        switch (sort) {
            case "LIKE":
                return R.drawable.ad_most_like_deselect;
            case "COMMENT":
                return R.drawable.ad_most_comment_deselect;
            case "PAGE":
                return R.drawable.ad_most_view_deselect;
            case "VIEW":
                return R.drawable.ad_most_view_deselect;
            case "LATEST":
                return R.drawable.ad_latest_deselect;
            default:
                return R.drawable.ad_most_view_deselect;
        }
    }

    public String getSortBy() {
        return sortBy;
    }

    /**
     * Large images are chosen only when the network is reported fast and the device runs Lollipop
     * or later.
     */
    public boolean isShowLargeSizeImage() {
        boolean isFastNetwork = NetworkSpeedManager.getInstance().isFast();
        if (isFastNetwork && Utils.hasLollipop()) {
            return true;
        }

        return false;
    }

    /**
     * When the first video entry has a large or small path, it replaces the image list as the
     * thumbnail source and true is returned. With no media list at all, a null list is passed on,
     * which loads the placeholder.
     */
    public boolean judgeVideoModelAndLoadThumbnailImage(ArticleListModel articleListModel, ImageView imageView) {
        if (articleListModel == null) {
            return false;
        }

        List<MediaGroup> imageUrls = null;
        boolean isVideo = false;
        if (articleListModel.getMediaGroup() != null) {
            imageUrls = articleListModel.getMediaGroupFilterByImageType();

            ArrayList<MediaGroup> videoUrls = articleListModel.getMediaGroupFilterByVideoType();
            if (videoUrls.size() > 0) {
                if (!TextUtils.isEmpty(videoUrls.get(0).getLargePath())
                        || !TextUtils.isEmpty(videoUrls.get(0).getSmallPath())) {
                    imageUrls = videoUrls;
                    isVideo = true;
                }
            }
        }
        loadThumbnailImage(imageUrls, imageView);
        return isVideo;
    }

    /**
     * Only the first entry is used; it needs a non-empty large or small path, otherwise the
     * placeholder is loaded.
     */
    public void loadThumbnailImage(List<MediaGroup> imageUrls, ImageView imageView) {
        if (imageUrls == null || imageUrls.size() == 0) {
            Picasso.get().load(getPlaceholderResId(imageView)).into(imageView);
        } else {
            if (imageUrls.size() > 0) {
                MediaGroup mediaGroup = imageUrls.get(0);
                String imageUrl = TextUtils.isEmpty(mediaGroup.getLargePath()) ? mediaGroup.getSmallPath() : mediaGroup.getLargePath();
                if (TextUtils.isEmpty(imageUrl)) {
                    Picasso.get().load(getPlaceholderResId(imageView)).into(imageView);
                } else {
                    loadingImageByPicassoLib(mediaGroup, imageView);
                }
            }
        }
    }

    /**
     * Picks the large path only when large images are allowed and the large path exists; otherwise
     * it uses the small path. An empty result loads nothing and sends no impression.
     */
    public void loadingImageByPicassoLib(MediaGroup mediaGroup, ImageView imageView) {
        if (mediaGroup == null) {
            return;
        }

        String imageUrl;
        if (isShowLargeSizeImage() && !TextUtils.isEmpty(mediaGroup.getLargePath())) {
            imageUrl = mediaGroup.getLargePath();
        } else {
            imageUrl = mediaGroup.getSmallPath();
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            int placeHolderResId = getPlaceholderResId(imageView);
            // Forces the view to the full-width 16:9 size, so every image loaded here takes that
            // frame.
            imageView.setLayoutParams(layoutParams);
            // A target height of 0 keeps the aspect ratio at the screen width, and onlyScaleDown
            // leaves images that are narrower than the screen at their own size.
            Picasso.get().load(imageUrl)
                    .placeholder(placeHolderResId).error(placeHolderResId)
                    .resize(layoutParams.width, 0)
                    .onlyScaleDown()
                    .into(imageView);

            // Report the impression once
            if (mediaGroup.isImpressed() == false && !TextUtils.isEmpty(mediaGroup.getImpression())) {
                // The flag is set before sending, so later binds of the same MediaGroup object do
                // not send the impression again.
                mediaGroup.setImpressed(true);
                VideoAdvertorialAdManager.getInstance().sendData(mediaGroup.getImpression());
            }
        }
    }

    /**
     * SRC_ATOP tints only the drawable's drawn pixels with the given color; setting the drawable
     * again makes the view redraw.
     */
    public void setImageColorFilter(ImageView imageView, int color) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        Drawable drawable = imageView.getDrawable();
        drawable.setColorFilter(color, mode);
        imageView.setImageDrawable(drawable);
    }

    public void setLayoutType(String type) {
        this.mLayoutType = type;
    }

    /**
     * The listener reads mListOnItemClickListener and mArticlesListItem when the click happens, so
     * the values assigned after it are the ones reported. The position is fixed at the value
     * passed to this call.
     */
    public void setListOnItemClickListener(final ListOnItemClickListener<T> listOnItemClickListener, final T t, final int position, final BaseViewHolder baseViewHolder) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListOnItemClickListener != null) {
                    mListOnItemClickListener.onItemClick(mArticlesListItem, position, baseViewHolder);
                }
            }
        });

        this.mListOnItemClickListener = listOnItemClickListener;
        this.mArticlesListItem = t;
    }

    public void setSortBy(String sort) {
        sortBy = sort;
    }

    protected void updateTitleWithProductSettings(TextView titleTextView) {
        if (titleTextView == null) {
            return;
        }

        if (Utils.isTWN()) {
            // Only applicable in taiwan product
            titleTextView.setMaxLines(2);
            // Titles are cut to two lines with a trailing ellipsis only when Utils.isTWN() returns
            // true; otherwise the view's own line settings stay unchanged.
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}

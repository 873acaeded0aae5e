/*
 * Full-screen, zoomable gallery for a list of image URLs passed in the launch extras, opened at a
 * given index with a caption overlay and an index-of-total counter. ImagePagerAdapter inflates one
 * PhotoView page per URL, loading GIFs with Glide and everything else with Picasso, and shows the
 * brand placeholder on failure. Page changes update the caption and counter through
 * onPageSelected. Taps on any photo call photoOnClickCallBack, which toggles the caption overlay
 * using the state kept in captionVisible.
 */
package com.zalnodex.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.VolleyImageLoaderManager;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class FullScreenImageActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {

    public static final String EXTRA_KEY_IMG_URL_LIST = "image_url_list";
    public static final String EXTRA_KEY_PAGER_POSITION = "pager_position";
    public static final String IMAGE_URL_CAPTION_LIST = "image_url_caption_list";

    private ViewPager viewPager;
    private TextView indexView;
    private TextView captionView;
    private LinearLayout captionLayout;
    /**
     * Read from the extras in onCreate and indexed by pager position, so it must have an entry for
     * every image URL.
     */
    private ArrayList<String> captions;
    /**
     * Names the visibility the next tap will apply, not the current one: photoOnClickCallBack
     * applies it and then flips it.
     */
    private boolean captionVisible = true;

    class ImagePagerAdapter extends PagerAdapter {

        private ArrayList<String> imageUrls;
        private LayoutInflater inflater;
        private Context context;


        public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.imageUrls = imageUrls;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup view, int position) {
            // Inflated against the container for its layout params but not attached; the addView
            // at the end attaches it.
            View imageLayout = inflater.inflate(R.layout.viewpager_fullscreen_image_item, view, false);
            final PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.photo_view);
            final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.progress_bar);

            // Both a click listener and a photo-tap listener forward to the same toggle, so either
            // kind of tap reaches it.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.INFO("URLImageViewPagerActivity", "photoView onClick");
                    photoOnClickCallBack();
                }
            });

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    photoOnClickCallBack();
                    LogUtil.INFO("URLImageViewPagerActivity", "photoView onClick");
                }
            });

            // Shown for each new page; every success and failure path of either loader hides it
            // again.
            progressBar.setVisibility(View.VISIBLE);

            // GIF URLs go through Glide's asGif so they decode as a GifDrawable; all other URLs
            // are loaded by Picasso.
            if (Utils.isGif(imageUrls.get(position))) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(getApplicationContext())
                        .asGif()
                        .load(imageUrls.get(position))
                        .apply(requestOptions)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                LogUtil.ERROR(BaseFragmentActivity.TAG, "gif onLoadFailed : " + e.toString());
                                photoView.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
                                progressBar.setVisibility(View.GONE);
                                // Returning true stops Glide from replacing the placeholder on
                                // the target.
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                LogUtil.DEBUG(BaseFragmentActivity.TAG, "gif onResourceReady");
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide set the loaded GIF into the PhotoView
                                // itself.
                                return false;
                            }
                        })
                        .into(photoView);
            } else {
                Picasso.get()
                        .load(imageUrls.get(position))
                        .into(photoView, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                // On a Picasso error the brand placeholder replaces the image and
                                // the spinner is hidden.
                                photoView.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            }

            view.addView(imageLayout);
            // The page view itself is returned as the key object, which isViewFromObject and
            // destroyItem rely on.
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Intent.getExtras returns null when the launching intent carried no extras, so these three
     * getters need the extras to be present.
     */
    private ArrayList<String> getCaptionList() {
        return getIntent().getExtras().getStringArrayList(IMAGE_URL_CAPTION_LIST);
    }

    private ArrayList<String> getImageUrlList() {
        return getIntent().getExtras().getStringArrayList(EXTRA_KEY_IMG_URL_LIST);
    }

    private int getPagerPosition() {
        // Defaults to 0, the first image, when the extra is absent.
        return getIntent().getExtras().getInt(EXTRA_KEY_PAGER_POSITION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        viewPager = (ViewPager) findViewById(R.id.view_pager);

        VolleyImageLoaderManager.getInstance().init(this);
        ArrayList<String> imageUrlList = getImageUrlList();
        viewPager.setAdapter(new ImagePagerAdapter(this, imageUrlList));

        captions = getCaptionList();
        int position = getPagerPosition();
        // Called after setAdapter so the position falls within the adapter's count; the page
        // listener is added only at the end, so the initial caption and counter are set by hand
        // below.
        viewPager.setCurrentItem(position);
        captionView = (TextView)findViewById(R.id.caption);
        // Hides the caption view for an empty caption; the text is still set from the same entry
        // below.
        if (TextUtils.isEmpty(captions.get(position))) {
            captionView.setVisibility(View.GONE);
        }
        // Captions are parsed as HTML, so markup in them is rendered.
        captionView.setText(Html.fromHtml(captions.get(position)));
        captionLayout = (LinearLayout)findViewById(R.id.image_text_layout);

        TextView num = (TextView) findViewById(R.id.size);
        // Concatenated into a String because setText with a plain int would be read as a resource
        // id.
        num.setText("" + imageUrlList.size());
        indexView = (TextView) findViewById(R.id.index);
        // Shown 1-based: position 0 displays "1", so the counter reads 1 of N.
        indexView.setText("" + (position + 1));
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.INFO("onPageSelected", "position:" + position);
        // Updates only the text; the caption view's visibility is left as it was.
        captionView.setText(Html.fromHtml(captions.get(position)));
        indexView.setText("" + (position + 1));
        // Resetting the flag makes the first tap on a new page apply the visible state.
        captionVisible = true;
    }

    public void photoOnClickCallBack() {
        LogUtil.INFO("URLImageViewPagerActivity", "photoOnClickCallBack");
        // Example: after a page is selected the flag is true, so one tap shows the caption and its
        // layout and clears the flag; the next tap hides both and sets it back.
        if(captionVisible) {
            captionView.setVisibility(View.VISIBLE);
            captionLayout.setVisibility(View.VISIBLE);
        } else {
            captionView.setVisibility(View.GONE);
            captionLayout.setVisibility(View.GONE);
        }
        captionVisible = !captionVisible;
    }
}

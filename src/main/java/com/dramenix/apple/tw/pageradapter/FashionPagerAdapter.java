/*
 * Serves a ViewPager of news pages, building and caching one root view per position, where each
 * page is a flip ad, a two-column advertisement gallery or a single-photo fashion page with a
 * caption. instantiateItem creates or reuses the cached view and, only while an
 * OnFashionDetailEventListener is set, reports the load and fills the view through updateView.
 * Image and share clicks are routed to the FashionFragment found in fragmentHolderLayout.
 * updateParagraphs reapplies font settings to a page and its neighbours, and onPageSelected
 * records and forwards the selected page.
 */
package com.dramenix.apple.tw.pageradapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.BaseMenuFragmentActivity;
import com.dramenix.apple.tw.R;
import com.dramenix.apple.tw.fragment.FashionFragment;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.News;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.view.BlockView;

import java.util.List;

public class FashionPagerAdapter extends PagerAdapter implements OnPageChangeListener {
	List<News> newsList;

	DisplayMetrics displayMetrics;
	Context context;
	LayoutInflater inflater;
	/**
	 * One cached root view per position, indexed like newsList; entries outlive destroyItem, so a
	 * page scrolled back into view reuses its inflated layout.
	 */
	ViewGroup[] canvases;
	int selectedPosition;

	private OnFashionDetailEventListener detailListener;

	public FashionPagerAdapter(Context context, DisplayMetrics displayMetrics,
			List<News> newses) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.newsList = newses;
		this.displayMetrics = displayMetrics;
		this.canvases = new RelativeLayout[newsList.size()];
	}

	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager destroy and re-instantiate every page on
		// notifyDataSetChanged, which then reuses the cached canvases.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewGroup viewgroup;
		// The data picks the page type: an article id of -1 marks a flip ad whose view comes
		// ready-made from AdUtils, a gallery type of "advertisement" gets the ad layout, and
		// anything else gets the photo layout.
		if(getCanvas(position) == null) {
			if(newsList.get(position).getArticleId()==-1){
				// load flip ad
				viewgroup = AdUtils.getInstance(context).getFlipAdView(context, newsList.get(position).getAd());
			}else if(newsList.get(position).getGalleryType().equals("advertisement")){
				viewgroup = (RelativeLayout) inflater.inflate(R.layout.fashion_adv_item,
						null);
			}else{
				viewgroup = (RelativeLayout) inflater.inflate(R.layout.fashion_item,
					null);
			}
			canvases[position] = viewgroup;
		} else {
			viewgroup = getCanvas(position);
		}
		// Without a listener the view is added as inflated but never filled, so the listener must
		// be set before the pager first instantiates pages for content to appear.
		if(detailListener!=null) {
			detailListener.onPageLoad(position);
			updateView(position);
		}
		container.addView(viewgroup);

		return viewgroup;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Advertisement columns are emptied when the page leaves while the canvas stays cached;
		// updateView refills them on the next instantiation.
		if (this.newsList.get(position).getGalleryType().equals("advertisement")) {
			RelativeLayout canvas = (RelativeLayout) getCanvas(position);
			LinearLayout col1 = (LinearLayout) canvas
					.findViewById(R.id.advContCol1);
			LinearLayout col2 = (LinearLayout) canvas
					.findViewById(R.id.advContCol2);
			col1.removeAllViews();
			col2.removeAllViews();
		}
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void updateView(int position) {
		RelativeLayout canvas = (RelativeLayout) getCanvas(position);
		News news = newsList.get(position);
		// Looked up on every call; all click listeners below forward to this fragment, so the host
		// must be a BaseMenuFragmentActivity with a FashionFragment in fragmentHolderLayout.
		final FashionFragment ff = (FashionFragment)((BaseMenuFragmentActivity)context).getSupportFragmentManager().findFragmentById(R.id.fragmentHolderLayout);
		if (canvas != null && news != null) {
			if(news.getArticleId()==-1){
				// already loaded, ignore here.
			}else if (news.getGalleryType().equals("advertisement")) {
				TextView advType = (TextView) canvas
						.findViewById(R.id.advType);
				LinearLayout col1 = (LinearLayout) canvas
						.findViewById(R.id.advContCol1);
				LinearLayout col2 = (LinearLayout) canvas
						.findViewById(R.id.advContCol2);
				if (news.getTitle().isEmpty()) {
					advType.setVisibility(View.GONE);
				} else {
					advType.setText(HtmlTextUtils.parseHtml(news
							.getFullTitle()));
					advType.setVisibility(View.VISIBLE);
				}
				// Clearing first keeps a cached canvas from collecting duplicate blocks when
				// updateView runs again for the same position.
				col1.removeAllViews();
				col2.removeAllViews();
				// the first block goes to the first column, all others to the second
				int i = 1;
				for (MediaBlock block : news.getBlockList()) {
					BlockView blockView = new BlockView(context);
					blockView.setIsGallery(true);
					blockView.setBlock(block);
					blockView.setOnImageClickListener(ff);
					if (i != 0) {
						col1.addView(blockView);
						i = 0;
					} else {
						col2.addView(blockView);
					}

				}
			} else {
				final TextView caption = (TextView) canvas
						.findViewById(R.id.fashion_caption);
				RelativeLayout fblikeLayout = (RelativeLayout) canvas
						.findViewById(R.id.fblikeLayout);
				ImageButton captionControl = (ImageButton) canvas
						.findViewById(R.id.caption_control);
				RelativeLayout imageHolder = (RelativeLayout) canvas
						.findViewById(R.id.imageHolder);

				ImageView fbshare = (ImageView) canvas
						.findViewById(R.id.fbshare);

				fbshare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ff.onFbShare(v);
					}
				});

				// The button's tag_status tag tracks the state: with no tag yet, the first click
				// takes the else branch, stores the caption text in tag_data and hides it; the
				// next click finds photo_unfold and restores that stored text with the caption
				// background.
				captionControl.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (v.getTag(R.id.tag_status) != null
								&& (Integer) v.getTag(R.id.tag_status) == R.drawable.photo_unfold) {
							((ImageButton) v)
									.setImageResource(R.drawable.photo_fold);
							v.setTag(R.id.tag_status, R.drawable.photo_fold);
							caption.setMaxLines(999);
							caption.setText(HtmlTextUtils.parseHtml(v
									.getTag(R.id.tag_data).toString()));
							caption.setBackgroundResource(R.drawable.photo_caption_background);
							caption.setMaxHeight(999);
						} else {
							((ImageButton) v)
									.setImageResource(R.drawable.photo_unfold);
							v.setTag(R.id.tag_status, R.drawable.photo_unfold);
							caption.setMaxLines(0);
							v.setTag(R.id.tag_data, caption.getText());
							caption.setText(null);
							caption.requestLayout();
							// Caps the collapsed caption at the button's own height.
							caption.setMaxHeight(v.getHeight());
							caption.setBackgroundColor(context.getResources()
									.getColor(R.color.transparency));
						}
					}

				});

				// A fresh ImageView replaces the one recorded in imageHolder's tag_data, so
				// repeated updates do not stack images in the holder.
				ImageView i = new ImageView(context);
				Object oldImage = imageHolder.getTag(R.id.tag_data);
				if (oldImage != null) {
					imageHolder.removeView((View) oldImage);
				}
				// Each block whose photo list is non-empty overwrites the caption, the like bar
				// visibility and the image in the same ImageView, so the last such block decides
				// what the page shows; the view is added to the holder only on the first pass.
				fblikeLayout.setVisibility(View.VISIBLE);
				for (MediaBlock b : news.getBlockList()) {
					// only the first image of each block is shown
					for (final MediaImage mi : b.getPhotoList()) {
						if (mi.getCaption().isEmpty()) {
							fblikeLayout.setVisibility(View.GONE);
						} else {
							fblikeLayout.setVisibility(View.VISIBLE);
						}
						String captionText = HtmlTextUtils.parseHtml(mi
								.getCaption());
						// Captions longer than 54 characters are cut to their first 54 and given
						// "...", so a 60-character caption is shown as 57 characters.
						if (captionText.length() > 54) {
							captionText = captionText.substring(0, 54) + "...";
						}

						caption.setText(captionText);
						caption.setTextSize(AppParams.getInstance()
								.getFontSize(this.context));
						// Clears the previous bitmap before the loader fills this view again.
						i.setImageBitmap(null);
						ImageLoader.getInstance()
								.displayImage(
										0,
										R.drawable.img_big,
										ScaleType.FIT_CENTER,
										mi.getImgLarge(),
										context.getCacheDir(),
										i, false, 500);

						i.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								ff.onImageClick(mi);
							}
						});
						if (i.getParent() == null) {
							imageHolder.addView(i, new RelativeLayout.LayoutParams(
									LayoutParams.MATCH_PARENT,
									LayoutParams.MATCH_PARENT));
							imageHolder.setTag(R.id.tag_data, i);
						}
						break;
					}
				}
			}
		}
	}

	public void updateParagraphs(int position) {
		applyTextSettings(position);
		// Neighbours are covered because the pager can keep the pages beside the current one
		// alive; at position 0 of 5 pages this updates 0 and 1, and at position 4 it updates 4 and
		// 3.
		if(position>0) {
			applyTextSettings(position-1);
		}
		if(position<newsList.size()-1) {
			applyTextSettings(position+1);
		}
	}

	/**
	 * Pages never instantiated have no canvas and are skipped; flip ads are left untouched.
	 */
	private void applyTextSettings(int position) {
		if(newsList.get(position).getArticleId()==-1){
			// already loaded, ignore here.
		}else {
			RelativeLayout canvas = (RelativeLayout) getCanvas(position);
			if (canvas != null) {
				if (newsList.get(position).getGalleryType().equals("advertisement")) {
					// Only BlockViews in the second column get the current row height and font
					// size.
					LinearLayout col2 = (LinearLayout) canvas
							.findViewById(R.id.advContCol2);
					for (int f = 0; f < col2.getChildCount(); f++) {
						if (col2.getChildAt(f) instanceof BlockView) {
							BlockView article = (BlockView) col2
									.getChildAt(f);
							article.setRowHeight(AppParams.getInstance()
									.getRowHeight(context));
							article.setFontSize(AppParams.getInstance()
									.getFontSize(context));
						}
					}
				} else {
					// apply font size to textview
					TextView content = (TextView) canvas
							.findViewById(R.id.fashion_caption);
					content.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppParams.getInstance().getFontSize(context));
				}
			}
		}
	}


	public ViewGroup getCanvas(int position) {
		// newsList is the list passed in, so it can gain items after construction; an array built
		// empty is then rebuilt at the list's current size, while an empty list yields null.
		if (canvases == null || canvases.length == 0) {
			if (newsList.size() == 0) {
				return null;
			} else {
				canvases = new RelativeLayout[newsList.size()];
			}
		}
		return canvases[position];
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		this.selectedPosition = position;
		if(detailListener!=null) {
			detailListener.onPageSelected(position);
		}
	}

	public void setOnFashionDetailEventListener(OnFashionDetailEventListener listener) {
		detailListener = listener;
	}

	/**
	 * Callbacks for the host: onPageLoad fires from instantiateItem before the page is filled, and
	 * onPageSelected fires whenever the pager selects a new page.
	 */
	public interface OnFashionDetailEventListener {
		public void onPageSelected(int position);
		public void onPageLoad(int position);
	}
}

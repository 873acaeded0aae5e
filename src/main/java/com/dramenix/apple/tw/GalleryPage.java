/*
 * Shows a swipeable pager of gallery images passed in by intent, with a title and an "n / total"
 * page indicator. Only images whose cache file already exists are shown. onCreate resolves
 * relative URLs against the image base URL, keeps the cached images, and shifts the requested
 * start position to account for images dropped before it. If no image is cached, the layout is
 * never set. onPageSelected keeps the indicator in step while paging.
 */
package com.dramenix.apple.tw;

import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.TextView;

import com.dramenix.unit.MediaImage;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.MDUtils;
import com.dramenix.view.GestureViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryPage extends BaseActivity implements OnPageChangeListener
{
	String[] imageUrls;
	String[] captions;
	String title;

	List<MediaImage> images;

	TextView titleView;
	TextView pageIndicator;
	GestureViewPager viewPager;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//Intent invocation
		title=getIntent().getStringExtra("title");
		imageUrls=getIntent().getStringArrayExtra("imgUrl");
		captions=getIntent().getStringArrayExtra("caption");
		// For example, with a requested index of 3 where images 0 and 2 are not cached, the kept
		// list is [1, 3] and the index becomes 3-2=1. If the requested image itself is missing,
		// the index resets to 0.
		int currentIndex = getIntent().getIntExtra("position", 0);
		final int requestedIndex = currentIndex;

		if(imageUrls!=null)
		{
			images = new ArrayList<MediaImage>();

			for(int i=0; i<imageUrls.length; i++)
			{

				// Empty URL entries are skipped entirely.
				if(imageUrls[i].length() > 0)
				{
					if(!imageUrls[i].startsWith("http"))
					{
						imageUrls[i] = appParams.getImgBaseUrl(this) + imageUrls[i];
					}
					// The cache file is looked up in the app's cache directory, named by the MD5
					// of the full resolved URL.
					if(new File(getCacheDir(), MDUtils.getMD5Str(imageUrls[i])).exists())
					{
						MediaImage mi = new MediaImage(imageUrls[i]);
						// captions must be at least as long as imageUrls, because it is indexed by
						// the same i.
						mi.setCaption(captions[i]);

						images.add(mi);
					}
					else
					{
						if(i < requestedIndex)
						{
							currentIndex = currentIndex - 1;
						}
						else if(i == requestedIndex)
						{
							currentIndex = 0;
						}
					}
				}
			}

			// Returning before setContentView leaves the activity blank, and no pager exists to
			// call onPageSelected.
			if(images.size() == 0)
			{
				return;
			}

			setContentView(R.layout.gallery_page);

			//Title
			titleView=(TextView)findViewById(R.id.tv_title);

			titleView.setText(HtmlTextUtils.parseHtml(title));

			//Page indicator
			pageIndicator=(TextView)findViewById(R.id.tv_page_indicator);
			pageIndicator.setText((currentIndex + 1) + " / " + images.size());

			//Photo view
			viewPager=(GestureViewPager)findViewById(R.id.images_pager);
			viewPager.setAdapter(new ImagePagerAdapter(this, this, images));
			viewPager.setCurrentItem(currentIndex);
			viewPager.setOnPageChangeListener(this);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		//IGNORES
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		//IGNORES
	}

	@Override
	public void onPageSelected(int position)
	{
		// position is zero-based, so the first page shows as "1 / total".
		pageIndicator.setText((position + 1) + " / " + images.size());
	}
}

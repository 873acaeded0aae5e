package com.dramenix.data;

import android.app.Activity;

import com.dramenix.config.Enumeration;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.News;

import java.util.List;

import org.json.JSONObject;

public class AdUtilsDFPImpl$StreamHelperDFPImpl extends AdUtils.StreamHelper
{

	/**
	 * Ads are inserted into the news list up front rather than placed while it is shown.
	 */
	@Override
	public boolean isPreAllocated()
	{
		return true;
	}

	@Override
	public void preallocte(List<News> list)
	{
		if (AdUtils.instance.skipAd(mContext))
		{
			return;
		}
		JSONObject node = AdUtils.instance.getAdTag(mContext);
		node = node.optJSONObject(mAdType);
		if (node != null)
		{
			node = node.optJSONObject(String.valueOf(mSectionId));
			if (node != null)
			{
				node = node.optJSONObject("list");
				if (node != null)
				{
					// Slots fixedbanner1 to fixedbanner5 are handled in order. Each insert shifts
					// later items, so later positions count the ads already added.
					for (int i = 1; i < 6; i++)
					{
						JSONObject banner = node.optJSONObject("fixedbanner" + i);
						if (banner != null)
						{
							int position = banner.optInt("position");
							// Positions past the current list size are skipped, for example
							// position 10 in a 9-item list.
							if (position >= 1 && position <= list.size())
							{
								MediaImage image = new MediaImage(banner.optString("tag"));
								// The ad size string travels in the image caption.
								image.setCaption(banner.optString("size"));
								News news = new News();
								// The section id holds the slot number, 1 to 5.
								news.setSectionId(i);
								news.setLayout(Enumeration.ListLayout.get(Enumeration.ListLayout.Ad.toInt()));
								news.setArticleId(-1);
								news.addImage(image);
								// configured positions are 1-based
								list.add(position - 1, news);
							}
						}
					}

				}
			}
		}
	}

	public AdUtilsDFPImpl$StreamHelperDFPImpl(Activity activity, String adType, int sectionId)
	{
		super(activity, adType, sectionId);
	}
}

/*
 * Fills one caller-supplied News with the full detail of an article read as JSON from a stream.
 * The stream is first read into a single string, and its JSON nulls are turned into empty strings.
 * The parser then copies scalar fields and social counters onto the News. Next come the first
 * video, the intro photos and the content blocks, each block with its own photos. Photo entries in
 * both lists go through getPhotoFromJson. The caller's Context is kept only for the final
 * setFbFeatureEnabled calls.
 */
package com.dramenix.api;

import android.content.Context;

import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.MediaVideo;
import com.dramenix.unit.News;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class FashionDetailParser extends DefaultHandler {

	News news;
	Context context;

	public FashionDetailParser(Context context, News news) {
		this.context = context;
		this.news = news;
	}

	public void parse(InputStream stream) throws IOException, JSONException {
		JSONObject obj = new JSONObject(getStringFromIS(stream));
		// getJSONObject throws when "art" is missing, so nothing at all is written to news in that
		// case.
		obj = obj.getJSONObject("art");

		news.setTitle(obj.optString("remark"));
		news.setFullTitle(obj.optString("title"));
		news.setSubtitle(obj.optString("sub_title"));
		news.setFavouriteTitle(obj.optString("favortitle"));
		news.setIntro(obj.optString("intro"));
		news.setPostView(obj.optInt("view_count"));
		// The feed gives seconds and News takes milliseconds, e.g. 1500 becomes 1500000.
		news.setPublishDate(obj.optLong("pub_date") * 1000);
		news.setLastUpdateDate(obj.optLong("last_update") * 1000);
		news.setShareTitle(obj.optString("sub_title"));
		news.setEnableComment(obj.optInt("nofbComments"));

		// A missing or non-numeric Source_Pic_No reads as 0.
		news.setSourcePicNumber(obj.optInt("Source_Pic_No"));
		news.setGalleryType(obj.optString("GalleryType"));

		JSONObject social = obj.optJSONObject("social");
		if (social != null) {
			news.setVideoView(social.optInt("vv"));
			// When a social object is present, its pv count replaces the view_count set above.
			news.setPostView(social.optInt("pv"));
			news.setFbLike(social.optInt("fblike"));
			news.setFbComment(social.optInt("fbcomment"));
			news.setFbUrl(social.optString("facebook"));
			news.setShareUrl(social.optString("share_url"));
		}

		JSONArray arrAV = obj.optJSONArray("av");
		if (arrAV != null && arrAV.length() > 0) {
			// Only the first av entry is used; an empty array leaves no video.
			JSONObject tmp = arrAV.getJSONObject(0);
			MediaVideo video = new MediaVideo();
			video.setId(tmp.optString("id"));
			video.setCaption(tmp.optString("caption"));
			video.setImg(tmp.optString("av_image1"));
			video.setImgLarge(tmp.optString("av_image2"));
			video.setVideo(tmp.optString("quicktime"));
			video.setLevel(tmp.optInt("Level"));

			news.setAv(video);
		}

		// intro photos
		JSONArray arr = obj.optJSONArray("intro_photos");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				// A non-object entry makes getJSONObject throw, leaving news partly filled with
				// the photos added so far.
				news.addIntroList(getPhotoFromJson(arr.getJSONObject(i)));
			}
		}

		// content blocks
		arr = obj.optJSONArray("blocks");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				JSONObject item = arr.getJSONObject(i);
				MediaBlock block = new MediaBlock();
				block.setHeader(item.optString("sub_head"));
				block.setContent(item.optString("content"));

				JSONArray imgArr = item.optJSONArray("photos");
				if (imgArr != null) {
					for (int j = 0; j < imgArr.length(); j++) {
						block.addPhotoList(getPhotoFromJson(imgArr.getJSONObject(j)));
					}
				}

				news.addBlockList(block);
			}
		}

		// Both ids go through the same setter, cat_id first and columnist_id second.
		news.setFbFeatureEnabled(context, obj.optInt("cat_id"));
		news.setFbFeatureEnabled(context, obj.optInt("columnist_id"));

	}

	public MediaImage getPhotoFromJson(JSONObject obj) {
		MediaImage img = new MediaImage();
		img.setCaption(obj.optString("caption"));
		img.setImg(obj.optString("image_path"));
		img.setImgLarge(obj.optString("image_path_zoom"));
		img.setImg280(obj.optString("image_path_280pix"));
		img.setImgSize3(obj.optString("image_path_size3"));
		// A missing width or height falls back to 16 by 9, so the image still has a usable aspect
		// ratio.
		img.setWidth(obj.optInt("width", 16));
		img.setHeight(obj.optInt("height", 9));
		img.setPhotoOutbound(obj.optString("Photo_Outbound_URL"));
		return img;
	}

	public String getStringFromIS(InputStream stream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		StringBuffer sb = new StringBuffer();
		String line = null;
		// Lines are joined with no separator, which keeps the JSON valid because line breaks
		// between tokens carry no meaning.
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		reader.close();
		// Every ":null" in the raw text becomes an empty string, so a field sent as null reads as
		// "" through optString.
		return sb.toString().replace(":null", ":\"\"");
	}

}

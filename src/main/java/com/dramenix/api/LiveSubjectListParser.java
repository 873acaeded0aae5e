/*
 * Builds LiveSubject items from a JSON stream and appends the valid ones to the caller's list. The
 * top-level LiveData array holds groups, and each group's "List" array holds subjects. Each
 * subject is mapped by parseSubject, which copies image, stream, timing and social metadata. Its
 * two stream URL arrays are copied index by index. The apiResult given to the constructor is kept
 * but not written by parse.
 */
package com.dramenix.api;

import com.dramenix.unit.LiveSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class LiveSubjectListParser extends DefaultHandler {

	APIResult apiResult;

	List<LiveSubject> subjectList;

	public LiveSubjectListParser(APIResult apiResult, List<LiveSubject> subjectList) {
		this.apiResult = apiResult;
		this.subjectList = subjectList;
	}

	public void parse(InputStream stream) throws IOException, JSONException {

		JSONObject obj = new JSONObject(getStringFromIS(stream));

		// Because getInt is used, a missing or non-numeric SubjectTotal throws before any subject
		// is added.
		int subjectTotal = obj.getInt("SubjectTotal");

		JSONArray arr = obj.optJSONArray("LiveData");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				String subjectId = arr.getJSONObject(i).optString("SubjectID");
				int listCount = arr.getJSONObject(i).optInt("ListCount");
				// optJSONArray returns null when "List" is absent, and such a group is then
				// skipped.
				JSONArray arrSubject = arr.getJSONObject(i).optJSONArray(
						"List");
				if (arrSubject == null) {
					continue;
				}
				for (int j = 0; j < arrSubject.length(); j++) {
					// A non-object entry in List throws, but subjects already added remain in the
					// list.
					LiveSubject subject = parseSubject(arrSubject
							.getJSONObject(j));
					// Subjects failing isValid are dropped silently.
					if (subject.isValid()) {
						subjectList.add(subject);
					}
				}
			}
		}
	}

	public String getStringFromIS(InputStream stream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		StringBuffer sb = new StringBuffer();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		reader.close();
		return sb.toString();
	}

	private LiveSubject parseSubject(JSONObject obj) {

		LiveSubject subject = new LiveSubject();
		subject.setSixteenXNineteenImg(obj.optString("16x19imgpic"));
		subject.setThirdPartyStream(obj.optString("3rdStream"));
		subject.setCatId(obj.optInt("CatID"));
		// A ChatTopicID of "0" is stored as an empty string, the same value a missing key
		// produces.
		subject.setChatTopicId(obj.optString("ChatTopicID", "").equals("0") ? ""
				: obj.optString("ChatTopicID", ""));
		subject.setCommingSoonImg(obj.optString("CommingSoonPic"));
		subject.setCreateTime(obj.optString("CreateTime"));
		subject.setDisplayStyle(obj.optString("DisplayStyle"));
		subject.setYoutubeStatus(obj.optString("YoutubeStatus"));
		subject.setDownTime(obj.optString("DownTime"));
		subject.setEndImg(obj.optString("EndPic"));
		subject.setErrorImg(obj.optString("ErrorPic"));
		subject.setFbMetaDescription(obj.optString("FBMetaDescription"));
		subject.setFbMetaTitle(obj.optString("FBMetaTitle"));
		subject.setFbMetaImg(obj.optString("FBimgMeta"));
		subject.setLiveEndTime(obj.optString("LiveEndTime"));
		subject.setLiveStartTime(obj.optString("LiveStartTime"));

		JSONArray arr = obj.optJSONArray("MP4Stream_array");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				// Every index is copied, with "" for an absent value, so the list length matches
				// the array.
				subject.addMp4StreamList(arr.optString(i, ""));
			}
		}

		subject.setPauseImg(obj.optString("PausePic"));
		subject.setPlayImg(obj.optString("PlayPic"));
		subject.setStartImg(obj.optString("StartPic"));

		arr = obj.optJSONArray("StreamM3u8_array");
		if (arr != null) {
			for (int i = 0; i < arr.length(); i++) {
				subject.addM3U8treamList(arr.optString(i, ""));
			}
		}

		subject.setStreamStyle(obj.optInt("StreamStyle"));
		subject.setStreamTitle(obj.optString("StreamTitle"));

		// SubjectID is read here as an int, while the group loop above reads its own SubjectID as
		// a string.
		subject.setSubjectId(obj.optInt("SubjectID"));
		subject.setTileId(obj.optInt("TileID"));
		subject.setTitle(obj.optString("Title"));
		subject.setUpTime(obj.optString("UpTime"));
		subject.setImg(obj.optString("imgPic"));

		return subject;
	}

}

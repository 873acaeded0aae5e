/*
 * Reads a JSON object from a stream and appends one Marquee per element of its "marquee" array to
 * the caller's list. Each Marquee receives a title, a URL and four id strings. A missing array
 * leaves the list unchanged, and missing fields become empty strings via optString.
 */
package com.dramenix.api;

import com.dramenix.unit.Marquee;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarqueeDetailParser {

	private List<Marquee> marqueeList;

	public MarqueeDetailParser(List<Marquee> marqueeList) {
		this.marqueeList = marqueeList;
	}

	public void parse(InputStream stream) throws IOException, JSONException {
		JSONObject object = new JSONObject(getStringFromIS(stream));
		JSONArray array = object.optJSONArray("marquee");
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				// A non-object element throws, leaving the earlier marquees in the list.
				marqueeList.add(parseMarquee(array.getJSONObject(i)));
			}
		}
	}

	private Marquee parseMarquee(JSONObject object) {
		Marquee marquee = new Marquee();
		marquee.setTitle(object.optString("Title"));
		marquee.setUrl(object.optString("URL"));
		marquee.setMid(object.optString("mid"));
		marquee.setSid(object.optString("sid"));
		marquee.setIid(object.optString("iid"));
		marquee.setAid(object.optString("aid"));
		return marquee;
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

}

/*
 * Reads a JSON reply from a stream and stores its TELCOM integer in the AppParams singleton. A
 * missing TELCOM stores 0, and a stream that is not a JSON object makes parse throw before
 * anything is stored.
 */
package com.dramenix.api;

import android.content.Context;

import com.dramenix.data.AppParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class IPLookUpParser {
	private Context context;

	public IPLookUpParser(Context context) {
		this.context = context;
	}

	public void parse(InputStream stream) throws IOException, JSONException {
		JSONObject obj = new JSONObject(getStringFromIS(stream));
		// The second argument makes the default explicit, so an absent key yields 0.
		int telValue = obj.optInt("TELCOM", 0);
		AppParams.getInstance().setTelcomValue(context.getApplicationContext(), telValue);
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

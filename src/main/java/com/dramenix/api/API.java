package com.dramenix.api;

import android.content.Context;
import android.util.Log;

import com.dramenix.config.Enumeration.Status;
import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.unit.LiveSubject;
import com.dramenix.unit.Marquee;
import com.dramenix.unit.MenuRow;
import com.dramenix.unit.News;
import com.dramenix.unit.Society;
import com.dramenix.utilities.LoggingUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONException;

/**
 * The content API. Each call fetches one document and hands it to its parser; the startup
 * params come from AppParams.SERVER_URL, every other list from the API base the startup params
 * name (serverpath.apiBaseURL), or from the URL they give for it. All calls block, so they run
 * on worker threads.
 */
public class API {

	static String apiBaseURL = AppParams.SERVER_URL + "androidv270/";

	/**
	 * One of the parsers of this package.
	 */
	interface Parser {
		void parse(InputStream stream) throws IOException, JSONException;
	}

	public static void setApiBaseURL(String url) {
		if (url != null && url.length() > 0) {
			apiBaseURL = url.endsWith("/") ? url : url + "/";
		}
	}

	static Status fetch(String url, Parser parser) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.w("NewsPortal", "API: HTTP " + connection.getResponseCode() + " @ " + url);
				return Status.Connection_Error;
			}
			InputStream stream = connection.getInputStream();
			try {
				parser.parse(stream);
			} finally {
				stream.close();
			}
			return Status.Success;
		} catch (JSONException e) {
			Log.e("NewsPortal", "API: parse @ " + url + " " + e.toString());
			return Status.XML_Error;
		} catch (IOException e) {
			Log.e("NewsPortal", "API: io @ " + url + " " + e.toString());
			return Status.Connection_Error;
		} catch (RuntimeException e) {
			Log.e("NewsPortal", "API: " + url + " " + e.toString());
			return Status.General_Error;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	public static Status download(String url, final String dstFile) {
		return fetch(url, stream -> {
			File part = new File(dstFile + ".part");
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = stream.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
			}
			if (!part.renameTo(new File(dstFile))) {
				throw new IOException("cannot write " + dstFile);
			}
		});
	}

	public static Status getStartupParams(Context context, AppParams appParams, AdUtils adUtils, LoggingUtils loggingUtils) {
		return fetch(AppParams.SERVER_URL + "androidv270/startup", new StartUpParamsParser(context, appParams, adUtils, loggingUtils)::parse);
	}

	public static Status getMenuList(Context context, List<MenuRow> menuList) {
		return fetch(apiBaseURL + "menu", new MenuParser(context, menuList)::parse);
	}

	/**
	 * A daily section of an issue, or (isRealtime) the latest news of a section.
	 */
	public static Status getNewsLists(int issueId, int sectionId, boolean isDaily, boolean isRealtime, APIResult result, List<News> newsList) {
		return fetch(apiBaseURL + (isRealtime ? "realtime" : "daily") + "?issue=" + issueId + "&sec=" + sectionId, new NewsListParser(result, newsList)::parse);
	}

	public static Status getNewsDetails(Context context, News news) {
		return getNewsDetails(context, news, String.valueOf(news.getSectionId()), String.valueOf(news.getIssueId()), String.valueOf(news.getArticleId()));
	}

	public static Status getNewsDetails(Context context, News news, String sectionId, String issueId, String articleId) {
		return fetch(apiBaseURL + "detail?sec=" + sectionId + "&issue=" + issueId + "&art=" + articleId, new NewsDetailsParser(context, news)::parse);
	}

	public static Status getMarqueeDetails(Context context, List<Marquee> marqueeList) {
		return fetch(AppParams.getInstance().getMarqueeUrl(context), new MarqueeDetailParser(marqueeList)::parse);
	}

	/**
	 * Looks up the telecom of this connection, which picks the live stream URLs.
	 */
	public static Status getIPLookUpInfo(Context context) {
		return fetch(AppParams.getInstance().getIPLookUpUrl(context), new IPLookUpParser(context)::parse);
	}

	public static Status getLiveSubjectList(Context context, APIResult result, List<LiveSubject> subjectList) {
		return fetch(AppParams.getInstance().getLiveSubjectUrl(context), new LiveSubjectListParser(result, subjectList)::parse);
	}

	public static Status getVideoList(int issueId, int sectionId, List<News> newsList) {
		return getVideos("video", issueId, sectionId, newsList);
	}

	public static Status getLineVideoList(int issueId, int sectionId, List<News> newsList) {
		return getVideos("line", issueId, sectionId, newsList);
	}

	public static Status getRealtimeAnimationList(int sectionId, List<News> newsList) {
		return getVideos("animation", 0, sectionId, newsList);
	}

	static Status getVideos(String list, int issueId, int sectionId, List<News> newsList) {
		return fetch(apiBaseURL + list + "?issue=" + issueId + "&sec=" + sectionId, new VideoListParser(sectionId, newsList)::parse);
	}

	public static Status getFoodNewsLists(int issueId, int sectionId, APIResult result, List<News> newsList) {
		return getRecommend("food", issueId, sectionId, result, newsList);
	}

	public static Status getCosmeticNewsLists(int issueId, int sectionId, APIResult result, List<News> newsList) {
		return getRecommend("cosmetic", issueId, sectionId, result, newsList);
	}

	static Status getRecommend(String list, int issueId, int sectionId, APIResult result, List<News> newsList) {
		return fetch(apiBaseURL + list + "?issue=" + issueId + "&sec=" + sectionId, new NewsListParser(result, newsList)::parse);
	}

	public static Status getSocietyList(Society society) {
		return fetch(apiBaseURL + "society", new SocietyListParser(society)::parse);
	}

	public static Status getFashionList(APIResult result, List<News> newsList) {
		return fetch(apiBaseURL + "fashion", new FashionListParser(result, newsList)::parse);
	}

	public static Status getFashionDetail(Context context, News news) {
		return fetch(apiBaseURL + "fashion/detail?art=" + news.getArticleId(), new FashionDetailParser(context, news)::parse);
	}
}

/*
 * Sends JSON POST bodies to a poll service at AppConfig.POLL_API_URL. Every public request first
 * runs requestUserCode, which fetches a user code once through AsyncHttpClientHelper and caches it
 * in mUserCode; later calls reuse the cached code. Once a code is held, each public method nests
 * its demand inside a pdRequest object carrying that code. It then queues a Volley
 * JsonObjectRequest on APIManager, so the service's reply goes to the given listeners. An empty
 * required argument makes a method return at once without calling either listener.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.zalnodex.config.AppConfig;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDUserCode;
import com.zalnodex.utils.LogUtil;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.JsonHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public class PollManager {
	private static final String TAG = "PollManager";
	private static PollManager instance;

	/**
	 * Holds the code returned by the service; null or empty means the next request fetches a new
	 * one. It is only ever set to a non-empty value and never cleared, so it lasts for the life of
	 * the process.
	 */
	private String mUserCode;

	private String getUserCode() {
		return mUserCode;
	}

	private void setUserCode(String mUserCode) {
		this.mUserCode = mUserCode;
	}

	public static PollManager getInstance(){
		if(instance == null) {
			synchronized (PollManager.class) {
				if(instance == null) {
					instance = new PollManager();
				}
			}
		}
		return instance;
	}

	private interface UserCodeCallback {
		void onError(String message);
		void onSuccess();
	}

	/**
	 * When a code is cached, onSuccess runs at once on the caller's thread. Otherwise the
	 * callbacks come from the async HTTP handler. Calls made before the first reply arrives each
	 * send their own GetUserCode request.
	 */
	private void requestUserCode(final UserCodeCallback callback) {
		if(TextUtils.isEmpty(getUserCode())) {
			StringEntity entity = null;
			try {
				// Builds
				// {"pdAccess":{"partnerUserID":0,"demands":{"demand":{"id":"GetUserCode"}}}}.
				JSONObject jsonObjectPDBaseRequest = new JSONObject();
				JSONObject jsonObjectDemand = new JSONObject();
				jsonObjectDemand.put("id", "GetUserCode");
				JSONObject demands = new JSONObject();
				demands.put("demand", jsonObjectDemand);
				JSONObject pdAccess = new JSONObject();
				pdAccess.put("partnerUserID", 0);
				pdAccess.put("demands", demands);
				jsonObjectPDBaseRequest.put("pdAccess", pdAccess);

				try {
					entity = new StringEntity(jsonObjectPDBaseRequest.toString());
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					// This path returns without calling either callback method.
					return;
				}
				// The content type is set on the entity and is also passed to post.
				entity.setContentType(new BasicHeader(cz.msebera.android.httpclient.protocol.HTTP.CONTENT_TYPE, "application/json"));
				AsyncHttpClientHelper.getInstance().post(null, AppConfig.POLL_API_URL, entity, "application/json", new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						super.onSuccess(jsonObject);
						if (jsonObject != null) {
							try {
								PDUserCode pdUserCode = new Gson().fromJson(jsonObject.toString(), PDUserCode.class);
								// A response without pdResponse throws a NullPointerException
								// here, and the catch reports it through onError.
								if (!TextUtils.isEmpty(pdUserCode.getPdResponse().getUserCode())) {
									setUserCode(pdUserCode.getPdResponse().getUserCode());
									callback.onSuccess();
								} else {
									callback.onError("Error to for the User code");
								}
							} catch (Exception ex) {
								callback.onError(ex.toString());
							}
						} else {
							callback.onError("Error to parse User code");
						}
					}

					@Override
					public void onFailure(Throwable throwable, String errorResponse) {
						super.onFailure(throwable, errorResponse);
						// The service's error body is appended to the message that is passed on.
						callback.onError("requestUserCode error: " + errorResponse);
					}
				});
			} catch (Exception ex) {
				// Catches errors from building the JSON and any exception thrown while starting
				// the post.
				callback.onError(ex.toString());
			}
		} else {
			callback.onSuccess();
		}
	}

	public void requestPollDetail(final String pollNum, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {

		// An empty poll number returns without calling either listener. A user-code failure is
		// logged and reported to errorListener.
		if(TextUtils.isEmpty(pollNum)) return;
		requestUserCode(new UserCodeCallback() {
			@Override
			public void onSuccess() {

				// A JSONException while building is ignored, so the request goes out with whatever
				// fields were added before it. The full body is
				// {"pdRequest":{"userCode":code,"demands":{"demand":{"id":"GetPoll","poll":{"id":pollNum}}}}}.
				JSONObject jsonObjectPDBaseRequest = new JSONObject();
				try {
					JSONObject subObjectPoll = new JSONObject();
					subObjectPoll.put("id", pollNum);
					JSONObject jsonObjectDemand = new JSONObject();
					jsonObjectDemand.put("id", "GetPoll");
					jsonObjectDemand.put("poll", subObjectPoll);
					JSONObject demand = new JSONObject();
					demand.put("demand", jsonObjectDemand);
					JSONObject pdAccess = new JSONObject();
					pdAccess.put("userCode", getUserCode());
					pdAccess.put("demands", demand);
					jsonObjectPDBaseRequest.put("pdRequest", pdAccess);
				} catch (JSONException e) {
				}

				// By default Volley delivers listener or errorListener on the main thread once the
				// queued request completes.
				JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppConfig.POLL_API_URL, jsonObjectPDBaseRequest, listener, errorListener);

				APIManager.getInstance().addToRequestQueue(jsonObjReq);
			}

			@Override
			public void onError(String message) {
				LogUtil.ERROR(TAG, message);
				if (errorListener != null) errorListener.onErrorResponse(new VolleyError(message));
			}
		});
	}

	/**
	 * Sends a GetMedia demand whose media id is answerId. An empty answerId returns without
	 * calling either listener.
	 */
	public void requestPollImageAnswer(PDPollDetail.Answer rawAnswer, final String answerId, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {

		if(TextUtils.isEmpty(answerId)) return;
		requestUserCode(new UserCodeCallback() {
			@Override
			public void onSuccess() {
				JSONObject jsonObjectPDBaseRequest = new JSONObject();
				try {
					JSONObject subObjectAnswer = new JSONObject();
					subObjectAnswer.put("id", answerId);
					JSONObject jsonObjectDemand = new JSONObject();
					jsonObjectDemand.put("id", "GetMedia");
					jsonObjectDemand.put("media", subObjectAnswer);
					JSONObject demand = new JSONObject();
					demand.put("demand", jsonObjectDemand);
					JSONObject pdRequest = new JSONObject();
					pdRequest.put("userCode", getUserCode());
					pdRequest.put("demands", demand);
					jsonObjectPDBaseRequest.put("pdRequest", pdRequest);
				} catch (JSONException e) {
				}
				JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppConfig.POLL_API_URL, jsonObjectPDBaseRequest, listener, errorListener);

				APIManager.getInstance().addToRequestQueue(jsonObjReq);

			}

			@Override
			public void onError(String message) {
				// A failure to get a user code is only logged, and neither listener is called.
				LogUtil.ERROR(TAG, message);
			}
		});

	}

	/**
	 * Uses the same envelope as requestPollDetail, with demand id GetPollResults. A failure to get
	 * a user code reaches errorListener as a VolleyError.
	 */
	public void requestPollResults(final String pollNum,final Response.Listener<JSONObject> listener,final Response.ErrorListener errorListener) {
		if(TextUtils.isEmpty(pollNum)) return;
		requestUserCode(new UserCodeCallback() {
			@Override
			public void onSuccess() {
				JSONObject jsonObjectPDBaseRequest = new JSONObject();
				try {
					JSONObject subObjectPoll = new JSONObject();
					subObjectPoll.put("id", pollNum);
					JSONObject demand = new JSONObject();
					demand.put("id", "GetPollResults");
					demand.put("poll", subObjectPoll);
					JSONObject demands = new JSONObject();
					demands.put("demand", demand);
					JSONObject pdRequestBody = new JSONObject();
					pdRequestBody.put("userCode", getUserCode());
					pdRequestBody.put("demands", demands);
					jsonObjectPDBaseRequest.put("pdRequest", pdRequestBody);
				} catch (JSONException e) {
				}
				JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppConfig.POLL_API_URL, jsonObjectPDBaseRequest, listener, errorListener);
				APIManager.getInstance().addToRequestQueue(jsonObjReq);
			}

			@Override
			public void onError(String message) {
				LogUtil.ERROR(TAG, message);
				if (errorListener != null) errorListener.onErrorResponse(new VolleyError(message));
			}
		});
	}

	/**
	 * Both pollNum and answerId must be non-empty. The int cookie is sent as a string, so 42
	 * becomes "42", next to poll_id and answers_text. The demand id here is the lowercase "vote".
	 */
	public void votePoll(final String pollNum, final String answerId, final int cookie,final Response.Listener<JSONObject> listener,final Response.ErrorListener errorListener) {
		if(TextUtils.isEmpty(pollNum) || TextUtils.isEmpty(answerId)) return;
		requestUserCode(new UserCodeCallback() {
			@Override
			public void onSuccess() {
				JSONObject jsonObjectPDBaseRequest = new JSONObject();
				try {
					JSONObject vote = new JSONObject();
					vote.put("answers_text", answerId);
					vote.put("poll_id", pollNum);
					vote.put("cookie", String.valueOf(cookie));
					JSONObject demand = new JSONObject();
					demand.put("id", "vote");
					demand.put("vote", vote);
					JSONObject demands = new JSONObject();
					demands.put("demand", demand);
					JSONObject pdRequestBody = new JSONObject();
					pdRequestBody.put("userCode", getUserCode());
					pdRequestBody.put("demands", demands);
					jsonObjectPDBaseRequest.put("pdRequest", pdRequestBody);
				} catch (JSONException e) {
				}
				JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppConfig.POLL_API_URL, jsonObjectPDBaseRequest, listener, errorListener);
				APIManager.getInstance().addToRequestQueue(jsonObjReq);
			}
			@Override
			public void onError(String message) {
				LogUtil.ERROR(TAG, message);
				if (errorListener != null) errorListener.onErrorResponse(new VolleyError(message));
			}
		});
	}
}

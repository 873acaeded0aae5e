package omo.albefen.sdk.internal;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import omo.albefen.sdk.exception.OmoBusinessException;

/**
 * The Facebook pages the signed-in Facebook user manages (Graph "/me/accounts"), each with its
 * page access token. A Graph error fails with its message and code.
 */
class ShareResponseToPagesMapper implements Function<ShareResponseModel, Single<List<OmoFacebookPage>>> {

    @Override
    public Single<List<OmoFacebookPage>> apply(ShareResponseModel shareResponse) {
        return Single.fromCallable(new Callable<List<OmoFacebookPage>>() {
            @Override
            public List<OmoFacebookPage> call() throws Exception {
                GraphResponse response = new GraphRequest(AccessToken.getCurrentAccessToken(),
                        AccountShareTokenUtility.ME_ACCOUNTS).executeAndWait();
                if (response.getError() != null) {
                    throw new OmoBusinessException(response.getError().getErrorMessage(), response.getError().getErrorCode());
                }
                JSONArray data = response.getJSONObject().getJSONArray("data");
                List<OmoFacebookPage> pages = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject page = data.getJSONObject(i);
                    pages.add(OmoFacebookPage.newBuilder()
                            .pageId(page.optString("id"))
                            .name(page.optString("name"))
                            .accessToken(page.optString("access_token"))
                            .build());
                }
                return pages;
            }
        });
    }
}

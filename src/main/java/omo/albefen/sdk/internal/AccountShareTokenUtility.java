/*
 * Builds Facebook share tokens for the current account as RxJava Singles. The load path uses
 * needsPublishLogin to decide between running a publish-permission login through SnsSdkManager and
 * wrapping the existing access token in a ShareResponseModel. Either way, the result is mapped to
 * a page list and then to an OmoAccountShareToken. The refresh path looks up the account's stored
 * Facebook token and passes it through FacebookTokenRefresher and then TokenRefreshMapper. The
 * Single.create sources and the refresh chain subscribe on the io scheduler and deliver results on
 * the Android main thread.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.Profile;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AccountShareTokenUtility {

    public static final String ME_ACCOUNTS = "/me/accounts";

    public static final String NOT_LINKED_YET = "Not linked yet";
    public static final int NOT_LINKED_YET_ID = 222;
    public static final int NOT_VALID_TOKEN_ID = 223;

    // A Facebook login is needed when there is no token or it lacks the publish permission
    private static boolean needsPublishLogin() {
        return AccessToken.getCurrentAccessToken() == null ||
                (AccessToken.getCurrentAccessToken() != null &&
                        !AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"));
    }

    @NonNull
    private static Function<ShareResponseModel, Single<List<OmoFacebookPage>>> shareResponseToPages() {
        return new ShareResponseToPagesMapper();
    }

    @NonNull
    private static Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>> pagesToPublishToken() {
        return new PagesToPublishTokenMapper();
    }

    @NonNull
    private static Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>> pageListToShareToken() {
        return new PagesToShareTokenMapper();
    }

    @NonNull
    private static Function<FacebookTokenRefreshResponse, SingleSource<OmoAccountShareToken>> tokenRefreshFunction(Activity activity) {
        return new TokenRefreshMapper(activity);
    }

    /**
     * Refreshes the stored token first, and only then maps the refresh response to a share token;
     * the same activity goes to both steps.
     */
    private static Single<OmoAccountShareToken> refreshAndMapToken(Activity activity, OmoAccountShareToken oldToken) {
        return refreshFacebookToken(activity, oldToken)
                .flatMap(tokenRefreshFunction(activity));
    }

    @NonNull
    private static Single<FacebookTokenRefreshResponse> refreshFacebookToken(Activity activity, OmoAccountShareToken oldToken) {
        // The refresher runs on the io scheduler and its result is observed on the main thread.
        // refreshFacebookShareToken then applies the same pair of schedulers to the whole chain.
        return Single.create(new FacebookTokenRefresher(oldToken, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static Single<OmoAccountShareToken> refreshFacebookShareToken() {
        // Passes a null Activity, so the refresh chain runs without one.
        return refreshFacebookShareToken((Activity) null);
    }

    static Single<OmoAccountShareToken> refreshFacebookShareToken(Activity activity) {
        // Looked up when this method is called, not when the Single is subscribed. It is null if
        // the account holds no Facebook token.
        final OmoAccountShareToken oldToken = getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK);

        return refreshAndMapToken(activity, oldToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Single<OmoAccountShareToken> loadShareToken(Activity activity) {
        if (needsPublishLogin()) {
            return SnsSdkManager.getInstance()
                    .loginWithPublishPermissions(activity)
                    .flatMap(shareResponseToPages())
                    .flatMap(pageListToShareToken());
        } else {
            return Single.just(new ShareResponseModel.Builder()
                    .token(AccessToken.getCurrentAccessToken().getToken())
                    .build())
                    .flatMap(shareResponseToPages())
                    .flatMap(pageListToShareToken());
        }
    }

    static Single<OmoAccountShareToken> loadPublishShareToken(Activity activity) {
        // When the current token already carries publish_actions, no login is shown and the
        // existing token string seeds the chain. Otherwise a publish-permission login supplies it.
        if (needsPublishLogin()) {
            return SnsSdkManager.getInstance()
                    .loginWithPublishPermissions(activity)
                    .flatMap(shareResponseToPages())
                    .flatMap(pagesToPublishToken());
        } else {
            return Single.just(new ShareResponseModel.Builder()
                    .token(AccessToken.getCurrentAccessToken().getToken())
                    .build())
                    .flatMap(shareResponseToPages())
                    .flatMap(pagesToPublishToken());
        }
    }

    @NonNull
    static OmoAccountShareToken buildShareToken(List<OmoFacebookPage> oPages) {
        return OmoAccountShareToken.newBuilder()
                .shareToken(AccessToken.getCurrentAccessToken().getToken())
                .userName(Profile.getCurrentProfile().getName())
                .provider(OmoAccountShareToken.SNSProviders.FACEBOOK)
                .facebookPages(oPages)
                .build();
    }

    @NonNull
    static OmoAccountShareToken buildShareTokenWithId(List<OmoFacebookPage> oPages) {
        // Same as buildShareToken, but it also reuses the shareTokenId of the account's existing
        // Facebook token, so the account must already hold one.
        return OmoAccountShareToken.newBuilder()
                .shareToken(AccessToken.getCurrentAccessToken().getToken())
                .shareTokenId(AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK).getShareTokenId())
                .userName(Profile.getCurrentProfile().getName())
                .provider(OmoAccountShareToken.SNSProviders.FACEBOOK)
                .facebookPages(oPages)
                .build();
    }

    /**
     * Nothing runs until subscription; FacebookPagesSource then runs on the io scheduler and the
     * pages arrive on the main thread.
     */
    public static Single<List<OmoFacebookPage>> getFacebookPages() {
        return Single.create(new FacebookPagesSource())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static OmoAccountShareToken getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders provider) {
        // Linear scan that returns the first token whose provider matches, or null if none does.
        // If the list holds two Facebook tokens, the earlier one wins.
        for (OmoAccountShareToken token : SdkManager.getInstance().getCurrentAccount().getShareTokens()) {
            if (token.getProvider() == provider) {
                return token;
            }
        }
        return null;
    }

    public static Single<OmoProfile> getCurrentProfile() {
        return Single.create(new CurrentProfileSource())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static void acceptShareToken(OmoAccountShareToken token) {

    }
}

/*
 * Lets OkHttp recover when a request fails authentication. It synchronously requests a new access
 * token using the active profile id and the stored refresh token. If the reply is HTTP 200 and
 * carries no invalid-refresh-token error, it reads the token's expiry, saves the token and expiry
 * in the session manager, and retries the original request with the new bearer header. Every other
 * path returns null, which makes OkHttp give up and deliver the failed response.
 */
package omo.albefen.sdk.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import omo.albefen.sdk.callback.OMOServerErrorType;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

import retrofit2.Call;

public class OmoTokenAuthenticator implements Authenticator {

  public static final int SUCCESS = 200;

  @Override public Request authenticate(Route route, Response response) throws IOException {

    Log.i("OmoTokenAuthenticator", "callWithTokenRefresh: token invalid");
    // execute() blocks the OkHttp thread, so the retry waits for the refresh to finish.
    retrofit2.Response<TokenAuthProtos.NewAccessTokenResponse> newAccessTokenResponse =
        requestNewAccessToken(
            new NewAccessTokenRequestModelInternal.Builder().profileId(
                SessionManager.getInstance().getActiveProfile().getProfileId())
                .refreshToken(SessionManager.getInstance().getAccount().getRefreshToken().getToken())
                .build())
            .execute();
    // Both conditions must hold; a 200 reply whose error code is the invalid-refresh-token type
    // falls through to return null.
    if (newAccessTokenResponse.code() == SUCCESS
        && newAccessTokenResponse.body()
        .getError()
        .getCode()
        != OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue()) {
      String newToken = newAccessTokenResponse.body().getResult();
      long exp = 0;
      // If the token's claims cannot be read, null is returned before anything is saved, so the
      // stored token stays unchanged.
      try {
        exp = JwtClaimsReader.getExpirationTime(newToken);
      } catch (MalformedClaimException e) {
        e.printStackTrace();
        return null;
      } catch (InvalidJwtException e) {
        e.printStackTrace();
        return null;
      }
      SessionManager.getInstance().saveAccessToken(newToken, exp);
      Log.i("OmoTokenAuthenticator", "authenticate: new token received");
      // header() replaces any existing Authorization header; the value is read back from the
      // session manager after saving rather than taken from newToken.
      return response.request()
          .newBuilder()
          .header("Authorization", AuthUtils.toBearerToken(SessionManager.getInstance().getAccessToken()))
          .build();
    }
    return null;
  }

  /**
   * Returns the failed request for a retry only when the response is successful; a null response
   * and every other branch return null.
   */
  protected Request handleResponseError(retrofit2.Response response, Response failedResponse) {

    if (response == null) return null;

    if (response.isSuccessful()) return failedResponse.request();

    if (response.code() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue()) return null;

    if (response.errorBody() != null) {
      return null;
    }

    return null;
  }

  protected Request handleProtoError(UtilityProtos.Error error, Response response) {

    // Returns the original request only when the error equals the default proto instance, that is,
    // when no error fields are set.
    if (!UtilityProtos.Error.getDefaultInstance().equals(error)) return null;

    return response.request();
  }

  /**
   * Builds the call without running it, so the caller chooses synchronous execution.
   */
  Call<TokenAuthProtos.NewAccessTokenResponse> requestNewAccessToken(
      @NonNull NewAccessTokenRequestModelInternal model) {
    return ApiClientProvider.getInstance()
        .getTokenAuthService()
        .newAccessToken(AuthUtils.getClientHeader(),
            AccessTokenMapper.toRequest(model));
  }
}

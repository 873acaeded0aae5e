package omo.albefen.sdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The token endpoint of the membership service, on the client without the token authenticator
 * (the authenticator itself calls it).
 */
interface TokenAuthService {

    /**
     * A new access token for a profile, in exchange for the account's refresh token.
     */
    @POST("token/access")
    Call<TokenAuthProtos.NewAccessTokenResponse> newAccessToken(@Header("Client") String client,
                                                                @Body TokenAuthProtos.NewAccessTokenRequest request);
}

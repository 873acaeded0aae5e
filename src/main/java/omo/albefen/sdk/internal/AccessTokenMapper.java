package omo.albefen.sdk.internal;

/**
 * Turns the access token request model into the request of the token endpoint.
 */
final class AccessTokenMapper {

    private AccessTokenMapper() {
    }

    static TokenAuthProtos.NewAccessTokenRequest toRequest(NewAccessTokenRequestModelInternal model) {
        return TokenAuthProtos.NewAccessTokenRequest.newBuilder()
                .setProfileId(model.getProfileId())
                .setRefreshToken(model.getRefreshToken())
                .build();
    }
}

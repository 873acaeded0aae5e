/*
 * Carries the outcome of a token refresh as a share token, a business exception, or both, with
 * each field left null if the builder never set it. The constructor is private and copies the
 * builder's two fields, so instances come only from Builder.build(). newBuilder(copy) seeds a
 * fresh builder from an existing response, so a caller can replace one field and build a new
 * instance. Nothing here checks that exactly one of the two fields is set.
 */
package omo.albefen.sdk.internal;

import omo.albefen.sdk.exception.OmoBusinessException;

public class FacebookTokenRefreshResponse
{
    /**
     * Both fields are package-private and not final, so code in the same package can reassign them
     * after build().
     */
    OmoAccountShareToken omoAccountShareToken;

    OmoBusinessException exception;

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public OmoBusinessException getException()
    {
        return exception;
    }

    public OmoAccountShareToken getOmoAccountShareToken()
    {
        return omoAccountShareToken;
    }

    private FacebookTokenRefreshResponse(Builder builder)
    {
        omoAccountShareToken = builder.omoAccountShareToken;
        exception = builder.exception;
    }

    /**
     * Reads through the getters, so the new builder holds the same token and exception references
     * as the copied response.
     */
    public static Builder newBuilder(FacebookTokenRefreshResponse copy)
    {
        Builder builder = new Builder();
        builder.omoAccountShareToken = copy.getOmoAccountShareToken();
        builder.exception = copy.getException();
        return builder;
    }

    public static final class Builder
    {
        private OmoAccountShareToken omoAccountShareToken;
        private OmoBusinessException exception;

        private Builder()
        {
        }

        public FacebookTokenRefreshResponse build()
        {
            return new FacebookTokenRefreshResponse(this);
        }

        public Builder exception(OmoBusinessException val)
        {
            exception = val;
            return this;
        }

        public Builder omoAccountShareToken(OmoAccountShareToken val)
        {
            omoAccountShareToken = val;
            return this;
        }

    }
}

package omo.albefen.sdk.internal;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * A new Facebook share token of the current Facebook sign-in with the given pages.
 */
class PagesToShareTokenMapper implements Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>> {

    @Override
    public SingleSource<OmoAccountShareToken> apply(List<OmoFacebookPage> pages) {
        return Single.just(AccountShareTokenUtility.buildShareToken(pages));
    }
}

package omo.albefen.sdk.internal;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * The account's Facebook share token renewed: its id kept, the current Facebook sign-in's token
 * and the given pages.
 */
class PagesToPublishTokenMapper implements Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>> {

    @Override
    public SingleSource<OmoAccountShareToken> apply(List<OmoFacebookPage> pages) {
        return Single.just(AccountShareTokenUtility.buildShareTokenWithId(pages));
    }
}

package omo.albefen.sdk.internal;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import omo.albefen.sdk.exception.OmoBusinessException;

/**
 * The Facebook pages kept with the account's Facebook share token; "not linked yet" without one.
 */
class FacebookPagesSource implements SingleOnSubscribe<List<OmoFacebookPage>> {

    @Override
    public void subscribe(SingleEmitter<List<OmoFacebookPage>> emitter) {
        OmoAccountShareToken token = AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK);
        if (token == null) {
            emitter.onError(new OmoBusinessException(AccountShareTokenUtility.NOT_LINKED_YET, AccountShareTokenUtility.NOT_LINKED_YET_ID));
        } else {
            emitter.onSuccess(token.getFacebookPages());
        }
    }
}

package omo.albefen.sdk.internal;

import com.facebook.Profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import omo.albefen.sdk.exception.OmoBusinessException;

/**
 * The current Facebook user's profile; "not linked yet" without a Facebook sign-in.
 */
class CurrentProfileSource implements SingleOnSubscribe<OmoProfile> {

    @Override
    public void subscribe(SingleEmitter<OmoProfile> emitter) {
        Profile profile = Profile.getCurrentProfile();
        if (profile == null) {
            emitter.onError(new OmoBusinessException(AccountShareTokenUtility.NOT_LINKED_YET, AccountShareTokenUtility.NOT_LINKED_YET_ID));
        } else {
            emitter.onSuccess(new OmoProfile(profile.getName()));
        }
    }
}

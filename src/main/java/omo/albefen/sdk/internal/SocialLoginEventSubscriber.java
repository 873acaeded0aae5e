package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * Signs in with the token of a finished social login; a failed social login is shown, a cancelled
 * one is dropped.
 */
class SocialLoginEventSubscriber implements Consumer<RxEventBus.RxEvent> {
    private final OmoSnsRegistrationChooseViewModel viewModel;
    private final SocialRegistButtonContract.View view;

    SocialLoginEventSubscriber(OmoSnsRegistrationChooseViewModel viewModel, SocialRegistButtonContract.View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() != RxEventBus.RxEvent.RxEventId.OMO_SOCIAL_LOGIN || !(event.getData() instanceof OMOSocialLoginResultInternal)) {
            return;
        }
        OMOSocialLoginResultInternal result = (OMOSocialLoginResultInternal) event.getData();
        if (result.isCancelled2()) {
            return;
        }
        if (result.getError() != null) {
            view.showError(result.getError().getMessage());
            return;
        }
        TokenLoginRequestModelInternal request = new TokenLoginRequestModelInternal.Builder()
                .accessToken(result.getAccessToken())
                .tokenSecret(result.getTokenSecret())
                .provider(result.getProvider().getValue())
                .build();
        viewModel.singleBridge(SdkManager.getInstance().loginWithToken(request), viewModel.createLoginObserver(viewModel.toLoginSource(result)), true);
    }
}

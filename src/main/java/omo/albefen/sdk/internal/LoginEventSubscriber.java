package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * A login finished on another SDK screen: the registration choice screen is not needed any more.
 */
class LoginEventSubscriber implements Consumer<RxEventBus.RxEvent> {
    private final OmoSnsRegistrationChooseViewModel viewModel;

    LoginEventSubscriber(OmoSnsRegistrationChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_LOGIN && viewModel.view != null) {
            viewModel.view.getSupportActivity().finish();
        }
    }
}

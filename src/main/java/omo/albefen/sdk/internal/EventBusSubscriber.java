package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * A tap on the profile image (toolbar or form) asks the member data form for the image chooser.
 */
class EventBusSubscriber implements Consumer<RxEventBus.RxEvent> {
    private final OmoSmsProfileUpdateViewModel viewModel;

    EventBusSubscriber(OmoSmsProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(RxEventBus.RxEvent event) {
        if (event.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_PROFILE_ICON_CLICK) {
            viewModel.getEvents().setValue(OmoSmsProfileUpdateActivity.EVENT_CHOOSE_IMAGE);
        }
    }
}

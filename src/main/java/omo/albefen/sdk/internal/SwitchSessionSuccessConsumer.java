package omo.albefen.sdk.internal;

import io.reactivex.functions.Consumer;

/**
 * The access moved to this device: the caller hears of the switch and the dialog closes.
 */
class SwitchSessionSuccessConsumer implements Consumer<Object> {
    private final OmoSwitchAccountDialogViewModel viewModel;

    SwitchSessionSuccessConsumer(OmoSwitchAccountDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) {
        viewModel.callback.onSuccess(new OMOUserManagerCheckAccessCountResult(
                OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeSwitchOverHappened, viewModel.limitModel));
        viewModel.view.onSwitchSuccess();
    }
}

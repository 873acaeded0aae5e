package omo.albefen.sdk.internal;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * Tells the user where the saved image went.
 */
class SaveImageSuccessConsumer implements Consumer<File> {
    private final ParentArchViewModel viewModel;

    SaveImageSuccessConsumer(ParentArchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(File file) {
        viewModel.showMessage(new Message(0, file.getAbsolutePath()));
    }
}

package omo.albefen.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What every SDK screen and dialog offers its view model: the hosting activity, the loading and
 * error dialogs, and whether a dialog may be shown now.
 */
public interface BaseView {

    AppCompatActivity getSupportActivity();

    void showLoading(boolean show);

    void showError(String message);

    boolean isCanShowDialog();

    default void hideLoading() {
        showLoading(false);
    }

    default void showError(Throwable error) {
        showError(error.getMessage());
    }
}

package omo.albefen.sdk.internal;

public class FullTextContract {

    /**
     * Adds nothing; the full-text screen needs only what BaseView declares.
     */
    public interface View extends BaseView {
    }

    public interface ViewModel extends BaseContractViewModel {

        /**
         * Sets the text to show; the implementation notifies data binding.
         */
        void setText(String text);
    }
}

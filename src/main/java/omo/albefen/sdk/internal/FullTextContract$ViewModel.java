package omo.albefen.sdk.internal;

public interface FullTextContract$ViewModel extends BaseViewModel2 {

    /**
     * Sets the text to show; the implementation notifies data binding.
     */
    void setText(String text);
}

package omo.albefen.sdk.internal;

/**
 * One region of the region chooser: its name and its calling code.
 */
public class OmoRegionItemViewModel {

    public final String name;
    public final String number;

    public OmoRegionItemViewModel(String name, String number) {
        this.name = name;
        this.number = number;
    }
}

package omo.albefen.sdk.internal;

/**
 * The signed-in Facebook user's name, as a share token shows it.
 */
public class OmoProfile {

    private final String name;

    OmoProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

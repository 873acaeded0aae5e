package omo.albefen.sdk.internal;

/**
 * Unboxing for values read from bindings' LiveData, which may still be null.
 */
public final class OmoSafeUnbox {

    private OmoSafeUnbox() {
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }
}

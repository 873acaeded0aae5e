package omo.albefen.sdk.internal;

/**
 * Told when the arrow of a rating row opens or closes the rating list.
 */
interface RatingCallback {
    void onArrowClick();
}

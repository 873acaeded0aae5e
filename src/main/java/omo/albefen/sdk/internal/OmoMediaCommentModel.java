package omo.albefen.sdk.internal;

/**
 * A comment posted on a media item.
 */
public class OmoMediaCommentModel {
}

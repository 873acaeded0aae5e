package omo.albefen.sdk.internal;

/**
 * Adds nothing; the full-text screen needs only what BaseView declares.
 */
public interface FullTextContract$View extends BaseView {
}

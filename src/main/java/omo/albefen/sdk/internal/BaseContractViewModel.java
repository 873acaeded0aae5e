package omo.albefen.sdk.internal;

/**
 * Marks the view model side of a screen contract.
 */
public interface BaseContractViewModel {
}

/*
 * Adds nothing to BaseViewModel, and only types the terms screen.
 */
package omo.albefen.sdk.internal;

public class OmoRegistrationTncViewModel extends BaseViewModel {
}

package omo.albefen.sdk.internal;

/**
 * Kind of the signed-in account, as the profile screen shows it: an adult's account, or a kid's
 * account that is not part of a family element.
 */
enum AccountType {
    ADULT_ACCOUNT,
    KID_WITHOUT_ELEMENT
}

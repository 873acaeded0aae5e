/*
 * Client-side error kinds, each carrying a fixed integer code; the codes are not in declaration
 * order, so compare getValue results, not ordinals.
 */
package omo.albefen.sdk.callback;

public enum OMOErrorType {

    OMOAutoLoginFailed(10000),
    OMOAuthenticationRequired(10001),
    OMOProfileCantComment(10003),
    OMOProfileCantUpdateComment(10004),
    OMOProfileCantDeleteComment(10005),
    OMOAwsSignInFailed(10002);

    private int value;

    OMOErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

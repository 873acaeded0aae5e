package omo.albefen.sdk.internal;

/**
 * A one-time code with which another client (for example a web page) can sign the account in once.
 */
public class OmoAuthCodeResponse {

    private final String code;

    OmoAuthCodeResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

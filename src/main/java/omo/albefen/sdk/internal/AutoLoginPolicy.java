package omo.albefen.sdk.internal;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * Decides whether the stored session may sign the member in again without a password: only while
 * its refresh token has not expired.
 */
final class AutoLoginPolicy {

    private static AutoLoginPolicy instance;

    private AutoLoginPolicy() {
    }

    static synchronized AutoLoginPolicy getInstance() {
        if (instance == null) {
            instance = new AutoLoginPolicy();
        }
        return instance;
    }

    boolean isAutoLoginAllowed() {
        AccountModel stored = SessionManager.getInstance().readStoredAccount();
        return stored != null && stored.getRefreshToken() != null && !stored.getRefreshToken().isTokenExpired();
    }
}

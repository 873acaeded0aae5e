/*
 * Holds three nested callback interfaces: one for role status, one for account status (a success
 * flag or an error) and one for session switching.
 */
package com.zalnodex.omo;

public class OmoUserEvent {

    public interface RoleCallback {
        void onNormalUserStatus();

        void onSemiRootUserStatus();
    }


    public interface AccountStatusCallback {
        void onServer(boolean success);

        void onError();
    }

    public interface SwitchSessionCallback {
        void onUpdateUI();
    }

}

package omo.albefen.sdk.internal;

/**
 * The constants returned by the check access count function
 * */
public enum OMOCheckAccessCountActionType {
    /**
     * Action type is unknown
     * */
    OMOCheckAccessCountActionTypeUnknown,
    /**
     * The access limit has not been exceeded
     * */
    OMOCheckAccessCountActionTypeAccessLimitNotExceeded,
    /**
     * The alert was closed without a switch over
     * */
    OMOCheckAccessCountActionTypeAlertClosedWithoutSwitchOver,
    /**
     * A switch over happened
     * */
    OMOCheckAccessCountActionTypeSwitchOverHappened
}

/*
 * Carries one log type fixed at construction; the nested enum lists three types.
 */
package omo.albefen.sdk.internal;

public class BaseLoggingData {
    private final LogType logType;

    public BaseLoggingData(LogType logType) {
        this.logType = logType;
    }

    public LogType getLogType() {
        return logType;
    }

    public enum LogType {
        Pixel, GA, GAEvent
    }
}

// Stand-in for the LINE SDK's LineApiResponseCode (com.linecorp.linesdk is not served): the
// outcome of a LINE API call or login.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}

// Stand-in for the LINE SDK's LineAccessToken: the token string of a LINE login.
package com.linecorp.linesdk;

public class LineAccessToken {

    private final String accessToken;

    LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

// Stand-in for the LINE SDK's LineCredential: the credential a successful LINE login yields.
package com.linecorp.linesdk;

public class LineCredential {

    private final LineAccessToken accessToken;

    LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}

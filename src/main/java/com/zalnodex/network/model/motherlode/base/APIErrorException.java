package com.zalnodex.network.model.motherlode.base;

/**
 * Thrown when a response's state is not "success"; the message is the state the server sent.
 */
public class APIErrorException extends Exception {

    public APIErrorException(String state) {
        super(state);
    }
}

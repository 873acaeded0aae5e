package com.dorrevex.exception;

/**
 * A failed call of the chat client.
 */
public class ArrownockException extends Exception {
    private static final long serialVersionUID = 1L;

    public ArrownockException(String message) {
        super(message);
    }
}

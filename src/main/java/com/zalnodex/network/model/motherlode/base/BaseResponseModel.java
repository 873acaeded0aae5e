/*
 * Wraps a single content item with its state string. getContent hands the item back only when the
 * state is exactly "success" and otherwise throws APIErrorException with the state, while
 * getPureContent returns the item unchecked.
 */
package com.zalnodex.network.model.motherlode.base;

/**
 * Base response with get item function only
 */
public class BaseResponseModel<T> {
    private String state;

    private T content;

    /**
     * A null state throws NullPointerException from compareTo rather than APIErrorException.
     */
    public T getContent() throws APIErrorException {
        if (getState().compareTo("success") != 0) {
            throw  new APIErrorException(getState());
        }
        return content;
    }

    public T getPureContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "BaseResponseModel{" +
                "state='" + state + '\'' +
                ", content=" + content +
                '}';
    }
}

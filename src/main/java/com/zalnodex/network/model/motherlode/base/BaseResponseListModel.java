/*
 * Holds a response whose content is a list, together with its state and several counts kept as
 * strings. getContent returns the list only when the state equals "success" and otherwise throws
 * APIErrorException carrying the state. getPureContent returns the list whatever the state is.
 */
package com.zalnodex.network.model.motherlode.base;

import java.util.ArrayList;

/**
 * Base response that wrapped the array of content (usually in tag) in response
 * e.g.
 * {
 *  state: SUCCESS,
 *  content : [
 *      {some content 1},
 *      {some content 2},
 *      {some content 3}
 *  ]
 * }
 */
public class BaseResponseListModel<T> {
    private String state;
    
    private String resTime;
    
    private String total;
    
    
    private String carousellCount;
    
    private String highlightCount;

    private ArrayList<T> content;

    public String getCarousellCount() {
        return carousellCount;
    }

    /**
     * The check uses compareTo, so the match is exact and case-sensitive: a state of "Success"
     * would throw. A null state makes getState().compareTo throw NullPointerException before the
     * APIErrorException branch is reached.
     */
    public ArrayList<T> getContent() throws APIErrorException {
        if (getState().compareTo("success") != 0) {
            throw  new APIErrorException(getState());
        }
        return content;
    }

    public String getHighlightCount() {
        return highlightCount;
    }
    
    /**
     * Returns the list without the state check, so it never throws.
     */
    public ArrayList<T> getPureContent() {
        return content;
    }

    public String getResTime() {
        return resTime;
    }

    public String getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }

    public void setCarousellCount(String carousellCount) {
        this.carousellCount = carousellCount;
    }

    public void setContent(ArrayList<T> content) {
        this.content = content;
    }

    public void setHighlightCount(String highlightCount) {
        this.highlightCount = highlightCount;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Only state and content are printed; resTime, total and the two counts are left out.
        return "BaseResponseModel{" +
                "state='" + state + '\'' +
                ", content=" + content +
                '}';
    }
}

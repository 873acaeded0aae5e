/*
 * Callback for picking an article, either from a menu or a page, by position.
 */
package com.dramenix.listener;

public interface OnArticleSelectionListener {
    public void onArticleMenuSelect(int position);
    public void onArticlePageSelect(int position);
}

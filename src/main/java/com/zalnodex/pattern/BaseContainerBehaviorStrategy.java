/*
 * Lifecycle and page-selection hooks that a container hands its behaviour off to.
 */
package com.zalnodex.pattern;

public interface BaseContainerBehaviorStrategy {

    void onPageSelected(int pageIndex);

    void onResumeBehavior();

    void onViewCreatedBehavior();

    void onDestroyBehavior();

    void onPauseBehavior();
}

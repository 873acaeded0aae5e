/*
 * Keeps a single comment callback behind a weak reference and forwards comment action and editor
 * results to it. setCommentCallback must run before actionCallback or editorCallback; if the
 * callback was never set or has since been garbage-collected, both throw IllegalStateException
 * rather than dropping the result.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import omo.albefen.sdk.callback.OmoCommentCallback;

/**
 * SDK Component used to manage comment callback and dispatch it, singleton
 */
@SuppressWarnings("unused")
public final class OMOCommentCallbackManager {
    /**
     * volatile together with the double-checked locking in getInstance ensures the instance is
     * created once and is fully visible to other threads.
     */
    private static volatile OMOCommentCallbackManager instance = null;

    public static OMOCommentCallbackManager getInstance() {
        if (instance == null) {
            synchronized (OMOCommentCallbackManager.class) {
                if (instance == null) {
                    instance = new OMOCommentCallbackManager();
                }
            }
        }
        return instance;
    }

    private OMOCommentCallbackManager(){}

    /**
     * Weak reference, so the manager does not keep the host's callback alive; the caller must hold
     * its own strong reference to it.
     */
    private WeakReference<OmoCommentCallback> callback;

    private void ensureCallbackSet() {
        if (this.callback == null || this.callback.get() == null) {
            throw new IllegalStateException("Something went wrong, callback is null.");
        }
    }

    protected void actionCallback(@NonNull OMOCommentActionResult commentActionResult){
        ensureCallbackSet();
        this.callback.get().onCommentAction(commentActionResult);
    }

    protected void editorCallback(@NonNull OMOCommentEditorResult commentEditorResult) {
        ensureCallbackSet();
        this.callback.get().onCommentEditor(commentEditorResult);
    }

    /**
     * A second call replaces the stored callback; only the latest one receives results.
     */
    protected void setCommentCallback(@NonNull OmoCommentCallback callback) {
        if (callback == null) {
            throw new IllegalStateException("You can't pass null callback.");
        }

        this.callback = new WeakReference<>(callback);
    }
}

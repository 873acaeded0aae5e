/*
 * Process-wide event bus built on one RxJava PublishSubject: callers push RxEvent ids, with
 * optional data, or any other object, and subscribers get later items on the Android main thread.
 * A PublishSubject keeps nothing, so an item posted before a subscriber attaches never reaches it;
 * each Disposable returned must be disposed to stop delivery.
 */
package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class RxEventBus {
    public static class RxEvent {
        private int eventId;

        private Object data;

        public int getEventId() {
            return eventId;
        }

        public Object getData() {
            return data;
        }

        private RxEvent(int eventId) {
            this.eventId = eventId;
        }

        private RxEvent(int eventId, Object data) {
            this.eventId = eventId;
            this.data = data;
        }

        public static RxEvent create(@RxEventId int eventId) {
            return new RxEvent(eventId);
        }

        public static RxEvent create(@RxEventId int eventId, Object data) {
            return new RxEvent(eventId, data);
        }

        /**
         * Kept only in source, so the ids are plain ints at runtime and create accepts any int
         * without checking it against this list.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface RxEventId {
            int OMO_SHOW_MORE_REPLY = 1;
            int OMO_SHOW_MORE_COMMENT = 2;
            int OMO_SOCIAL_LOGIN = 0;
            int OMO_CREATE_COMMENT = 3;
            int OMO_REGISTER_FOR_IMAGE_REMOVE = 4;
            int OMO_PROFILE_ICON_CLICK = 5;
            int OMO_DELETE_COMMENT = 6;
            int OMO_REPORT_COMMENT = 7;
            int OMO_DELETE_REPLY = 8;
            int OMO_DELETE_EVENT = 9;
            int OMO_CLOSE_LOGIN_EVENT = 10;
            int OMO_LOGIN = 11;
        }
    }

    /**
     * Volatile so the double-checked null test in getInstance sees a fully built bus from any
     * thread; the lock is taken only while the instance is still null.
     */
    private static volatile RxEventBus instance;
    private final PublishSubject<Object> eventSubject;

    private RxEventBus() {
        eventSubject = PublishSubject.create();
    }

    public static RxEventBus getInstance() {
        if (instance == null) {
            synchronized (RxEventBus.class) {
                if (instance == null) {
                    instance = new RxEventBus();
                }
            }
        }
        return instance;
    }

    public void post(RxEvent event) {
        eventSubject.onNext(event);
    }

    public void postEvent(Object event) {
        eventSubject.onNext(event);
    }

    /**
     * Like subscribe2, but only the RxEvent items reach the action.
     */
    public Disposable subscribe(Consumer<RxEvent> action) {
        // ofType drops every item that is not an RxEvent, such as objects sent through postEvent;
        // items leave the subject on the posting thread and observeOn moves them to the main
        // thread, while subscribeOn only moves the act of subscribing onto an io thread.
        return eventSubject.ofType(RxEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(action);
    }

    /**
     * The double cast lets an action typed on RxEvent attach to the Object subject with no
     * filtering, so it is handed every posted item unchanged.
     */
    @SuppressWarnings("unchecked")
    public Disposable subscribe2(Consumer<? super RxEvent> action) {
        return eventSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Object>) (Consumer<?>) action);
    }
}

package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

/**
 * The type Omo show more reply view model.
 */
public class OmoShowMoreReplyViewModel extends BaseObservable {
        @Bindable
        private boolean show;
        /**
         * Comment id given to the constructor and sent with the show-more event.
         */
        private String replyId;

        /**
         * Instantiates a new Omo show more reply view model.
         *
         * @param commentId the comment id
         */
        public OmoShowMoreReplyViewModel(String commentId) {
                setShow(true);
                replyId = commentId;
        }

        /**
         * Is show boolean.
         *
         * @return the boolean
         */
        public boolean isShow() {
                return show;
        }

        /**
         * Sets show.
         *
         * @param show the show
         */
        public void setShow(boolean show) {
                this.show = show;
                notifyPropertyChanged(BR.show);
        }

        /**
         * Show more click.
         */
        public void showMoreClick() {
                // Posts event code 1 carrying the comment id, so subscribers can tell which
                // comment the request belongs to.
                RxEventBus.getInstance().post(RxEventBus.RxEvent.create(1,
                        replyId));
        }
}

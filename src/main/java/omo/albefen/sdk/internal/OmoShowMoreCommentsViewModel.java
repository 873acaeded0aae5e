package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

/**
 * The type Omo show more comments view model.
 */
public class OmoShowMoreCommentsViewModel extends BaseObservable {
        /**
         * Starts true from the constructor; setShow notifies bindings.
         */
        @Bindable
        private boolean show;

        /**
         * Instantiates a new Omo show more comments view model.
         */
        public OmoShowMoreCommentsViewModel() {
                setShow(true);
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
                // Posts event code 2 with no payload. The reply variant posts code 1 together with
                // an id.
                RxEventBus.getInstance().post(RxEventBus.RxEvent.create(2));
        }
}

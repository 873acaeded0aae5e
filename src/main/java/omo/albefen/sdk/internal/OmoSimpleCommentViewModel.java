/*
 * Holds the display state for one comment shown inside a create-comment screen, with every value
 * taken once in the constructor from the given comment. The constructor stores the view and the
 * comment, keeps the raw creation time, fills up to five image slots when the comment has media,
 * and builds a rating view model when the comment has a rating. Data-binding getters read these
 * fields. The date getter turns the raw time into relative text each time it is read. Image click
 * handlers open a viewer dialog at the clicked slot's position in the media list, through the
 * view's activity.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.response_model.CommentModel;

/**
 * Unlike the image, opened and visibility setters, the comment, date and rating are set only in
 * the constructor and are never re-notified.
 */
public class OmoSimpleCommentViewModel extends CommentBaseViewModel {

        /**
         * Source of the media list for both updateMediaState and showImageDialog, so it must be
         * assigned before either one runs.
         */
        @Bindable
        CommentModel commentModel;
        /**
         * Keeps the creation time exactly as the comment gives it; relative formatting happens in
         * getDate, not here.
         */
        @Bindable
        String date;
        /**
         * Starts false by Java default and is flipped by onShowMoreClick.
         */
        @Bindable
        private boolean opened;
        /**
         * Changed only through its setter; nothing in this class sets it, so it stays false unless
         * a caller does.
         */
        @Bindable
        private boolean shouldBeVisible;
        /**
         * The five url slots hold the medium-size URLs of media items 0 to 4 in order; slots past
         * the media count stay null, which the click handlers test with TextUtils.isEmpty.
         */
        @Bindable
        private String url1;
        @Bindable
        private String url2;
        @Bindable
        private String url3;
        @Bindable
        private String url4;
        @Bindable
        private String url5;
        /**
         * True only for exactly one media item; isSingle and isMultiple are both false when the
         * media list is empty, because updateMediaState is then skipped.
         */
        @Bindable
        private boolean isSingle;
        @Bindable
        private boolean isMultiple;
        /**
         * True only when there are more than five media items, so some are not shown in the five
         * slots.
         */
        @Bindable
        private boolean hasExtra;
        /**
         * Label of the form "+N" for the media beyond the fifth; stays null when there are five or
         * fewer.
         */
        @Bindable
        private String extraPhotos;

        /**
         * Supplies the activity whose fragment manager shows the image dialog; showImageDialog
         * needs it to be non-null.
         */
        private CreateCommentContract.View view;
        /**
         * Null unless the comment has a rating model; the constructor assigns it directly, with no
         * property-change notification.
         */
        @Bindable
        private OmoRatingViewModel ratingViewModel;

        /**
         * Instantiates a new Omo simple comment view model.
         *
         * @param comment the comment
         * @param view    the view
         */
        public OmoSimpleCommentViewModel(CommentModel comment, CreateCommentContract.View view) {
                this.view = view;
                // Must come before updateMediaState below, which reads this.commentModel rather
                // than the constructor argument.
                setCommentModel(comment);
                // Stores the raw createdAt string; getDate formats it on demand.
                setDate(comment.getCreatedAt());

                // Without this guard an empty list would reach the default branch of the switch,
                // and get(0) would throw IndexOutOfBoundsException.
                if (!comment.getMediaList().isEmpty())
                    updateMediaState();
                // With no rating model the field keeps its default null.
                if (comment.getRatingModel() != null)
                    this.ratingViewModel = new OmoRatingViewModel(comment.getRatingModel());
        }

        /**
         * Sets the three layout flags from the list size, then copies URLs into as many slots as
         * there are items, up to five. Example with 7 items: isSingle false, isMultiple true,
         * hasExtra true, url1 to url5 from items 0 to 4, and extraPhotos "+2".
         */
        private void updateMediaState() {
                if (commentModel.getMediaList().size() == 1)
                        setIsSingle(true);
                else setIsSingle(false);
                if (commentModel.getMediaList().size() > 1)
                        setIsMultiple(true);
                else setIsMultiple(false);
                if (commentModel.getMediaList().size() <= 5)
                        setHasExtra(false);
                else setHasExtra(true);

                // Sizes 1 to 5 fill exactly that many slots; any larger size goes to default. Size
                // 0 never gets here because of the constructor guard.
                switch (commentModel.getMediaList().size()) {
                        case 1:
                                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                                break;
                        case 2:
                                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                                break;
                        case 3:
                                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                                break;
                        case 4:
                                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                                break;
                        case 5:
                                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                                setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                                break;
                        // Reached for six or more items: fills all five slots and records how many
                        // are left over.
                        default:
                                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                                setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                                // The leftover count is the size minus the five shown, e.g. 9
                                // items gives 4 and the label "+4".
                                setExtraPhotos(commentModel.getMediaList().size() - 5);
                                break;
                }
        }

        /**
         * Assigns without notifying, which is enough because it runs only from the constructor.
         */
        private void setCommentModel(CommentModel commentModel) {
                this.commentModel = commentModel;
        }

        /**
         * Stores the raw value with no notification; getDate does the formatting.
         */
        private void setDate(String date) {
                this.date = date;
        }

        /**
         * Gets comment model.
         *
         * @return the comment model
         */
        public CommentModel getCommentModel() {
                return commentModel;
        }

        /**
         * Gets date.
         *
         * @return the date
         */
        public String getDate() {
                // Computes the relative text from the raw string on every call, so the result
                // depends on when binding reads it; no cached copy is kept.
                return OmoUtil.getRelativeTime(date);
        }

        /**
         * Gets extra photos.
         *
         * @return the extra photos
         */
        public String getExtraPhotos() {
                return extraPhotos;
        }

        /**
         * Gets has extra.
         *
         * @return the has extra
         */
        public boolean getHasExtra() {
                return hasExtra;
        }

        /**
         * Gets is multiple.
         *
         * @return the is multiple
         */
        public boolean getIsMultiple() {
                return isMultiple;
        }

        /**
         * Gets is single.
         *
         * @return the is single
         */
        public boolean getIsSingle() {
                return isSingle;
        }


        /**
         * Gets rating view model.
         *
         * @return the rating view model
         */
        public OmoRatingViewModel getRatingViewModel() {
                return ratingViewModel;
        }

        /**
         * Gets url 1.
         *
         * @return the url 1
         */
        public String getUrl1() {
                return url1;
        }

        /**
         * Gets url 2.
         *
         * @return the url 2
         */
        public String getUrl2() {
                return url2;
        }

        /**
         * Gets url 3.
         *
         * @return the url 3
         */
        public String getUrl3() {
                return url3;
        }

        /**
         * Gets url 4.
         *
         * @return the url 4
         */
        public String getUrl4() {
                return url4;
        }

        /**
         * Gets url 5.
         *
         * @return the url 5
         */
        public String getUrl5() {
                return url5;
        }

        /**
         * Is opened boolean.
         *
         * @return the boolean
         */
        public boolean isOpened() {
                return opened;
        }

        /**
         * Is should be visible boolean.
         *
         * @return the boolean
         */
        public boolean isShouldBeVisible() {
                return shouldBeVisible;
        }

        /**
         * On image 1 click.
         */
        public void onImage1Click() {
                // A slot is non-empty only if updateMediaState filled it, so taps on unused slots
                // do nothing; the index passed matches the slot's position in the media list.
                if (!TextUtils.isEmpty(url1))
                    showImageDialog(0);
        }

        /**
         * On image 2 click.
         */
        public void onImage2Click() {
                if (!TextUtils.isEmpty(url2))
                    showImageDialog(1);
        }

        /**
         * On image 3 click.
         */
        public void onImage3Click() {
                if (!TextUtils.isEmpty(url3))
                    showImageDialog(2);
        }

        /**
         * On image 4 click.
         */
        public void onImage4Click() {
                if (!TextUtils.isEmpty(url4))
                    showImageDialog(3);
        }

        /**
         * On image 5 click.
         */
        public void onImage5Click() {
                if (!TextUtils.isEmpty(url5))
                    showImageDialog(4);
        }

        /**
         * On show more click.
         */
        public void onShowMoreClick() {
                // Toggles the expanded state; each call reverses the previous one and notifies the
                // binding.
                setOpened(!isOpened());
        }

        /**
         * Sets extra photos.
         *
         * @param extraPhotos the extra photos
         */
        public void setExtraPhotos(int extraPhotos) {
                // Prefixes the count with a plus sign, e.g. 12 becomes "+12".
                this.extraPhotos = "+" + String.valueOf(extraPhotos);
                notifyPropertyChanged(BR.extraPhotos);
        }

        /**
         * Sets has extra.
         *
         * @param hasExtra the has extra
         */
        public void setHasExtra(boolean hasExtra) {
                this.hasExtra = hasExtra;
                notifyPropertyChanged(BR.hasExtra);
        }

        /**
         * Sets is multiple.
         *
         * @param multiple the multiple
         */
        public void setIsMultiple(boolean multiple) {
                isMultiple = multiple;
                notifyPropertyChanged(BR.isMultiple);
        }

        /**
         * Sets is single.
         *
         * @param single the single
         */
        public void setIsSingle(boolean single) {
                isSingle = single;
                notifyPropertyChanged(BR.isSingle);
        }

        /**
         * Sets opened.
         *
         * @param opened the opened
         */
        public void setOpened(boolean opened) {
                this.opened = opened;
                notifyPropertyChanged(BR.opened);
        }

        /**
         * Sets should be visible.
         *
         * @param shouldBeVisible the should be visible
         */
        public void setShouldBeVisible(boolean shouldBeVisible) {
                this.shouldBeVisible = shouldBeVisible;
                notifyPropertyChanged(BR.shouldBeVisible);
        }

        /**
         * Sets url 1.
         *
         * @param url1 the url 1
         */
        public void setUrl1(String url1) {
                this.url1 = url1;
                notifyPropertyChanged(BR.url1);
        }

        /**
         * Sets url 2.
         *
         * @param url2 the url 2
         */
        public void setUrl2(String url2) {
                this.url2 = url2;
                notifyPropertyChanged(BR.url2);
        }

        /**
         * Sets url 3.
         *
         * @param url3 the url 3
         */
        public void setUrl3(String url3) {
                this.url3 = url3;
                notifyPropertyChanged(BR.url3);
        }

        /**
         * Sets url 4.
         *
         * @param url4 the url 4
         */
        public void setUrl4(String url4) {
                this.url4 = url4;
                notifyPropertyChanged(BR.url4);
        }

        /**
         * Sets url 5.
         *
         * @param url5 the url 5
         */
        public void setUrl5(String url5) {
                this.url5 = url5;
                notifyPropertyChanged(BR.url5);
        }


        private void showImageDialog(int index) {
                // Passes the whole media list with the start index, so the viewer opens on the
                // tapped image; the fragment tag is "imageDialog".
                CommentImageWatcherDialogFragment.onCreateDialog(commentModel.getMediaList(), index)
                        .show(view.getSupportActivity().getSupportFragmentManager(), "imageDialog");
        }

        /**
         * Gets allowed lines on ellipsize.
         *
         * @return the allowed lines on ellipsize
         */
        public int getAllowedLinesOnEllipsize() {
                // A fixed line count, the same value as
                // OmoReplyItemViewModel.ALLOWED_LINES_ON_ELLIPSIZE, but written as a literal
                // rather than a named constant.
                return 5;
        }
}

/*
 * Backs the create-comment and create-reply screen. It holds the bound text, the avatar URL, the
 * attached images and the Twitter and Facebook share state, and turns them into a
 * CreateCommentRequestModel on submit. Images come in through addImageToAdapter and leave through
 * removeImage, and both refresh the photo and add-more flags. Share toggles start a login flow
 * whose observers receive this instance, while switching a toggle off clears its stored tokens, so
 * the next submit sends them empty. Submission runs the API call on the io scheduler and delivers
 * on the main thread, with helper objects handling start, end and result.
 */
package omo.albefen.sdk.internal;

import android.content.Intent;

import androidx.databinding.Bindable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.request_model.CreateCommentRequestModel;
import omo.albefen.sdk.response_model.CommentModel;

public class OmoCreateCommentViewModel extends BaseViewModel<CreateCommentContract.View> implements CreateCommentContract.ViewModel {

    @Bindable
    private String                            text;
    @Bindable
    private CreateCommentImageAdapter         imageAdapter;
    @Bindable
    private String                            imageUrl;
    @Bindable
    private boolean                           replyMode;
    @Bindable
    public  boolean                           photoVisible;
    @Bindable
    private String                            commentDate;
    @Bindable
    private boolean                           shareOnTwitter;
    @Bindable
    private boolean                           shareOnFacebook;
    /**
     * Starts true so the add-image control shows before any image is chosen; updatePhotoState
     * keeps it in step after that.
     */
    @Bindable
    private boolean                           addMoreImageVisible = true;
    @Bindable
    private CommentModel                      commentModel;
    /**
     * Supplies the poi that goes into every request, in both reply and new-comment mode.
     */
    private CommentGuiModel                   guiModel;
    private String                            facebookAccessToken;
    private String                            twitterAccessToken;
    private String                            twitterSecretToken;
    /**
     * Handed to every image item view model created in addImageToAdapter.
     */
    private List<String>                      imageLabels;
    /**
     * Null until setFaceBookPages is called, and passed as is to the request builder.
     */
    private List<String>                       facebookPages;

    /**
     * Reply constructor: commentModel is the comment being answered and must be non-null, because
     * its creation time is read on the last line.
     */
    protected OmoCreateCommentViewModel( CommentModel commentModel, CommentGuiModel guiModel, List<String> imageLabels ) {
        imageAdapter = new CreateCommentImageAdapter();
        this.guiModel = guiModel;
        this.imageLabels = imageLabels;
        subscribeToEvents();
        setReplyMode( true );
        setCommentModel( commentModel );
        initFromSession();
        setCommentDate( commentModel.getCreatedAt() );
    }

    /**
     * New-comment constructor: commentModel and commentDate stay null and replyMode is false.
     */
    protected OmoCreateCommentViewModel( CommentGuiModel guiModel, List<String> imageLabels ) {
        this.guiModel = guiModel;
        this.imageLabels = imageLabels;
        imageAdapter = new CreateCommentImageAdapter();
        subscribeToEvents();
        setReplyMode( false );
        initFromSession();
    }

    /**
     * update avatar if exists
     */
    private void initFromSession() {
        // The avatar is filled only for a logged-in session; otherwise imageUrl stays null.
        if ( SdkManager.getInstance().isLoggedIn() ) {
            setImageUrl( SdkManager.getInstance().getCurrentProfile().getImageUrl() );
        }
    }

    @Bindable public boolean isPhotoVisible() {
        return photoVisible;
    }

    @Override public void addMoreImage() {
        // The media the user picks comes back through addImageToAdapter.
        view.showImageSelectorDialog();
    }

    /**
     * util method to update photo state
     */
    private void updatePhotoState() {
        setPhotoVisible();
        // Example: with 9 images the add-more control stays visible; adding the tenth makes 10 <
        // 10 false and hides it.
        setAddMoreImageVisible( imageAdapter.getDataSize() < 10 );
    }

    @Override public void addImageToAdapter( OmoMediaModel omoMediaModel ) {
        imageAdapter.addItem( new OmoCreateCommentImageViewModel( omoMediaModel, imageLabels ) );
        updatePhotoState();
    }

    /**
     * remove image from adapter
     */
    void removeImage( OmoMediaModel imageMedia ) {
        // Matches each item by equals on its model, then refreshes both flags once after the loop.
        for ( int i = 0; i < imageAdapter.getData().size(); i++ ) {
            if ( imageAdapter.getData()
                    .get( i )
                    .getModel()
                    .equals( imageMedia ) ) {
                imageAdapter.removeItem( i );
            }
        }
        updatePhotoState();
    }

    public void onLoginResult( int requestCode, int resultCode, Intent data ) {
        // Hands the activity result to the same share manager that starts the Twitter and Facebook
        // logins below.
        SnsShareManager.getInstance()
                .onActivityResult( requestCode, resultCode, data );
    }

    @Bindable public CreateCommentImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    @Bindable public boolean isReplyMode() {
        return replyMode;
    }

    public CommentModel getCommentModel() {
        return commentModel;
    }

    public void setCommentModel( CommentModel commentModel ) {
        this.commentModel = commentModel;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate( String commentDate ) {
        // Stores the relative-time string from OmoUtil, not the raw timestamp passed in.
        this.commentDate = OmoUtil.getRelativeTime( commentDate );
    }

    public String setUpToolbarTitle() {
        String title = "Create comment";
        if ( isReplyMode() ) {
            title = "Create reply";
        }
        return title;
    }

    /**
     * handle submit click event
     */
    public void onSubmitClick() {
        CreateCommentRequestModel commentRequestModel;
        // Not logged in: no request is built and the view shows the localized no-account error.
        if ( SdkManager.getInstance().isLoggedIn() ) {
            if ( isReplyMode() ) {
                // Only reply requests carry the parent comment id; otherwise both builders set the
                // same fields. Null text becomes an empty string and other text is trimmed, so
                // whitespace-only input counts as empty.
                commentRequestModel = new CreateCommentRequestModel.Builder()
                        .commentId( getCommentModel().getCommentId() )
                        .mediaModels( getImageAdapter().getModels() )
                        .poi( guiModel.getPoi() )
                        .text( getText() != null ? getText().trim() : "" )
                        .twitterAccessToken( twitterAccessToken )
                        .twitterSecretToken( twitterSecretToken )
                        .facebookAccessToken( facebookAccessToken )
                        .facebookPagesAccessTokens( facebookPages )
                        .build();
            } else {
                commentRequestModel = new CreateCommentRequestModel.Builder()
                        .text( getText() != null ? getText().trim() : "" )
                        .poi( guiModel.getPoi() )
                        .mediaModels( getImageAdapter().getModels() )
                        .twitterAccessToken( twitterAccessToken )
                        .twitterSecretToken( twitterSecretToken )
                        .facebookAccessToken( facebookAccessToken )
                        .facebookPagesAccessTokens( facebookPages )
                        .build();
            }
            // Only requests the validator accepts are sent; any other request shows an error
            // asking for text or a picture.
            if ( Validator.hasCommentContent( commentRequestModel ) ) {
                submitComment( commentRequestModel );
            } else {
                view.showError( "Please write something or select/take a picture!" );
            }
        } else {
            view.showError( LocationManager.getInstance()
                    .getStringByResource( R.string.no_logged_in_account ) );
        }
    }

    /**
     * perform create comment call
     */
    private void submitComment( CreateCommentRequestModel commentRequestModel ) {
        // The call subscribes on io and results are observed on the main thread; the subscribe,
        // terminate and result helpers each receive this view model, and the result helper also
        // gets the request.
        CommentApiService.createComment( commentRequestModel )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() )
                .doOnSubscribe( new SubmitCommentDoOnSubscribe( this ) )
                .doAfterTerminate( new SubmitCommentTerminator( this ) )
                .subscribe( new SubmitCommentSubscriber( this, commentRequestModel ) );

    }

    /**
     * handle twitter share
     */
    public void setShareOnTwitter( boolean shareOnTwitter ) {
        // Turning sharing on shows loading and starts the Twitter login without setting the flag
        // here, leaving the result to the login observers that receive this instance; turning it
        // off goes straight to updateTwitterShare(false).
        if ( shareOnTwitter ) {
            view.showLoading( true );
            SnsShareManager.getInstance()
                    .loginTwitter( view.getSupportActivity() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribeOn( Schedulers.io() )
                    .doAfterTerminate( new TwitterLoginTerminator( this ) )
                    .subscribe( new TwitterLoginSubscriber( this ) );
        } else {
            updateTwitterShare( false );
        }
    }

    @Bindable public boolean isShareOnTwitter() {
        return shareOnTwitter;
    }

    @Bindable public boolean isShareOnFacebook() {
        return shareOnFacebook;
    }

    /**
     * update twitter share
     */
    void updateTwitterShare( boolean shareOnTwitter ) {
        // Off clears both tokens to empty strings, so a later submit sends empty Twitter tokens;
        // bindings are notified in both branches.
        if ( shareOnTwitter ) {
            this.shareOnTwitter = true;
        } else {
            this.shareOnTwitter = false;
            setTwitterAccessToken( "" );
            setTwitterSecretToken( "" );
        }
        notifyPropertyChanged( BR.shareOnTwitter );
    }

    /**
     * handle share on facebook
     */
    public void setShareOnFacebook( boolean shareOnFacebook ) {
        // Same flow as Twitter sharing, but this login observable is subscribed without scheduler
        // calls.
        if ( shareOnFacebook ) {
            view.showLoading( true );
            SnsShareManager.getInstance()
                    .loginFacebook( view.getSupportActivity() )
                    .doAfterTerminate( new FacebookLoginTerminator( this ) )
                    .subscribe( new FacebookLoginSubscriber( this ) );
        } else {
            updateFacebookShare( false );
        }
    }

    /**
     * update facebook share and reset access token
     */
    void updateFacebookShare( boolean shareOnFacebook ) {
        if ( shareOnFacebook ) {
            this.shareOnFacebook = true;
        } else {
            // Clearing resets only the access token; facebookPages keeps whatever was set.
            this.shareOnFacebook = false;
            setFacebookAccessToken( "" );
        }
        notifyPropertyChanged( BR.shareOnFacebook );
    }

    /**
     * set facebook access token
     */
    void setFacebookAccessToken( String facebookAccessToken ) {
        this.facebookAccessToken = facebookAccessToken;
    }

    /**
     * set twitter access token
     */
    void setTwitterAccessToken( String twitterAccessToken ) {
        this.twitterAccessToken = twitterAccessToken;
    }

    void setTwitterSecretToken( String twitterSecretToken ) {
        this.twitterSecretToken = twitterSecretToken;
    }

    @Bindable public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Notifies bindings, so the avatar updates even when set after construction.
     */
    public void setImageUrl( String imageUrl ) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged( BR.imageUrl );
    }

    public void setFaceBookPages( List<String> facebookPages ) {
        this.facebookPages = facebookPages;
    }

    public void setReplyMode( boolean replyMode ) {
        this.replyMode = replyMode;
    }

    @Bindable public String getText() {
        return text;
    }

    public void setText( String text ) {
        this.text = text;
    }

    @Bindable public boolean isAddMoreImageVisible() {
        return addMoreImageVisible;
    }

    public void setAddMoreImageVisible( boolean addMoreImageVisible ) {
        this.addMoreImageVisible = addMoreImageVisible;
        notifyPropertyChanged( BR.addMoreImageVisible );
    }

    public void setPhotoVisible() {
        // True only when the adapter exists and holds at least one item.
        if ( null != imageAdapter && imageAdapter.getItemCount() > 0 ) {
            photoVisible = true;
        } else {
            photoVisible = false;
        }
        notifyPropertyChanged( BR.photoVisible );
    }

    private void subscribeToEvents() {
        // The event-bus subscription is passed to addReference of the base view model together
        // with a subscriber holding this instance.
        addReference( RxEventBus.getInstance()
                .subscribe( new CommentEventSubscriber( this ) ) );
    }

}

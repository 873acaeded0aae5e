/*
 * Static data-binding adapters that layouts call by attribute name to style views, load images,
 * set localized text and wire lists. Colors come either from the bound value or from the
 * MotherlodeStyleImpl singleton. Text comes from LocationManager's resource lookup. Remote images
 * go through the Universal Image Loader singleton, and each adapter builds its own
 * DisplayImageOptions with the placeholders, caching and displayer it needs. Shape backgrounds are
 * read from drawable resources, recolored or stroked, and then installed through
 * setViewBackground. The private helpers applyBorderStroke, applyCheckBoxTint and
 * applyRadioButtonTint hold the steps that several adapters share.
 */
package omo.albefen.sdk.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;

import omo.albefen.sdk.R;
import omo.albefen.sdk.publish_model.OmoLanguage;
import omo.albefen.sdk.request_model.OmoGender;

/**
 * Custom binding adapters
 */

public final class BindingUtil {

    /**
     * Corner radius in pixels handed to RoundedBitmapDisplayer by setRoundedIcon, so every rounded
     * icon gets the same curve.
     */
    public static final int ROUNDED_PROFILE_IMAGE_RADIUS = 15;

    /**
     * Only static adapters live here, so the constructor is private and the class is never
     * instantiated.
     */
    private BindingUtil() {
    }

    /**
     * Reads the stroke width from the edittext_border_width dimension and truncates it to whole
     * pixels, so a value of 1.5px becomes 1. It strokes the shape only when the result is
     * positive; with zero, the shape keeps whatever stroke its resource defines. Used by the text
     * border and both dialog border adapters.
     */
    private static void applyBorderStroke(View view, int colorValue, GradientDrawable shape) {
        int borderWidth = (int) view.getContext().getResources().getDimension(R.dimen.edittext_border_width);
        if (borderWidth > 0) {
            shape.setStroke(borderWidth, colorValue);
        }
    }

    /**
     * On API 21 and above the checkbox is tinted with a two-entry ColorStateList: the border line
     * color when unchecked and tintColor when checked. The entries are matched in order, so the
     * negated checked state comes first. In that branch btnDrawable is not used. Below API 21 the
     * supplied state-list drawable becomes the button image, with 5px of padding on each side.
     */
    private static void applyCheckBoxTint(AppCompatCheckBox checkbox, Drawable btnDrawable, int tintColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkbox.setSupportButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked},
                            new int[]{android.R.attr.state_checked}
                    },
                    new int[]{
                            MotherlodeStyleImpl.getInstance().getBorderLineColor(),
                            tintColor}));
        } else {
            checkbox.setPadding(5, 0, 5, 0);
            checkbox.setButtonDrawable(btnDrawable);
        }
    }

    /**
     * Same two-branch logic as applyCheckBoxTint, applied to a radio button: a state color list on
     * API 21 and above, and the prebuilt drawable with side padding below it.
     */
    private static void applyRadioButtonTint(AppCompatRadioButton rdButton, Drawable btnDrawable, int tintColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rdButton.setSupportButtonTintList(new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked},
                            new int[]{android.R.attr.state_checked}
                    },
                    new int[]{
                            MotherlodeStyleImpl.getInstance().getBorderLineColor(),
                            tintColor}));
        } else {
            rdButton.setPadding(5, 0, 5, 0);
            rdButton.setButtonDrawable(btnDrawable);
        }
    }

    /**
     * Sets image resource in an image view.
     */
    @BindingAdapter("showCommentImage")
    public static void showCommentImage(ImageView imageView, String imageUrl) {
        // The builder is kept unbuilt until the placeholder is chosen. Only disk caching is
        // requested here, unlike showImage and setRoundedIcon, which also cache in memory.
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true);

        // Only ENGLISH gets the English placeholder; every other language value falls through to
        // placeholder_chi.
        if (OmoMainModule.getCurrentLanguage() == OmoLanguage.ENGLISH) {
            options.showImageOnLoading(R.drawable.placeholder_eng);
        } else {
            options.showImageOnLoading(R.drawable.placeholder_chi);
        }

        // displayImage runs asynchronously and shows the loading placeholder until the download or
        // the disk cache read completes.
        ImageLoader.getInstance().displayImage(imageUrl, imageView, options.build());
    }

    @BindingAdapter({"buttonColor", "stateEnabled"})
    public static void setButtonBackgroundColor(Button button, int colorValue, boolean isEnabled) {

        // Both branches mutate the shared rounded_button drawable first, so recoloring one button
        // does not recolor other views built from the same resource. A disabled button always
        // shows the greyish resource color, whatever colorValue is.
        if (isEnabled) {
            GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(button.getContext(), R.drawable.rounded_button).mutate();
            shape.setColor(colorValue);
            setViewBackground(button, shape);
        } else {
            GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(button.getContext(), R.drawable.rounded_button).mutate();
            shape.setColor(ContextCompat.getColor(button.getContext(), R.color.greyish));
            setViewBackground(button, shape);
        }
    }

    @BindingAdapter("subservice")
    public static void setServiceName(TextView subscription, boolean is_native) {
        // Starts empty, so when no service name is available the text begins with the separator
        // space. For example, "" + " " + "Subscription" gives " Subscription".
        String serviceName = "";

        // Guards against both an unset SdkInitializer instance and a blank service name before
        // reading it.
        if (SdkInitializer.getInstance() != null && !TextUtils.isEmpty(SdkInitializer.getInstance().getServiceName())) {
            serviceName = SdkInitializer.getInstance().getServiceName();
        }

        String local_Profile_Subscription = LocationManager.getInstance().getStringByResource(R.string.profile_subscription);
        String subscriptionText = serviceName + " " + local_Profile_Subscription;
        subscription.setText(subscriptionText);
    }

    /**
     * Sets the left and right margins.
     */
    @BindingAdapter("setSideMargins")
    public static void setSideMargins(View view, int size) {
        // Only views whose parent gives them MarginLayoutParams are changed; any other params type
        // is left alone. Top and bottom margins are forced to 0, and size is used as raw pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            view.requestLayout();
            params.setMargins(size, 0, size, 0);
        }
    }

    @BindingAdapter("setBackgroundColor")
    public static void setBackgroundColor(View view, int colorValue) {
        view.setBackgroundColor(colorValue);
    }

    @BindingAdapter("setToolbarBackgroundColor")
    public static void setToolbarBackgroundColor(View view, int colorValue) {
        // The color painted is the header color read from MotherlodeStyleImpl when the binding
        // runs.
        view.setBackgroundColor(MotherlodeStyleImpl.getInstance().getHeaderColor());
    }

    /**
     * Sets the reaction label and its color in a text view.
     */
    @BindingAdapter("setCommentReactionText")
    public static void setCommentReactionText(TextView textView, String activeReaction) {

        // TextUtils.isEmpty treats null as empty, so a null or blank reaction shows the "LIKE"
        // label in the placeholder color. A set reaction shows its own label in the screen tint
        // color.
        if (TextUtils.isEmpty(activeReaction)) {
            textView.setText(ReactionIconResolver.getLabel("LIKE"));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.placeholderTextColor));
        } else {
            textView.setText(ReactionIconResolver.getLabel(activeReaction));
            textView.setTextColor(MotherlodeStyleImpl.getInstance().getScreenTintColor());
        }
    }

    /**
     * Makes links in a text view clickable and sets their color.
     */
    @BindingAdapter("setLinkTextColor")
    public static void setLinkTextColor(TextView textView, int linkTextColor) {
        // Links in the text only respond to taps once LinkMovementMethod is installed; the color
        // alone would not make them clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(linkTextColor);
    }

    @BindingAdapter("setImageResource")
    public static void setImageResource(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Sets image resource for Reactions in an image view.
     */
    @BindingAdapter("setDisplayedCommentReactionIcon")
    public static void setDisplayedCommentReactionIcon(ImageView imageView, String activeReaction) {

        // Visibility is set in both branches because a rebind with a non-empty reaction must undo
        // an earlier GONE.
        if (TextUtils.isEmpty(activeReaction)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(ReactionIconResolver.getIconResource(activeReaction));
        }
    }

    /**
     * Sets image resource for Reactions in an image view.
     */
    @BindingAdapter("setCommentReactionIcon")
    public static void setCommentReactionIcon(ImageView imageView, String activeReaction) {

        // Unlike setDisplayedCommentReactionIcon, an empty reaction keeps the view visible and
        // shows the not-liked icon.
        if (TextUtils.isEmpty(activeReaction)) {
            imageView.setImageResource(R.drawable.ic_reaction_not_liked);
        } else {
            imageView.setImageResource(ReactionIconResolver.getIconResource(activeReaction));
        }
    }

    @BindingAdapter("showToolBarImage")
    public static void showToolBarImage(final ImageView imageView, String imageUrl) {
        // getSession() is dereferenced directly, so a session must exist when this binds. imageUrl
        // is loaded only when the session has a user name; otherwise the bundled logo is shown and
        // the bound URL is not read.
        if (!TextUtils.isEmpty(SdkManager.getInstance().getSession().getUserName())) {
            // Loading shows a transparent color, and a failed load falls back to the ic_system
            // drawable.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnLoading(android.R.color.transparent)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnFail(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_system))
                    .build();

            ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
        } else {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnLoading(android.R.color.transparent)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnFail(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_system))
                    .build();

            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.next_login_logo, imageView, options);
        }
    }

    @BindingAdapter({"showProfileImage", "showProfileImagePlaceHolder"})
    public static void showProfileImage(ImageView imageView, String imageUrl, Drawable placeholderImage) {
        // A non-empty URL is loaded with a displayer that receives the toolbar image size in
        // pixels. The view also gets the toolbar icon background and 10px of padding on every
        // side. An empty or null URL shows the bound placeholder and clears the background and
        // padding, so a view reused after a loaded image does not keep that frame.
        if (!TextUtils.isEmpty(imageUrl)) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new OldRoundedBitmapDisplayer(
                            (imageView.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_image_size))))
                    .showImageOnLoading(android.R.color.transparent)
                    .showImageForEmptyUri(R.drawable.ic_defaultprofile)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnFail(R.drawable.ic_defaultprofile)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .build();

            ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
            imageView.setBackgroundDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.toolbar_icon_background));
            imageView.setPadding(10, 10, 10, 10);
        } else {
            imageView.setImageDrawable(placeholderImage);
            imageView.setBackgroundDrawable(null);
            imageView.setPadding(0, 0, 0, 0);
        }
    }

    @BindingAdapter("roundedIcon")
    public static void setRoundedIcon(ImageView imageView, String imageUrl) {
        // Empty URIs and failed loads both fall back to icon_profile_placeholder, so the view
        // never stays blank after loading ends.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(ROUNDED_PROFILE_IMAGE_RADIUS))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.icon_profile_placeholder)
                .showImageOnFail(R.drawable.icon_profile_placeholder)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
    }

    @BindingAdapter("showImage")
    public static void showImage(ImageView imageView, String imageUrl) {
        // Plain load with no placeholders, cached in memory and on disk; EXACTLY scales the
        // decoded image to the view's target size.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
    }

    /**
     * Sets image resource in an image view.
     */
    @BindingAdapter("showImageFromFile")
    public static void showImageFromFile(ImageView imageView, File imageFile) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // A sample size of 2 decodes at half the width and height, a quarter of the pixels, so a
        // 2000x1000 file becomes a 1000x500 bitmap.
        bmOptions.inSampleSize = 2;
        // decodeFile returns null when the file cannot be decoded, and setImageBitmap(null) then
        // leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), bmOptions);
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter("setGenderText")
    public static void setGenderAsText(TextView genderText, OmoGender gender) {
        int resourceId;
        // gender must be non-null, because a switch on a null enum throws NullPointerException.
        switch (gender) {
            case MALE:
                resourceId = R.string.male;
                break;
            case FEMALE:
                resourceId = R.string.female;
                break;
            // Any constant other than MALE or FEMALE shows the empty-profile-line string.
            default:
                resourceId = R.string.empty_profile_line;
                break;
        }
        genderText.setText(LocationManager.getInstance().getStringByResource(resourceId));
    }

    @BindingAdapter("firstNameGoneMargin")
    public static void setFirstNameGoneMargin(ViewGroup view, boolean isFirstNameVisible) {
        // Acts only when the first name is hidden; a true value leaves the current left margin as
        // it is. The layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException.
        if (!isFirstNameVisible) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = view.getContext().getResources().getDimensionPixelOffset(R.dimen.profile_update_last_name_left_side_margin);
            view.requestLayout();
        }
    }

    @BindingAdapter("lastNameGoneMargin")
    public static void setLastNameGoneMargin(ViewGroup view, boolean isLastNameVisible) {
        // Uses the same dimension resource as setFirstNameGoneMargin, applied to the right margin.
        // It carries the same precondition on the layout params type.
        if (!isLastNameVisible) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin = view.getContext().getResources().getDimensionPixelOffset(R.dimen.profile_update_last_name_left_side_margin);
            view.requestLayout();
        }
    }

    @BindingAdapter("setUpReplyAdapter")
    public static void setReplyAdapter(RecyclerView recyclerView, omo.albefen.sdk.internal.reply_adapter_system.ReplyAdapter adapter) {
        // Nested scrolling is turned off so that the list scrolls with its enclosing scroll
        // container instead of on its own. The layout manager is built with the application
        // context.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.clearFocus();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext().getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setUpImageAdapter")
    public static void setUpImageAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.clearFocus();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext().getApplicationContext()));
    }

    @BindingAdapter("setUpCategoriesAdapter")
    public static void setUpCategoriesAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.clearFocus();
        // Items flow left to right in rows and wrap to new lines when a row is full. SPACE_BETWEEN
        // spreads each row's leftover width between its items.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("setUpAdapterForTwoColumns")
    public static void setUpAdapterForTwoColumns(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Items sit in a single horizontal row, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setUpAdapter")
    public static void setUpAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext().getApplicationContext()));
    }

    @BindingAdapter("editable")
    public static void setEditTextEditable(EditText editText, boolean isEnabled) {
        // Disabling the field blocks both typing and focus, not only editing.
        editText.setEnabled(isEnabled);
    }

    @BindingAdapter("setTextHintColor")
    public static void setTextHintColor(TextView textView, int textHintColor) {
        textView.setHintTextColor(textHintColor);
    }

    @BindingAdapter("setTextColor")
    public static void setTextColor(TextView textView, int colorValue) {
        textView.setTextColor(colorValue);
    }

    @BindingAdapter("setTextBorderColor")
    public static void setTextBorderColor(View view, int borderColor) {
        // Loads the rounded_edittext shape and strokes it with borderColor at the dimension width
        // before installing it as the background.
        GradientDrawable editTextShape = (GradientDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_edittext);
        applyBorderStroke(view, borderColor, editTextShape);
        setViewBackground(view, editTextShape);
    }

    @BindingAdapter("setDrawableBackgroundColor")
    public static void setDrawableBackgroundColor(View view, int colorValue) {
        // Acts only when the current background is a GradientDrawable; any other background type
        // is left untouched. The existing shape is recolored in place and then reassigned.
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) view.getBackground();
            shape.setColor(colorValue);
            setViewBackground(view, shape);
        }
    }

    @BindingAdapter("setDialogBodyBorder")
    public static void setDialogBodyBorder(RelativeLayout body, int borderColor) {
        // The rounded body shape receives only a stroke in borderColor; its fill stays as the
        // resource defines it.
        GradientDrawable dialogBodyShape = (GradientDrawable) ContextCompat.getDrawable(body.getContext(), R.drawable.dialog_rounded_body);

        applyBorderStroke(body, borderColor, dialogBodyShape);
        setViewBackground(body, dialogBodyShape);
    }

    @BindingAdapter("setDialogHeaderBorder")
    public static void setDialogHeaderBackground(RelativeLayout headerLayout, int colorValue) {
        GradientDrawable headerShape = (GradientDrawable) ContextCompat.getDrawable(headerLayout.getContext(), R.drawable.dialog_rounded_header);
        // SRC_ATOP paints colorValue over every opaque pixel of the header shape. The stroke added
        // next uses the same color, so the header reads as one solid block.
        headerShape.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);

        applyBorderStroke(headerLayout, colorValue, headerShape);
        setViewBackground(headerLayout, headerShape);
    }

    @BindingAdapter("setSnsRegistAdapter")
    public static void setSnsRegistAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setSurNameMargins")
    public static void setSurNameMargins(EditText editText, RegistrationUIModel registrationUIModel) {
        // The cast requires the EditText to sit inside a LinearLayout. When isLastName() is true,
        // the field gets the registration right margin; otherwise all four margins are set to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();

        if (registrationUIModel.isLastName()) {
            layoutParams.setMargins(0, 0, editText.getContext().getResources().getDimensionPixelSize(R.dimen.registration_first_name_margin_right), 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    @BindingAdapter("setLoginImageColor")
    public static void setLoginImageColor(ImageView logoImage, int tintColor) {
        // The tinted logo is installed as the view's background, not its image content.
        Drawable drawable = ContextCompat.getDrawable(logoImage.getContext(), R.drawable.ic_new);
        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        setViewBackground(logoImage, drawable);
    }

    @BindingAdapter("changeVisible")
    public static void changeViewVisibility(View view, boolean isVisible) {
        // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
        if (!isVisible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("setButtonBackgroundColor")
    public static void setButtonBackgroundColor(Button button, int colorValue) {
        // Unlike the two-argument overload, this version always applies colorValue and has no
        // disabled state. mutate() keeps the color change local to this button.
        GradientDrawable btnBackgroundShape = (GradientDrawable) ContextCompat.getDrawable(button.getContext(), R.drawable.rounded_button).mutate();

        btnBackgroundShape.setColor(colorValue);
        setViewBackground(button, btnBackgroundShape);
    }

    @BindingAdapter("customizeCheckBoxButton")
    public static void customizeCheckBoxButton(AppCompatCheckBox checkbox, int colorValue) {
        // The checked tick is tinted with colorValue and the unchecked tick with the border line
        // color. The state list puts the unchecked entry first. applyCheckBoxTint only uses this
        // drawable below API 21.
        Drawable tickOnDrawable = ContextCompat.getDrawable(checkbox.getContext(), R.drawable.ic_tick_on);
        tickOnDrawable.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);

        Drawable tickOffDrawable = ContextCompat.getDrawable(checkbox.getContext(), R.drawable.ic_tick_off);
        tickOffDrawable.setColorFilter(MotherlodeStyleImpl.getInstance().getBorderLineColor(), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, tickOffDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, tickOnDrawable);

        applyCheckBoxTint(checkbox, stateListDrawable, colorValue);
    }

    @BindingAdapter("customizeRadioButton")
    public static void customizeRadioButton(AppCompatRadioButton rdButton, int colorValue) {
        // Same construction as customizeCheckBoxButton, using the radio on/off drawables and
        // applyRadioButtonTint.
        Drawable tickOnDrawable = ContextCompat.getDrawable(rdButton.getContext(), R.drawable.ic_radio_on);
        tickOnDrawable.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);

        Drawable tickOffDrawable = ContextCompat.getDrawable(rdButton.getContext(), R.drawable.ic_radio_off);
        tickOffDrawable.setColorFilter(MotherlodeStyleImpl.getInstance().getBorderLineColor(), PorterDuff.Mode.SRC_ATOP);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, tickOffDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, tickOnDrawable);

        applyRadioButtonTint(rdButton, stateListDrawable, colorValue);
    }

    @BindingAdapter("setCheckChangeListener")
    public static void setCheckChangeListener(AppCompatCheckBox checkbox, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        // A null listener removes the previous one, so binding null detaches check-change
        // callbacks.
        checkbox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @BindingAdapter("circleIcon")
    public static void setCircleIcon(ImageView imageView, int resourceId) {
        // decodeResource turns the resource into a bitmap, which is wrapped in a
        // RoundedBitmapDrawable with setCircular(true) so that it is clipped to a circle.
        RoundedBitmapDrawable mDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), BitmapFactory.decodeResource(imageView.getResources(), resourceId));
        mDrawable.setCircular(true);
        imageView.setImageDrawable(mDrawable);
    }

    /**
     * Shares the attribute name with the ImageView overload. Data binding picks this one for
     * CircularImageView targets because its view type is more specific, and the drawable is set
     * unchanged.
     */
    @BindingAdapter("circleIcon")
    public static void setCircleIcon(CircularImageView view, int resId) {
        view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), resId));
    }

    @BindingAdapter("setEmailCheckContinueButtonText")
    public static void setEmailCheckContinueButtonText(Button btnContinue, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // EMAIL_VERIFICATION gets the verification continue text. Every other constant gets the
        // forgot-password continue text.
        switch (emailCheck) {
            case EMAIL_VERIFICATION:
                btnContinue.setText(LocationManager.getInstance().getStringByResource(R.string.email_verification_button_continue));
                break;
            default:
                btnContinue.setText(LocationManager.getInstance().getStringByResource(R.string.forgot_password_button_continue));
                break;
        }
    }

    @BindingAdapter("emailCheckResendVisibility")
    public static void setEmailCheckResendVisibility(View view, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // Every listed case and the default branch set the view to VISIBLE.
        switch (emailCheck) {
            case EMAIL_VERIFICATION:
            case RESET_PASSWORD:
            case FORGOT_PASSWORD:
            case EMAIL_NOT_VERIFIED_EXPIRED:
            case EMAIL_NOT_VERIFIED_NOT_EXPIRED:
                view.setVisibility(View.VISIBLE);
                break;
            default:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindingAdapter("setEmailCheckResendButtonText")
    public static void setEmailCheckResendButton(Button button, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // RESET_PASSWORD and FORGOT_PASSWORD have their own resend texts; all remaining constants
        // get the verification resend text.
        switch (emailCheck) {
            case RESET_PASSWORD:
                button.setText(LocationManager.getInstance().getStringByResource(R.string.resend_change_password_email));
                break;
            case FORGOT_PASSWORD:
                button.setText(LocationManager.getInstance().getStringByResource(R.string.resend_reset_password_email));
                break;
            default:
                button.setText(LocationManager.getInstance().getStringByResource(R.string.resend_verification_email));
                break;
        }
    }

    @BindingAdapter("setEmailCheckFooterDescription")
    public static void setEmailCheckFooterDescription(TextView textView, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // Both EMAIL_NOT_VERIFIED states reuse the verification description. Any constant not
        // listed hits the empty default and leaves the current text unchanged.
        switch (emailCheck) {
            case EMAIL_VERIFICATION:
                textView.setText(LocationManager.getInstance().getStringByResource(R.string.email_verification_resend_description));
                break;
            case RESET_PASSWORD:
                textView.setText(LocationManager.getInstance().getStringByResource(R.string.resend_change_password_description));
                break;
            case FORGOT_PASSWORD:
                textView.setText(LocationManager.getInstance().getStringByResource(R.string.resend_forgot_pasword_description));
                break;
            case EMAIL_NOT_VERIFIED_EXPIRED:
                textView.setText(LocationManager.getInstance().getStringByResource(R.string.email_verification_resend_description));
                break;
            case EMAIL_NOT_VERIFIED_NOT_EXPIRED:
                textView.setText(LocationManager.getInstance().getStringByResource(R.string.email_verification_resend_description));
                break;
            default:
                break;
        }
    }

    private static void setViewBackground(View view, Drawable drawable) {
        // ViewCompat.setBackground picks the background setter that matches the running API level.
        // All adapters in this class except showProfileImage install backgrounds through this one
        // call.
        ViewCompat.setBackground(view, drawable);
    }
}

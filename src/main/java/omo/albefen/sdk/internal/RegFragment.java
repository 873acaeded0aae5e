/*
 * Builds a registration screen with an email form and a phone-number input, tappable terms,
 * privacy and promotion text, social login buttons and a link back to login, and starts account
 * registration. setupUi runs each setup step in a fixed order. setupInputViews hands the LiveData
 * of both input views to observer classes that receive this fragment. performRegistration
 * subscribes a RegistrationResultObserver to the result of AccountRegistrar's register call.
 * Activity results with request code 31 set the phone region code, and every other result goes to
 * OMOAuthCallbackManager.
 */
package omo.albefen.sdk.internal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.CompositeDisposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoSmsRegFragmentBinding;
import omo.albefen.sdk.publish_model.OmoLanguage;

/* Class: omo/albefen/sdk/internal/RegFragment */
public class RegFragment extends OmoFragment<OmoSmsRegFragmentBinding, OmoSmsRegistrationViewModel> {
    /**
     * Set in setupInputViews from the same email form and phone view whose LiveData this fragment
     * observes.
     */
    private OmoLoginInputStateHandler inputStateHandler;
    /**
     * Null until setupInputViews runs. onActivityResult reads its region code for request code 31,
     * so that path needs setupUi to have run first.
     */
    private OmoSmsNumberView smsNumberView;
    /**
     * Assigned by create on the new instance, not through fragment arguments.
     */
    LoginHost loginHost;

    /**
     * Each observer factory here returns a new instance, bound to this fragment, on every call.
     * setupInputViews calls each one once.
     */
    @NonNull
    private Observer<String> emailObserver() {
        return new EmailObserver(this);
    }

    private Observer<String> phoneObserver() {
        return new PhoneObserver(this);
    }

    /**
     * The layout and view-model class are hooks overridden from OmoFragment. The layout has to be
     * the one that Data Binding generates OmoSmsRegFragmentBinding from.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.omo_sms_reg_fragment;
    }

    @Override
    protected Class<OmoSmsRegistrationViewModel> getVmClass() {
        return OmoSmsRegistrationViewModel.class;
    }

    /**
     * Request code 31 is handled here and never reaches OMOAuthCallbackManager, even when the
     * intent is null. The "data" extra gets a "+" prefix, so an extra of "123" sets the region
     * code to "+123".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 31) {
            if (intent != null) {
                this.smsNumberView.getSmsNumberInputViewModel().regionCode.setValue("+" + intent.getStringExtra("data"));
                return;
            }
            return;
        }
        OMOAuthCallbackManager.getInstance().onActivityResult(requestCode, resultCode, intent);
    }

    @NonNull
    private Observer<String> regionCodeObserver() {
        return new RegionCodeObserver(this);
    }

    @NonNull
    private Observer<String> passwordObserver() {
        return new PasswordObserver(this);
    }

    private Observer<String> confirmPasswordObserver() {
        return new ConfirmPasswordObserver(this);
    }

    /**
     * Events are observed with the view lifecycle owner, so delivery stops once the fragment's
     * view is destroyed.
     */
    @Override
    protected void registerObservers() {
        super.registerObservers();
        this.viewModel.events.observe(getViewLifecycleOwner(), new RegistrationEventObserver(this));
    }

    /**
     * super.setupUi runs first, so the base class finishes its own setup before these steps fill
     * the binding's views.
     */
    @Override
    protected void setupUi() {
        super.setupUi();
        setupInputViews();
        setupSocialLoginButtons();
        setTncAndPrivacyText();
        setupScreenChangerText();
        setupSeparators();
        setupTncText();
        setupPromotionText();
    }

    /**
     * The click part is quoted before Pattern.compile, so it is matched as literal text. Only the
     * first match becomes a link. With no match,
     * promotionCheck text is left untouched.
     */
    private void setupPromotionText() {
        String clickPart = this.viewModel.locationManager.getStringById(R.string.register_adv_accepted_click_part);
        // The click part is passed as an argument to the lookup of the full promotion string, and
        // the matcher below finds where it landed.
        String promotionText = this.viewModel.locationManager.getStringById(R.string.register_adv_accepted, clickPart);
        Matcher matcher = Pattern.compile(Pattern.quote(clickPart)).matcher(promotionText);
        SpannableString spannableString = new SpannableString(promotionText);
        if (matcher.find()) {
            // Example: in a 30-character promotionText with the click part at 10..15, the text
            // color covers 0..10, the tint color and a type-3 click span cover 10..15, and the
            // text color covers 15..30.
            int start = matcher.start();
            int end = matcher.end();
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays
            // outside the span.
            spannableString.setSpan(createClickableSpan(3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getTextColor()), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getScreenTintColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getTextColor()), end, promotionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.promotionCheck.setText(spannableString);
            // LinkMovementMethod is what routes taps to ClickableSpans in a TextView. It and
            // setText are applied only when a match was found.
            this.binding.promotionCheck.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Builds the email form and the phone view, observes their LiveData with this fragment as
     * lifecycle owner, and places both views into their binding containers.
     */
    private void setupInputViews() {
        AddEmailForm addEmailForm = new AddEmailForm(getSupportActivity());
        addEmailForm.attach(this, true);
        this.smsNumberView = new OmoSmsNumberView(getSupportActivity());
        this.smsNumberView.setupPhoneNumberInput(this, true);
        this.smsNumberView.getSmsNumberInputViewModel().regionCode.observe(this, regionCodeObserver());
        this.smsNumberView.getSmsNumberInputViewModel().phoneNumber.observe(this, phoneObserver());
        addEmailForm.getViewModel().email.observe(this, emailObserver());
        addEmailForm.getViewModel().pw.observe(this, passwordObserver());
        addEmailForm.getViewModel().pw2.observe(this, confirmPasswordObserver());
        // The containers are emptied first, so only the newly built views remain if setup runs
        // again on the same binding.
        this.binding.emailLoginInput.removeAllViews();
        this.binding.smsNumberInput.removeAllViews();
        this.binding.emailLoginInput.addView(addEmailForm.getView());
        this.binding.smsNumberInput.addView(this.smsNumberView.getRootView());
        this.inputStateHandler = new OmoLoginInputStateHandler(addEmailForm, this.smsNumberView);
    }

    private void setupTncText() {
        String part1 = this.viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_1);
        String part2 = this.viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_2);
        String part3 = this.viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_3);
        String part4 = this.viewModel.locationManager.getStringById(R.string.register_tnc_read_check_part_4);
        // Example: with parts of lengths 4, 5, 3 and 6, the text is 18 long. Part2 (4..9) gets a
        // type-2 click span and part4 (12..18) a type-1 click span, and both are tinted.
        SpannableString spannableString = new SpannableString(part1 + part2 + part3 + part4);
        spannableString.setSpan(createClickableSpan(2), part1.length(), part1.length() + part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tints from the start of part2 to the end of the text. Part3 then gets a text-color span
        // of its own, added after this one.
        spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getScreenTintColor()), part1.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This is the start offset of part4, so length - part3.length() is the start of part3 (9
        // in the example).
        int length = part1.length() + part2.length() + part3.length();
        spannableString.setSpan(createClickableSpan(1), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getScreenTintColor()), length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getTextColor()), length - part3.length(), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getTextColor()), 0, part1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.tncCheck.setText(spannableString);
        this.binding.tncCheck.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each separator fetches its own divider drawable, tinted with the screen tint color.
     */
    private void setupSeparators() {
        setDividerBackground(this.binding.emailSeparatorLeft, ContextCompat.getDrawable(getContext(), R.drawable.auht_divider), this.viewModel.style.getScreenTintColor());
        setDividerBackground(this.binding.emailSeparatorRight, ContextCompat.getDrawable(getContext(), R.drawable.auht_divider), this.viewModel.style.getScreenTintColor());
        setDividerBackground(this.binding.smsSeparatorLeft, ContextCompat.getDrawable(getContext(), R.drawable.auht_divider), this.viewModel.style.getScreenTintColor());
        setDividerBackground(this.binding.smsSeparatorRight, ContextCompat.getDrawable(getContext(), R.drawable.auht_divider), this.viewModel.style.getScreenTintColor());
    }

    /**
     * Only the login_here part gets the LoginHereSpan and the tint. already_a_member keeps the
     * TextView's own color.
     */
    private void setupScreenChangerText() {
        String alreadyMember = this.viewModel.locationManager.getStringByResource(R.string.already_a_member);
        String loginHere = this.viewModel.locationManager.getStringByResource(R.string.login_here);
        SpannableString spannableString = new SpannableString(alreadyMember + loginHere);
        spannableString.setSpan(new LoginHereSpan(this), alreadyMember.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(this.viewModel.style.getScreenTintColor()), alreadyMember.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.screenChangerText.setText(spannableString);
        this.binding.screenChangerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupSocialLoginButtons() {
        // The initializer runs before the buttons' view model is created or bound.
        SocialLoginInitializer.initialize(getSupportActivity());
        // Stored in the activity's ViewModel store under this fragment's hashCode as key. Two
        // RegFragment instances in one activity each get their own, and the same instance asking
        // again gets the same one.
        OmoSnsLoginBtnViewModel omoSnsLoginBtnViewModel = ViewModelProviders.of(getActivity()).get(String.valueOf(hashCode()), OmoSnsLoginBtnViewModel.class);
        omoSnsLoginBtnViewModel.setMode(1);
        this.binding.setSocialLoginButtonsViewModel(omoSnsLoginBtnViewModel);
        omoSnsLoginBtnViewModel.events.observe(getViewLifecycleOwner(), new SocialEventObserver(this));
    }

    /**
     * The text goes to viewModel.tncText rather than straight to a view, and tncPrivacyText only
     * gets its movement method in setTncAndPrivacyText.
     */
    private void setTncText(CharSequence charSequence) {
        this.viewModel.tncText.setValue(charSequence);
    }

    /**
     * Type numbers as used in this class: 1 is on the privacy text and on tnc part4, 2 is on the
     * tnc text and on tnc part2, and 3 is on the promotion click part.
     */
    private ClickableSpan createClickableSpan(int type) {
        return new PolicyLinkSpan(this, type);
    }

    /**
     * Sets loginHost on the new instance. A fragment built through the no-argument constructor has
     * loginHost null.
     */
    public static RegFragment create(LoginHost loginHost) {
        RegFragment regFragment = new RegFragment();
        regFragment.loginHost = loginHost;
        return regFragment;
    }

    /**
     * Both link texts take MotherlodeStyleImpl's text color, not viewModel.style. English joins
     * the four pieces with single spaces, giving "A privacy B tnc", and every other language joins
     * them with none, giving "AprivacyBtnc".
     */
    public void setTncAndPrivacyText() {
        String stringByResource = LocationManager.getInstance().getStringByResource(R.string.sns_privacy_text);
        String stringByResource2 = LocationManager.getInstance().getStringByResource(R.string.sns_tnc_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringByResource);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(stringByResource2);
        spannableStringBuilder.setSpan(createClickableSpan(1), 0, stringByResource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()), 0, stringByResource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(createClickableSpan(2), 0, spannableStringBuilder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()), 0, spannableStringBuilder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (LanguageManager.getInstance().getLanguage() == OmoLanguage.ENGLISH) {
            setTncText(TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.sns_register_login), " ", spannableStringBuilder, " ", LocationManager.getInstance().getStringByResource(R.string.sns_register_login_text2), " ", spannableStringBuilder2));
        } else {
            setTncText(TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.sns_register_login), spannableStringBuilder, LocationManager.getInstance().getStringByResource(R.string.sns_register_login_text2), spannableStringBuilder2));
        }
        this.binding.tncPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setDividerBackground(View view, Drawable drawable, int tintColor) {
        // The tint goes onto the drawable passed in, before it becomes the view's background.
        DrawableCompat.setTint(drawable, tintColor);
        view.setBackgroundDrawable(drawable);
    }

    // Lets the separate observer classes start a registration.
    static void startRegistration(RegFragment fragment, boolean showLoading) {
        fragment.performRegistration(showLoading);
    }

    /**
     * Each call makes a new CompositeDisposable and hands it, with showLoading, to the result observer.
     */
    private void performRegistration(boolean showLoading) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        AccountRegistrar.getInstance().register(getSupportActivity()).subscribe(new RegistrationResultObserver(this, compositeDisposable, showLoading));
    }
}

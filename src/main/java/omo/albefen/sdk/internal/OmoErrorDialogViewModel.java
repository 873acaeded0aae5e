/*
 * Holds the texts and flags an error dialog binds to, plus the shared style instance taken at
 * construction, and turns its two button clicks into view actions or a Subject emission.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.subjects.Subject;

import omo.albefen.sdk.BR;

public class OmoErrorDialogViewModel extends BaseViewModel<ErrorDialogContract.View> implements ErrorDialogContract.ViewModel {

        @Bindable
    String errorMessage;
        @Bindable
    boolean reLoginVisible;
    @Bindable
    String dismissText;
    @Bindable
    MotherlodeStyleImpl style;

    private Subject subject;

    protected OmoErrorDialogViewModel(){
        this.style = MotherlodeStyleImpl.getInstance();
    }

    public String getDismissText() {
        return dismissText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public MotherlodeStyleImpl getStyle() {
        return style;
    }

    public boolean isReLoginVisible() {
        return reLoginVisible;
    }

    @Override
    public void onBackClick() {
        // When the subject has observers, the click is only emitted to them and the dialog stays
        // open; otherwise the view dismisses itself.
        if(subject != null && subject.hasObservers()){
                subject.onNext(new Object());
        }else {
                view.onDismiss();
        }
    }

    @Override
    public void onReLoginClick() {
        // Closes the hosting activity, not just the dialog.
        view.getSupportActivity().finish();
    }

    public void setDismissText(String dismissText) {
        this.dismissText = dismissText;
        notifyPropertyChanged(BR.dismissText);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * Neither this setter nor setSubject raises a property change.
     */
    public void setReLoginVisible(boolean reLoginVisible) {
        this.reLoginVisible = reLoginVisible;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }
}

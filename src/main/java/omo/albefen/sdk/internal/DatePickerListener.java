package omo.albefen.sdk.internal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Puts the picked birthday into the registration form; the picker's month is 0-based, the form's
 * 1-based.
 */
class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    private final OmoRegistrationActivity activity;

    DatePickerListener(OmoRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.viewModel.setYear(String.valueOf(year));
        activity.viewModel.setMonth(String.valueOf(month + 1));
        activity.viewModel.setDay(String.valueOf(dayOfMonth));
    }
}

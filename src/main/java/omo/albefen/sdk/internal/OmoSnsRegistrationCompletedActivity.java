/*
 * Shows the registration-completed screen, with a plain toolbar, back navigation and a localized
 * new-registration title, bound to a view model that closes the screen on back.
 */
package omo.albefen.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivitySnsRegistrationCompletedBinding;

public class OmoSnsRegistrationCompletedActivity extends
		BaseMvvmActivity<OmoSnsRegistrationCompletedViewModel, OmoActivitySnsRegistrationCompletedBinding>
		implements SnsRegistrationCompletedContract.View {

	@Override
	protected int getLayoutId() {
		return R.layout.omo_activity_sns_registration_completed;
	}

	@Override
	protected OmoSnsRegistrationCompletedViewModel onCreateViewModel() {
		return new OmoSnsRegistrationCompletedViewModel();
	}

	@Override
	public AppCompatActivity getSupportActivity() {
		super.getSupportActivity();
		return this;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupToolbar();
		setupToolbarWithBackNavigation();
		// The title is looked up through LocationManager each time the screen is created.
		getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.new_registration));

	}
}

/*
 * Closes the completed screen when back is tapped, through the view's activity.
 */
package omo.albefen.sdk.internal;

public class OmoSnsRegistrationCompletedViewModel extends
		BaseViewModel<SnsRegistrationCompletedContract.View> implements
		SnsRegistrationCompletedContract.ViewModel {

	@Override
	public void onBackClick(){
		view.getSupportActivity().finish();
	}
}

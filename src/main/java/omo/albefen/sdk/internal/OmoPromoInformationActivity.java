/*
 * Reuses the terms screen to show marketing consent: the title comes from a string resource, and
 * the web view loads the response's marketing consent URL only when it is non-empty.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;

import omo.albefen.sdk.R;

public class OmoPromoInformationActivity extends OmoRegistrationTncActivity {

    @Override
    public String getScreenTitle() {
        return viewModel.getLocationManager().getStringById(R.string.register_adv_accepted_click_part);
    }

    @Override
    protected void loadUrlFromResponse(TNCProtos.TNCResponse tncResponse) {
        if (!TextUtils.isEmpty(tncResponse.getResult().getMarketingConsent()))
            getWebView().loadUrl(tncResponse.getResult().getMarketingConsent());
    }
}

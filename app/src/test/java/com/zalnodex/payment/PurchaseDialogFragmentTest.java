package com.zalnodex.payment;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.openArticle;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.AppleDailySubscriberManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.omo.receipt.DailyShare;

import java.util.Collections;
import java.util.List;

import omo.albefen.sdk.databinding.OmoActivityLoginBinding;
import omo.albefen.sdk.internal.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.ContentServer;
import standin.server.MembershipApi;

/** The purchase dialog as the paywall opens it for a signed-in member without a subscription; no Play store answers here. */
@RunWith(AppTestRunner.class)
public class PurchaseDialogFragmentTest {

    private final ContentServer server = AppTestRunner.server();


    @After
    public void resetServer() {
        server.reset();
    }

    @Test
    public void theDialogListsTheServersProductsAndABoughtSubscriptionsReceiptGoesToTheMembershipService() throws Exception {
        server.set("startup.content.paywall.enable_paywall", "true");
        server.set("startup.content.paywall.meter", "0P30D");
        server.set("startup.content.service.iap.enable", "true");
        server.set("startup.content.OMOlogin.display", "1");
        server.set("ArticleDetail.content.subscriptionContent", "METER");
        server.set("IAPInfo.purchaseInfo.allowPurchase", "true");
        MainActivity main = mainPage();
        OmoManager omo = OmoManager.getInstance();
        await("the SDK start", main, () -> omo.isReady() ? true : null);
        omo.loginActivity(main);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(main)).setup().get();
        OmoActivityLoginBinding form = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        form.edtEmail.setText(MembershipApi.SEED_EMAIL);
        form.edtPassword.setText(MembershipApi.SEED_PASSWORD);
        form.btnLogin.performClick();
        await("the member", main, () -> omo.isLogin() ? true : null);

        // Past the meter, the paywall shows its purchase button and opens the purchase dialog with the server's IAP info.
        Fragment container = openArticle(main, 0).getParentFragment();
        Button purchase = container.getView().findViewById(R.id.vgPaywall).findViewById(R.id.paywall_button);
        assertEquals(main.getString(R.string.paywall_purchase_now), purchase.getText().toString());
        PurchaseDialogFragment dialog = await("the purchase dialog", main,
                () -> (PurchaseDialogFragment) container.getChildFragmentManager().findFragmentByTag(PurchaseDialogFragment.Companion.getTAG()));
        await("the IAP info", main, () -> dialog.getView() != null && texts(dialog.getView(), R.id.title).contains("訂閱方案") ? true : null);
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        // The store does not answer: no product to buy, and the member stays unpaid.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(AppleDailySubscriberManager.INSTANCE.isSubscriber());

        // Standing in for the store, the test answers the SKUs the app asked for.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        BillingRepository repository = BillingRepository.Companion.getInstance(main.getApplication());
        List<String> asked = BillingRepository.NextDigitalSku.INSTANCE.getSUBS_SKUS();
        assertEquals(Collections.singletonList("standin.subs.monthly"), asked);
        new SkuDetailsResponseHandler(repository).onSkuDetailsResponse(ok, Collections.singletonList(new SkuDetails(
                "{\"productId\":\"standin.subs.monthly\",\"type\":\"subs\",\"title\":\"store\",\"description\":\"\",\"price_amount_micros\":120000000}")));
        await("the products", main, () -> texts(list, R.id.purchase_plan).isEmpty() ? null : true);
        assertEquals(Collections.singletonList("月訂閱方案"), texts(list, R.id.purchase_plan));
        assertEquals(Collections.singletonList("NT$120"), texts(list, R.id.purchase_price));
        // Tapping it starts the store's purchase flow, which no store takes up: nothing is bought.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.purchase_item_view).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(AppleDailySubscriberManager.INSTANCE.isSubscriber());

        // The store acknowledges a bought subscription: its receipt goes to the membership service.
        Purchase bought = new Purchase("{\"orderId\":\"GPA.test-1\",\"packageName\":\"com.dramenix\",\"productId\":\"standin.subs.monthly\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"autoRenewing\":true,\"acknowledged\":true}", "signature");
        new PurchaseAcknowledgedListener(bought, repository).onAcknowledgePurchaseResponse(ok);
        ContentServer.Hit receipt = await("the receipt", main, () -> server.requests("receipt").isEmpty() ? null : server.requests("receipt").get(0));
        assertEquals("/receipt/v1/iap/subscribe", receipt.path);
        assertTrue(receipt.body, receipt.body.contains("\"transactionId\":\"GPA.test-1\""));
        await("the receipt taken", main, () -> DailyShare.INSTANCE.isPurchaseSuccess().getValue());
    }
}

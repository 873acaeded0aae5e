package com.zalnodex.manager;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.openArticle;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;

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

/** The paywall on the article pages, with the startup's paywall (2 metered articles per 30 days), OMO login and in-app purchase on. */
@RunWith(AppTestRunner.class)
public class PaywallManagerTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    /** Swipes the article pager to this page; returns it once its article is loaded and shown. */
    private static ArticleDetailFragment swipe(MainActivity main, Fragment container, int index) throws Exception {
        ViewPager pager = container.getView().findViewById(R.id.articleViewPager);
        pager.setCurrentItem(index);
        return await("page " + index, main, () -> {
            for (Fragment page : container.getChildFragmentManager().getFragments()) {
                if (page instanceof ArticleDetailFragment && page.getUserVisibleHint() && pager.getCurrentItem() == index
                        && ((ArticleDetailFragment) page).getArticleDetailModel() != null
                        && !texts(page.getView(), R.id.tv_article_title).get(0).isEmpty()) return (ArticleDetailFragment) page;
            }
            return null;
        });
    }

    /** The "N left" badges in the action bar. */
    private static List<String> left(MainActivity main) {
        return texts(main.getSupportActionBar().getCustomView(), R.id.menuitem_texticon_title);
    }

    private static String text(View wall, int id) {
        return ((TextView) wall.findViewById(id)).getText().toString();
    }

    @Test
    public void guestReadsUpToTheMeterThenTheWallAsksForLoginAMemberForASubscriptionAndASubscriberReadsOn() throws Exception {
        server.set("startup.content.paywall.enable_paywall", "true");
        server.set("startup.content.paywall.meter", "2P30D");
        server.set("startup.content.service.iap.enable", "true");
        server.set("startup.content.OMOlogin.display", "1");
        MainActivity main = mainPage();
        await("the SDK start", main, () -> OmoManager.getInstance().isReady() ? true : null);

        // Pages 0 and 1 are free articles: neither counts.
        ArticleDetailFragment page = openArticle(main, 0);
        Fragment container = page.getParentFragment();
        View wall = container.getView().findViewById(R.id.vgPaywall);
        await("page 1 beside it", main, () -> container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArticleDetailFragment && ((ArticleDetailFragment) f).getArticleDetailModel() != null).count() == 2 ? true : null);
        // From here the server serves every article as metered.
        server.set("ArticleDetail.content.subscriptionContent", "METER");
        page = swipe(main, container, 1);
        assertEquals("FREECONTENT", page.getArticleDetailModel().getSubscriptionContent());
        assertEquals(Collections.emptyList(), left(main));

        page = swipe(main, container, 2);
        assertEquals("METER", page.getArticleDetailModel().getSubscriptionContent());
        assertEquals(Collections.singletonList("尚餘1篇"), left(main));
        assertTrue(wall.getVisibility() != View.VISIBLE);
        swipe(main, container, 3);
        assertEquals(Collections.emptyList(), left(main));
        assertTrue(wall.getVisibility() != View.VISIBLE);

        swipe(main, container, 4);
        assertEquals(View.VISIBLE, wall.getVisibility());
        assertEquals("免費閱讀篇數已用完", text(wall, R.id.paywall_title));
        Button button = wall.findViewById(R.id.paywall_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("登入會員", button.getText().toString());

        // The guest signs in from the wall with the stored account, which has no subscription.
        button.performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        OmoActivityLoginBinding form = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        form.edtEmail.setText(MembershipApi.SEED_EMAIL);
        form.edtPassword.setText(MembershipApi.SEED_PASSWORD);
        form.btnLogin.performClick();
        String purchase = main.getString(R.string.paywall_purchase_now);
        await("the purchase button", main, () -> purchase.equals(button.getText().toString()) ? true : null);
        assertTrue(OmoManager.getInstance().isLogin());
        assertEquals(View.VISIBLE, wall.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("訂閱後即可閱讀全文", text(wall, R.id.paywall_title));

        // Set to paid by the test alone, the member reads past the meter.
        AppleDailySubscriberManager.INSTANCE.updateOmoSubscribeState(true);
        swipe(main, container, 5);
        assertTrue(wall.getVisibility() != View.VISIBLE);
        swipe(main, container, 6);
        assertTrue(wall.getVisibility() != View.VISIBLE);
        assertEquals(Collections.emptyList(), left(main));
    }
}

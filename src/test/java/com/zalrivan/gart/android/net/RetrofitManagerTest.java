/*
 * Calls MainApi through RetrofitManager against the backend AppHost starts and unwraps each reply
 * with ResponseHande.rxResponseHelper, checking the ad and base-data beans, the login-expired
 * error, and that a token from SMS sign-in is carried by later calls. Every request first hands
 * its bean to the shared BaseObject and then passes the same bean to the API, so the two steps
 * stay paired.
 */
package com.zalrivan.gart.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.appmanager.AppDataManager;
import com.zalrivan.gart.android.net.api.MainApi;
import com.zalrivan.gart.android.net.exception.ResponeThrowable;
import com.zalrivan.gart.android.net.exception.ResponseHande;
import com.zalrivan.gart.android.net.response.BaseObject;
import com.zalrivan.gart.android.ui.home.bean.AdBean;
import com.zalrivan.gart.android.ui.home.bean.AdRequestBean;
import com.zalrivan.gart.android.ui.home.bean.BaseDataBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestBean;
import com.zalrivan.gart.android.ui.home.bean.EmptyQuestNewBean;
import com.zalrivan.gart.android.ui.home.bean.UserInfoBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network layer the jobs rest on: envelope, signature, token, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    private static UserInfoBean userInfo() {
        EmptyQuestNewBean bean = new EmptyQuestNewBean();
        BaseObject.getInstance().setContent(bean);
        // blockingFirst makes the call synchronous: it returns the first unwrapped UserInfoBean or
        // throws the request's error.
        return RetrofitManager.getServer(MainApi.class).getUserInfo(bean)
                .compose(ResponseHande.rxResponseHelper()).blockingFirst();
    }

    @Test
    public void adAndBaseDataReachTheirBeans() {
        AdRequestBean ad = new AdRequestBean();
        ad.setPlace(1000);
        ad.setPlatformtype(1000);
        ad.setAdtype(1000);
        BaseObject.getInstance().setContent(ad);
        AdBean adBean = RetrofitManager.getServer(MainApi.class).getAd(ad)
                .compose(ResponseHande.rxResponseHelper()).blockingFirst();
        // Only the end of the image URL is compared, leaving the host out of the check.
        assertTrue(adBean.getImage().endsWith("/files/ad_start.png"));

        EmptyQuestBean empty = new EmptyQuestBean();
        BaseObject.getInstance().setContent(empty);
        BaseDataBean base = RetrofitManager.getServer(MainApi.class).queryBaseData(empty)
                .compose(ResponseHande.rxResponseHelper()).blockingFirst();
        assertNotNull(base.getAdtime());
    }

    @Test
    public void callWithoutOrWithExpiredTokenGivesLoginExpired() {
        for (String token : new String[]{"", "expired-token"}) {
            // The loop stores first a blank token and then one the backend does not accept as the
            // logged-in token; both must be refused with the same code.
            AppDataManager.userLogin(token);
            try {
                userInfo();
                fail("user info without a valid token");
            } catch (RuntimeException e) {
                // blockingFirst delivers the error wrapped in a RuntimeException, so the
                // ResponeThrowable and its code are read from the cause.
                assertTrue(e.getCause() instanceof ResponeThrowable);
                assertEquals(ResponseHande.LOGIN_EXPIRED, ((ResponeThrowable) e.getCause()).getCode());
            }
        }
    }

    @Test
    public void smsSignInTokenIsCarriedByLaterCalls() throws Exception {
        String token = AppHost.signIn("13800000001");
        assertTrue(token != null && !token.isEmpty());
        // 10001 is the customer id this phone number signs in as, the same id the other tests look
        // for in the backend tables.
        assertEquals("10001", userInfo().getCustomerid());
    }
}

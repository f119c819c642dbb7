/*
 * Exercises the app's request chain against the backend. It covers a direct NetControllerV171 post
 * with a GsonResponseHandler, the redirect to login when a member call is answered as not logged
 * in, an error answer on login, and losing the session after a backend restart. It also checks
 * that a language choice takes effect at the next start. Each test relies on AppTest to start
 * screens and to poll the main looper, so callbacks posted from network threads are seen.
 */
package com.ixdator.internationalnews.base;

import android.widget.EditText;

import com.ixdator.internationalnews.AppTest;
import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.LanguageUtil;
import com.ixdator.internationalnews.base.util.PreferenceUtils;
import com.ixdator.internationalnews.module.info.bean.CityBean;
import com.ixdator.internationalnews.module.main.view.SplashActivity;
import com.ixdator.internationalnews.module.profile.view.MyCltAct;
import com.ixdator.internationalnews.module.profile.view.LoginActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The request path as the app joins it: NetControllerV171 -> PostBuilder -> the OkHttp client
 * with its headers -> GsonResponseHandler, and the stored login and language.
 */
public class NetRequestTest extends AppTest {

    @Test
    public void successHandsOnTheParsedData() throws Exception {
        // A one-slot array lets the anonymous handler hand its result out; the slot stays null
        // until onSuccess runs.
        final BaseResponse<CityBean>[] answer = new BaseResponse[1];
        // The params pair the key type with the value 1.
        NetControllerV171.post("selectOption/defaultCity")
                .tag(app)
                .jsonParams(NetControllerV171.mergeJsonParam(new String[]{"type"}, new String[]{"1"}))
                .enqueue(new GsonResponseHandler<BaseResponse<CityBean>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<CityBean> response) {
                        answer[0] = response;
                    }
                });
        // Polls the main looper until onSuccess has stored the response, for at most 10 s.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer[0] != null;
            }
        });
        assertEquals(1, answer[0].getResult());
        // Beyond the status, checks that the data field was parsed into a CityBean.
        assertNotNull(answer[0].getData().cityarea);
    }

    @Test
    public void notLoggedInAnswerOpensLogin() throws Exception {
        // No login happened in this test, so the member request made by MyCltAct is answered as
        // not logged in.
        start(MyCltAct.class);
        // nextIntent consumes the started intent and waits at most 10 s for one that has a
        // component.
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void errorAnswerShowsItsMessageAndFails() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.mobile_et)).setText("13800009999");
        ((EditText) login.findViewById(R.id.code_et)).setText("0000");
        // No code was ever requested for this mobile, so the backend rejects the login.
        click(login.findViewById(R.id.start_btn));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any toast counts; its text is not checked.
                return lastToast() != null;
            }
        });
        // After the error nothing is stored and the login screen stays open.
        assertFalse(PreferenceUtils.isLogin());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.code_btn).isEnabled());   // no countdown runs: a new code can be asked for
    }

    @Test
    public void loginIsKeptAndALostSessionLogsOut() throws Exception {
        login("13800001007");
        assertTrue(PreferenceUtils.isLogin());
        // The user id and the task member id must be stored as the same value.
        assertEquals(PreferenceUtils.getUserID(), PreferenceUtils.getTaskMemberId());
        assertFalse(PreferenceUtils.getUserID().isEmpty());

        // the backend restarts and forgets the session: the next member call goes to login
        server.stop();
        // The fresh server has no record of the earlier session.
        server = BackendServer.start();
        start(MyCltAct.class);
        // Polls until the app drops the stored login in response to the member call's answer.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !PreferenceUtils.isLogin();
            }
        });
        // Logging out clears the stored user id to the empty string.
        assertEquals("", PreferenceUtils.getUserID());
    }

    @Test
    public void chosenLanguageIsAppliedAtTheNextStart() throws Exception {
        SplashActivity first = start(SplashActivity.class);
        // Stores language 2, as the next line checks, using the first splash as the context.
        LanguageUtil.changeSystemLanguage(2, first);
        assertEquals(2, PreferenceUtils.getLanguage());
        SplashActivity second = start(SplashActivity.class);
        // The second start reads the stored choice, so its resources resolve app_name to the
        // expected title.
        assertEquals("International News", second.getString(R.string.app_name));
    }
}

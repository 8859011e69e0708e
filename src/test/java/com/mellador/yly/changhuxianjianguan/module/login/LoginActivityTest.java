/*
 * Checks the login screen end to end against the test server. It covers refilling the form from
 * the saved login, the order of the empty-field messages, what the login request sends and stores,
 * the server's error message, and the route through the identity-check screens to the main screen.
 * Each test sets its replies with answer() before logIn(), because the click sends the request and
 * handles its answer before returning.
 */
package com.mellador.yly.changhuxianjianguan.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.ApplicationComponent;

import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionHintActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionMessageActivity;
import com.lanrelio.yly.util.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    /**
     * Paths are relative to the server root and have no leading slash, as the server records them.
     */
    static final String LOGIN = "A001/users/waiterLogin.action";
    static final String CA_RECORD = "A001/serve/CADoctorRecord.action";

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills the login form and taps login.
     */
    static Activity logIn() throws Exception {
        // The launcher is the login screen, as the first test checks.
        Activity login = launch();
        type(login, R.id.loginNoInput, "worker1");
        type(login, R.id.mLoginPasswordInput, "secret1");
        type(login, R.id.et_login_id_card, "110101199001011234");
        type(login, R.id.et_phone_number, "13800000000");
        click(login.findViewById(R.id.mLoginCommitBtn));
        return login;
    }

    /**
     * Status "1" is the success reply. The name goes in unescaped, so it must hold no quote or
     * backslash.
     */
    static String profile(String name) {
        return "{\"status\":\"1\",\"response\":{\"token\":\"tok-1\",\"userId\":\"7\",\"name\":\"" + name
                + "\",\"age\":\"40\",\"gender\":\"2\",\"phone\":\"13800000000\"}}";
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensLoginFilledWithTheLastLogin() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof LoginActivity);
        assertEquals("", text(first, R.id.loginNoInput));
        assertEquals("", text(first, R.id.et_phone_number));

        // Saving through the app's own Realm and preferences lets the next launch read these
        // values back.
        ApplicationComponent component = ((HLZApplication) app()).getApplicationComponent();
        new LoginUserInfoCache(component.getRealm(), component.getSharedPreferences())
                .saveLoginInfo("worker1", "secret1", "110101199001011234", "13800000000", "张三");
        Activity next = launch();
        assertEquals("worker1", text(next, R.id.loginNoInput));
        assertEquals("secret1", text(next, R.id.mLoginPasswordInput));
        assertEquals("110101199001011234", text(next, R.id.et_login_id_card));
        assertEquals("13800000000", text(next, R.id.et_phone_number));
    }

    @Test
    public void eachEmptyFieldShowsItsOwnMessageAndSendsNothing() throws Exception {
        Activity login = launch();
        int[] fields = {R.id.loginNoInput, R.id.mLoginPasswordInput, R.id.et_login_id_card, R.id.et_phone_number};
        int[] messages = {R.string.login_user_name_cannot_be_null, R.string.login_password_cannot_be_null,
                R.string.login_card_number_cannot_be_null, R.string.login_cell_phone_cannot_be_null};
        // Each pass taps while field i is the first still empty, expects that field's message, and
        // then fills the field. The messages must therefore come in this field order.
        for (int i = 0; i < fields.length; i++) {
            click(login.findViewById(R.id.mLoginCommitBtn));
            assertEquals(login.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            ((EditText) login.findViewById(fields[i])).setText("x");
        }
        // The loop never taps after filling the last field, so no request can have been made.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void loginSavesTheSessionAndPassesTheIdentityCheckToTheMainScreen() throws Exception {
        answer(LOGIN, profile("张三"));
        answer(CA_RECORD, "{\"status\":\"1\",\"message\":\"ok\"}");
        Activity login = logIn();
        Sent sent = last(LOGIN);
        assertEquals("worker1", sent.params.get("userName"));
        // The password goes out as its MD5 form, not as typed.
        assertEquals(MD5.encryptPassword("secret1"), sent.params.get("password"));
        assertEquals("110101199001011234", sent.params.get("zjhm"));
        assertEquals("13800000000", sent.params.get("mobile"));
        assertEquals("张三", HLZApplication.myName);
        ApplicationComponent component = ((HLZApplication) app()).getApplicationComponent();
        LoginUserInfoCache cache = new LoginUserInfoCache(component.getRealm(), component.getSharedPreferences());
        assertEquals("tok-1", cache.getToken());
        assertEquals("7", cache.getUserId());
        // After login the cache's Pwd() is empty, and the raw preference stored under the token
        // key does not contain the token text.
        assertEquals("", cache.Pwd());
        assertFalse(component.getSharedPreferences().getString(LoginUserInfoCache.PREF_KEY_TOKEN, "").contains("tok-1"));
        assertTrue(login.isFinishing());

        Activity hint = follow(login);
        assertTrue(hint instanceof RecognitionHintActivity);
        click(hint.findViewById(R.id.btn_jixu));
        Activity success = follow(hint);
        click(success.findViewById(R.id.success_go));
        // Passing the check sends caverify "0", with the token from the login reply as a header.
        assertEquals("0", last(CA_RECORD).params.get("caverify"));
        assertEquals("tok-1", last(CA_RECORD).request.getHeader("token"));
        assertTrue(follow(success) instanceof LTCIActivity);
    }

    @Test
    public void wrongCredentialsShowTheServersMessage() throws Exception {
        // Status "0" shows the reply's message as a toast and keeps the login screen open.
        answer(LOGIN, "{\"status\":\"0\",\"message\":\"密码错误\"}");
        Activity login = logIn();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aFailedIdentityCheckCanStillGoOnToTheMainScreen() throws Exception {
        // An empty name leads from the hint screen to the message screen instead of the success
        // screen.
        answer(LOGIN, profile(""));
        answer(CA_RECORD, "{\"status\":\"1\",\"message\":\"ok\"}");
        Activity hint = follow(logIn());
        click(hint.findViewById(R.id.btn_jixu));
        Activity message = follow(hint);
        assertTrue(message instanceof RecognitionMessageActivity);
        click(message.findViewById(R.id.message_go));
        // Since "0".equals(null) is false, this also passes when caverify is absent.
        assertFalse("0".equals(last(CA_RECORD).params.get("caverify")));
        assertTrue(follow(message) instanceof LTCIActivity);
    }
}

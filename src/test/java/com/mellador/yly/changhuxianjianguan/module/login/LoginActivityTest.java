package com.mellador.yly.changhuxianjianguan.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.ApplicationComponent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensLoginFilledWithTheLastLogin() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof LoginActivity);
        assertEquals("", text(first, R.id.loginNoInput));
        assertEquals("", text(first, R.id.et_phone_number));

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
        for (int i = 0; i < fields.length; i++) {
            click(login.findViewById(R.id.mLoginCommitBtn));
            assertEquals(login.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            ((EditText) login.findViewById(fields[i])).setText("x");
        }
        assertEquals(0, server.getRequestCount());
    }
}

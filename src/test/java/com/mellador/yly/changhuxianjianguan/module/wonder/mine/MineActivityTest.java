/*
 * Tests the profile screen and the settings screen behind it. Each is reached from a main screen
 * built after a fake login is saved to the cache, and loggedIn and mine are reused by the password
 * and social-card tests. The profile test checks the saved details, the icons chosen by gender and
 * the screen each row opens. The logout tests check that exit asks first and that confirming sends
 * exactly one request. Status 1 must close the screens and open login, while status 0 leaves them
 * open.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.ApplicationComponent;
import com.mellador.yly.changhuxianjianguan.module.login.LoginActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.ChooseOldActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineActivityTest extends AppTestCase {

    /**
     * Server path of the logout request, used to stub its reply and to count what was sent.
     */
    static final String LOGOUT = "A001/users/waiterLoginout.action";

    /**
     * Saves a login of 张三 as LoginPresenter does and opens the main screen.
     */
    public static Activity loggedIn(String gender) {
        UserInfoEntity user = new UserInfoEntity();
        user.setToken("tok-1");
        user.setUserId("7");
        user.setName("张三");
        user.setAge("40");
        user.setGender(gender);
        user.setPhone("13800000000");
        user.setHospitalname("幸福护理院");
        // The cache is built on the application's own Realm and SharedPreferences, so the screens
        // later read the same store.
        ApplicationComponent component = ((HLZApplication) app()).getApplicationComponent();
        LoginUserInfoCache cache = new LoginUserInfoCache(component.getRealm(), component.getSharedPreferences());
        cache.saveLoginUserInfo(user);
        // Both saves happen before LTCIActivity is built, so each screen opened from it finds the
        // login already stored.
        cache.saveLoginInfo("worker1", "secret1", "110101199001011234", "13800000000", "张三");
        return Robolectric.buildActivity(LTCIActivity.class).setup().get();
    }

    /**
     * Opens the profile from the main screen's icon.
     */
    public static Activity mine(Activity main) throws ClassNotFoundException {
        // The profile is opened through the main screen's icon rather than built directly, so
        // callers keep main and can check later whether it finishes.
        click(main.findViewById(R.id.iv_me));
        return follow(main);
    }

    private static int icon(Activity activity, int id) {
        // Gives the drawable resource id the ImageView was created from, so icons are compared by
        // resource rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String next(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each click must
        // be checked before the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileShowsTheSavedLoginAndOpensItsScreens() throws Exception {
        Activity mine = mine(loggedIn("1"));
        assertTrue(mine instanceof MineActivity);
        for (String text : new String[]{"个人中心", "张三", "40岁", "13800000000", "幸福护理院"}) {
            assertTrue(text, shows(mine.getWindow().getDecorView(), text));
        }
        // Gender "1" picks the male icon and avatar; the second half shows that "2" picks the
        // female ones.
        assertEquals(R.drawable.ic_nan, icon(mine, R.id.my_gender_login));
        assertEquals(R.drawable.ic_nantouxiang, icon(mine, R.id.my_headImg));

        click(mine.findViewById(R.id.shezhi));
        assertEquals(SettingActivity.class.getName(), next(mine));
        click(mine.findViewById(R.id.ll_ModLoginPwd));
        assertEquals(ChangePasswordActivity.class.getName(), next(mine));
        click(mine.findViewById(R.id.ll_shebao));
        assertEquals(ChooseOldActivity.class.getName(), next(mine));
        click(mine.findViewById(R.id.fanhui));
        // The back icon finishes the profile rather than starting another screen.
        assertTrue(mine.isFinishing());

        Activity other = mine(loggedIn("2"));
        assertEquals(R.drawable.ic_nv, icon(other, R.id.my_gender_login));
        assertEquals(R.drawable.ic_nvtouxiang, icon(other, R.id.my_headImg));
    }

    private static DialogFragment exitDialog(Activity setting) {
        click(setting.findViewById(R.id.tv_exit));
        // The dialog is found by its fragment tag; after a cancel that lookup must give null, as
        // the next test checks.
        return (DialogFragment) ((AppCompatActivity) setting).getSupportFragmentManager().findFragmentByTag("loginout");
    }

    @Test
    public void exitAsksFirstThenLogsOutClosesTheAppsScreensAndOpensLogin() throws Exception {
        answer(LOGOUT, "{\"status\":\"1\",\"message\":\"已退出登录\"}");
        Activity main = loggedIn("1");
        Activity mine = mine(main);
        click(mine.findViewById(R.id.shezhi));
        Activity setting = follow(mine);
        assertTrue(shows(setting.findViewById(R.id.version_code), "1.0"));

        click(exitDialog(setting).getView().findViewById(R.id.btn_cancel));
        assertNull(((AppCompatActivity) setting).getSupportFragmentManager().findFragmentByTag("loginout"));
        assertTrue(sent(LOGOUT).isEmpty());

        click(exitDialog(setting).getView().findViewById(R.id.btn_login_out));
        assertEquals(1, sent(LOGOUT).size());
        assertTrue(follow(setting) instanceof LoginActivity);
        // Like a password change, a successful logout also closes the main screen and the profile.
        assertTrue(main.isFinishing());
        assertTrue(mine.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aRefusedLogoutKeepsTheUserIn() throws Exception {
        answer(LOGOUT, "{\"status\":\"0\",\"message\":\"退出失败\"}");
        Activity mine = mine(loggedIn("1"));
        click(mine.findViewById(R.id.shezhi));
        Activity setting = follow(mine);
        click(exitDialog(setting).getView().findViewById(R.id.btn_login_out));
        assertEquals(1, sent(LOGOUT).size());
        // Status 0 still sends the request but leaves both screens open.
        assertFalse(mine.isFinishing());
        assertFalse(setting.isFinishing());
    }
}

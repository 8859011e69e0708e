/*
 * Tests the change-password screen, which is reached from the profile of a logged-in user built
 * with MineActivityTest's helpers. Each test fills the three fields, presses confirm and reads
 * back the toast. The requests recorded for CHANGE show whether validation stopped the call and
 * what was hashed. They also show whether success tears down the earlier screens and opens login.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lanrelio.yly.util.MD5;
import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordActivityTest extends AppTestCase {

    /**
     * Server path of the change request, used both to stub its reply and to look up what was sent.
     */
    static final String CHANGE = "A001/users/changePassword.action";

    private static Activity open() throws Exception {
        return open(MineActivityTest.mine(MineActivityTest.loggedIn("1")));
    }

    private static Activity open(Activity mine) throws Exception {
        click(mine.findViewById(R.id.ll_ModLoginPwd));
        return follow(mine);
    }

    private static void fill(Activity change, String old, String fresh, String confirm) {
        ((EditText) change.findViewById(R.id.et_jiumima)).setText(old);
        ((EditText) change.findViewById(R.id.et_xinmima)).setText(fresh);
        ((EditText) change.findViewById(R.id.et_querenmima)).setText(confirm);
    }

    /**
     * Taps confirm and gives the toast it showed, or null.
     */
    private static String confirm(Activity change) {
        // Clearing earlier toasts lets a press that shows none yield null rather than a stale
        // text.
        ShadowToast.reset();
        click(change.findViewById(R.id.tv_queren));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theNewPasswordNeedsSixCharactersAndTheSameConfirmation() throws Exception {
        Activity change = open();
        // With every field empty the length rule fails first, so its message comes before any
        // mismatch check.
        assertEquals("密码长度不能小于6位...", confirm(change));
        fill(change, "secret1", "12345", "12345");
        assertEquals("密码长度不能小于6位...", confirm(change));
        fill(change, "secret1", "123456", "");
        assertEquals("两次输入密码不一致，请重新输入...", confirm(change));
        // Six characters pass the length rule, but a seven-character confirmation differs, giving
        // the mismatch message.
        fill(change, "secret1", "123456", "1234567");
        assertEquals("两次输入密码不一致，请重新输入...", confirm(change));
        // None of the four rejected presses may reach the server.
        assertTrue(sent(CHANGE).isEmpty());
    }

    @Test
    public void bothPasswordsGoHashedAndSuccessOpensLoginOverNoOtherScreen() throws Exception {
        answer(CHANGE, "{\"status\":\"1\",\"message\":\"密码修改成功\",\"response\":{\"result\":\"1\"}}");
        Activity main = MineActivityTest.loggedIn("1");
        Activity mine = MineActivityTest.mine(main);
        Activity change = open(mine);
        fill(change, "secret1", "secret22", "secret22");
        assertEquals("密码修改成功...", confirm(change));
        // Both fields are compared with MD5.encryptPassword of the typed text, so the request
        // carries hashed forms rather than what was typed.
        assertEquals(MD5.encryptPassword("secret1"), last(CHANGE).params.get("oldPsd"));
        assertEquals(MD5.encryptPassword("secret22"), last(CHANGE).params.get("newPsd"));
        assertTrue(follow(change) instanceof LoginActivity);
        assertTrue(change.isFinishing());
        // main and mine were kept so their finishing can be checked: success closes every screen
        // in the flow, not just this one.
        assertTrue(main.isFinishing());
        assertTrue(mine.isFinishing());
    }

    @Test
    public void anyOtherResultShowsFailureAndStays() throws Exception {
        answer(CHANGE, "{\"status\":\"1\",\"message\":\"原密码错误\",\"response\":{\"result\":\"0\"}}");
        Activity change = open();
        fill(change, "wrong1", "secret22", "secret22");
        assertEquals("修改失败...", confirm(change));
        // The reply's status is 1, yet a result of 0 means failure. Exactly one request is sent,
        // and the screen stays open.
        assertEquals(1, sent(CHANGE).size());
        assertFalse(change.isFinishing());
    }
}

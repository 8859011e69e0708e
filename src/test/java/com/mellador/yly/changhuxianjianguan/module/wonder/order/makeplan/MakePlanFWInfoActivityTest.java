/*
 * Robolectric tests of the form that plans the services for one order. The form opens from the
 * first row of the to-be-planned tab, and its item checkboxes unlock only after a check-in; it
 * then submits the ticked items with their counts. openForm answers WAIT and ITEMS, then builds
 * MakePlanFWInfoActivity from the intent the list started. It keeps that controller in screen,
 * which later steps use to recreate the form or to pause and resume it. Dialogs are looked up
 * among the support fragment manager's added fragments.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.WAIT;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.openPlans;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.plans;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.list;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.shown;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.locate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplanDialogTIjiaoFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplanDialogTijiaosucessFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplanDingweisucessDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplandingweiDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MakePlanFWInfoActivityTest extends AppTestCase {

    /**
     * ITEMS supplies the form's two item lists; CHECK_IN and SUBMIT go out only after a dialog's
     * confirm button is pressed.
     */
    static final String ITEMS = "A001/serve/ServeAction/MakePlanFWInfo.action";
    static final String CHECK_IN = "A001/serve/ServeAction/MakePlanLocation.action";
    static final String SUBMIT = "A001/serve/ServeAction/MakePlanSubmit.action";

    private ActivityController<MakePlanFWInfoActivity> screen;

    @Before
    public void noFixYet() {
        // HLZApplication.mLocation is static and outlives a test, so a fix left by another test
        // would let a check-in through where this test expects the no-fix toast.
        HLZApplication.mLocation = null;
    }

    @After
    public void noFix() {
        HLZApplication.mLocation = null;
    }

    private MakePlanFWInfoActivity openForm() throws ClassNotFoundException {
        return openForm("");
    }

    /**
     * Opens the form from the first row of the to-be-planned list, its order checked in at
     * mplocation ("" for not yet); screen drives it.
     */
    private MakePlanFWInfoActivity openForm(String mplocation) throws ClassNotFoundException {
        answer(WAIT, plans(1, 1, mplocation));
        // The two lifeitem entries fill rv_order_detail and the single oftenitem fills
        // rv_order_detail2, as the row lookups in the tests show.
        answer(ITEMS, "{\"status\":\"1\",\"response\":{\"lifeitem\":[{\"itemid\":\"1\",\"itemname\":\"助浴\"},"
                + "{\"itemid\":\"2\",\"itemname\":\"助餐\"}],\"oftenitem\":[{\"itemid\":\"7\",\"itemname\":\"测血压\"}]}}");
        MakePlanActivity plans = openPlans();
        click(list(shown(plans)).findViewHolderForAdapterPosition(0).itemView);
        // Building from getNextStartedActivity, rather than following the start, keeps the
        // controller so the tests can recreate the form.
        screen = Robolectric.buildActivity(MakePlanFWInfoActivity.class, shadowOf(plans).getNextStartedActivity()).setup();
        idle();
        return screen.get();
    }

    private static View row(MakePlanFWInfoActivity form, int list, int position) {
        RecyclerView items = form.findViewById(list);
        items.measure(0, 0);
        // A 5000-pixel layout binds every row of these short lists, so a lookup by position
        // returns a holder.
        items.layout(0, 0, 1080, 5000);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <D extends DialogFragment> D dialog(MakePlanFWInfoActivity form, Class<D> type) {
        // Only added fragments count, so a dismissed dialog gives null, which the tests use to
        // prove it closed. After recreation, the restored instance is the one found.
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static void tapIn(View row, int id, int times) {
        for (int i = 0; i < times; i++) {
            click(row.findViewById(id));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(MakePlanFWInfoActivity form, int id) {
        // Searching from the content root lets the view-based helper read the form's own
        // TextViews.
        return text(form.findViewById(android.R.id.content), id);
    }

    /**
     * Checks in with the device's fix, in a session where no order details were opened before.
     */
    private void checkIn(MakePlanFWInfoActivity form) {
        locate();
        answer(CHECK_IN, "{\"status\":\"1\",\"response\":{\"time\":\"2026-03-01 09:30:00\"}}");
        // Idling after the click lets the dialog be added before it is looked up; locate() must
        // come first, because without a fix the confirm only shows a toast.
        click(form.findViewById(R.id.dingwei));
        idle();
        click(dialog(form, MakeplandingweiDialogFragment.class).getView().findViewById(R.id.btn_checked));
    }

    @Test
    public void checkingInOnSiteLetsItemsBeTicked() throws Exception {
        MakePlanFWInfoActivity form = openForm();
        assertTrue(shows(form.findViewById(android.R.id.content), "长者1"));
        assertEquals("定位", text(form, R.id.dingwei));
        assertEquals("助浴", text(row(form, R.id.rv_order_detail, 0), R.id.tv_service_content));
        // Before a check-in, every checkbox in both lists is disabled.
        assertFalse(row(form, R.id.rv_order_detail, 0).findViewById(R.id.cb_select).isEnabled());
        assertFalse(row(form, R.id.rv_order_detail2, 0).findViewById(R.id.cb_select).isEnabled());

        click(form.findViewById(R.id.dingwei));
        // The dialog comes back with a recreated screen and works there.
        form = screen.recreate().get();
        idle();
        click(dialog(form, MakeplandingweiDialogFragment.class).getView().findViewById(R.id.btn_checked));
        // With mLocation still null, the confirm shows this toast and sends nothing.
        assertEquals("暂未获取到定位，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(CHECK_IN).isEmpty());
        click(dialog(form, MakeplandingweiDialogFragment.class).getView().findViewById(R.id.btn_cancel));
        assertNull(dialog(form, MakeplandingweiDialogFragment.class));

        checkIn(form);
        // The check-in sends the fix as location 116.4,39.9, together with the row's sqh S1.
        assertEquals("116.4,39.9", last(CHECK_IN).params.get("location"));
        assertEquals("S1", last(CHECK_IN).params.get("sqh"));
        View done = dialog(form, MakeplanDingweisucessDialogFragment.class).getView();
        assertEquals("签到成功", text(done, R.id.check_success));
        // The success dialog shows the time from the reply's response.time.
        assertEquals("签到时间2026-03-01 09:30:00", text(done, R.id.tv_check_time));
        assertEquals("已签到", text(form, R.id.dingwei));
        // After the check-in, the button reads as done and stops taking clicks, and both lists
        // unlock.
        assertFalse(form.findViewById(R.id.dingwei).isClickable());
        assertTrue(row(form, R.id.rv_order_detail, 1).findViewById(R.id.cb_select).isEnabled());
        assertTrue(row(form, R.id.rv_order_detail2, 0).findViewById(R.id.cb_select).isEnabled());

        // Each opening starts locked, unless its order was checked in before.
        form = openForm();
        assertFalse(row(form, R.id.rv_order_detail, 0).findViewById(R.id.cb_select).isEnabled());
        assertFalse(row(form, R.id.rv_order_detail2, 0).findViewById(R.id.cb_select).isEnabled());
        // A non-empty mplocation in the list row makes the form open already checked in, with both
        // lists unlocked.
        form = openForm("116.41,39.91");
        assertEquals("已签到", text(form, R.id.dingwei));
        assertTrue(row(form, R.id.rv_order_detail, 0).findViewById(R.id.cb_select).isEnabled());
        assertTrue(row(form, R.id.rv_order_detail2, 0).findViewById(R.id.cb_select).isEnabled());
    }

    @Test
    public void tickedItemsAreSubmittedWithFrequencyAndDuration() throws Exception {
        MakePlanFWInfoActivity form = openForm();
        checkIn(form);
        // On the bath row, three taps up and one down leave a frequency of 2, and one tap up
        // leaves a duration of 1; the pressure row ends at frequency 1 and duration 2.
        View bath = row(form, R.id.rv_order_detail, 0);
        click(bath.findViewById(R.id.cb_select));
        tapIn(bath, R.id.pinciyou, 3);
        tapIn(bath, R.id.pincizuo, 1);
        tapIn(bath, R.id.shichangyou, 1);
        View pressure = row(form, R.id.rv_order_detail2, 0);
        click(pressure.findViewById(R.id.cb_select));
        tapIn(pressure, R.id.pinciyou, 1);
        tapIn(pressure, R.id.shichangyou, 2);
        assertEquals("2", text(bath, R.id.pincitext));

        // Shown again, the reloaded rows keep their own ticks, counts and counters.
        screen.pause().resume();
        idle();
        bath = row(form, R.id.rv_order_detail, 0);
        assertTrue(((CheckBox) bath.findViewById(R.id.cb_select)).isChecked());
        assertEquals("2", text(bath, R.id.pincitext));
        assertTrue(bath.findViewById(R.id.pinciyou).isEnabled());
        assertFalse(((CheckBox) row(form, R.id.rv_order_detail, 1).findViewById(R.id.cb_select)).isChecked());
        assertTrue(row(form, R.id.rv_order_detail2, 0).findViewById(R.id.shichangyou).isEnabled());

        // The first submit fails with status 0. tijiao only opens the confirmation, and nothing is
        // sent until its confirm button is clicked.
        answer(SUBMIT, "{\"status\":\"0\",\"message\":\"系统繁忙\"}");
        click(form.findViewById(R.id.tijiao));
        assertTrue(sent(SUBMIT).isEmpty());
        click(dialog(form, MakeplanDialogTIjiaoFragment.class).getView().findViewById(R.id.btn_checked));
        // Confirmed again after a failure, the same plan goes once more.
        answer(SUBMIT, "{\"status\":\"1\"}");
        click(form.findViewById(R.id.tijiao));
        click(dialog(form, MakeplanDialogTIjiaoFragment.class).getView().findViewById(R.id.btn_checked));
        assertEquals(2, sent(SUBMIT).size());
        // Both submissions carry the same data, so a failure leaves the ticks and counts in place.
        assertEquals(sent(SUBMIT).get(0).params.get("data"), last(SUBMIT).params.get("data"));
        assertEquals("S1", last(SUBMIT).params.get("sqh"));
        // data lists only the ticked items, lifeitem first and then oftenitem, each with itemid,
        // cs and xss as strings: bath 1/2/1 and pressure 7/1/2.
        assertEquals("[{\"itemid\":\"1\",\"cs\":\"2\",\"xss\":\"1\"},{\"itemid\":\"7\",\"cs\":\"1\",\"xss\":\"2\"}]",
                last(SUBMIT).params.get("data"));

        View done = dialog(form, MakeplanDialogTijiaosucessFragment.class).getView();
        assertTrue(shows(done, "提交成功"));
        click(done.findViewById(R.id.btn_checked));
        // Confirming the success dialog starts MakePlanActivity.
        assertEquals(MakePlanActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The confirmation comes back with a recreated screen.
        click(form.findViewById(R.id.tijiao));
        form = screen.recreate().get();
        click(dialog(form, MakeplanDialogTIjiaoFragment.class).getView().findViewById(R.id.btn_cancel));
        assertNull(dialog(form, MakeplanDialogTIjiaoFragment.class));
        // Cancelling the restored confirmation sends nothing, so the count stays at the two
        // earlier submits.
        assertEquals(2, sent(SUBMIT).size());
    }

    @Test
    public void submittingWithoutFrequencyAndDurationShowsWhyAndSendsNothing() throws Exception {
        MakePlanFWInfoActivity form = openForm();
        checkIn(form);
        // With nothing ticked, the first toast appears; a tick without both a frequency and a
        // duration gives the second.
        click(form.findViewById(R.id.tijiao));
        assertEquals("至少勾选1项", ShadowToast.getTextOfLatestToast());

        View bath = row(form, R.id.rv_order_detail, 0);
        click(bath.findViewById(R.id.cb_select));
        click(form.findViewById(R.id.tijiao));
        assertEquals("请选择频次和时长", ShadowToast.getTextOfLatestToast());
        // From here, two refusals follow: first with the frequency at 1 and no duration, then,
        // after a tap down returns the frequency to 0, with a duration of 1 but no frequency.
        int shown = ShadowToast.shownToastCount();
        tapIn(bath, R.id.pinciyou, 1);
        click(form.findViewById(R.id.tijiao));
        tapIn(bath, R.id.pincizuo, 1);
        tapIn(bath, R.id.shichangyou, 1);
        click(form.findViewById(R.id.tijiao));
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("请选择频次和时长", ShadowToast.getTextOfLatestToast());

        // No confirmation dialog was ever added, and SUBMIT never went out.
        assertNull(dialog(form, MakeplanDialogTIjiaoFragment.class));
        assertTrue(sent(SUBMIT).isEmpty());
    }
}

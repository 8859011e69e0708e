/*
 * Drives the order details screen end to end under Robolectric. Each test queues canned server
 * replies for the endpoint paths below, then opens the screen from the main screen's list the way
 * a worker would. It then taps the screen's buttons and rows and checks the requests sent, the
 * texts, dialogs and toasts shown, and the screens started. Shared helpers build reply bodies,
 * fake a GPS position, lay out lists so their rows exist, and find dialog fragments by type.
 * Replies are queued before the action that sends the matching request.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.custle.dyrz.DYRZSDK;
import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.comment.CommentActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderFinishFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.ComplainDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.LocationDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.OrderDetailDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailsActivityTest extends AppTestCase {

    /**
     * Endpoint paths that the tests pass to answer, sent and last, pairing a canned reply or a
     * recorded request with one of the screen's calls.
     */
    static final String PLANS = "A001/serve/ServeAction/findNCP.action";
    static final String FINISHED = "A001/serve/ServeAction/findfinishList.action";
    static final String DETAILS = "A001/serve/ServeAction/findTOrderInfo.action";
    static final String DISTANCE = "A001/serve/validateDistance.action";
    static final String CHECK_IN = "A001/serve/checkInNew.action";
    static final String IS_CHECKOUT = "A001/serve/Ischeckout.action";
    static final String CHECK_OUT = "A001/serve/checkoutNew.action";

    /**
     * Details reply with two life items and one medical item. L1 has isfw "1" and shows ticked
     * when loaded. L2 and M1 have "0" and start unticked, so tests tick them by tapping row 1 of
     * the first list and row 0 of the second.
     */
    static final String ITEMS = "{\"status\":\"1\",\"response\":{\"lifeitems\":["
            + "{\"itemid\":\"L1\",\"itemname\":\"助浴\",\"cs\":\"1\",\"fwcount\":\"1\",\"isfw\":\"1\"},"
            + "{\"itemid\":\"L2\",\"itemname\":\"喂饭\",\"cs\":\"1\",\"fwcount\":\"0\",\"isfw\":\"0\"}],"
            + "\"medicitems\":[{\"itemid\":\"M1\",\"itemname\":\"测血压\",\"cs\":\"1\",\"fwcount\":\"0\",\"isfw\":\"0\"}]}}";

    /**
     * Distance reply with hasLocation "1" and range "0". With it, a press checks in at once
     * without the range question that hasLocation "0" with range "1" brings up.
     */
    static final String IN_RANGE = "{\"status\":\"1\",\"response\":{\"hasLocation\":\"1\",\"range\":\"0\"}}";

    /**
     * Shape of a year-month-day hour:minute:second stamp. The sent begintime is checked against
     * this pattern rather than an exact value.
     */
    static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    /**
     * A list reply with the order J1, checked in at begintime under checkid ("" for neither).
     */
    static String order(String begintime, String checkid) {
        // Only begintime and checkinoutid vary between calls. The fixed endtime comes back as the
        // check-out time, which gives the 45 minute service time asserted on the rating screen.
        return "{\"status\":\"1\",\"response\":[{\"jhlsh\":\"J1\",\"eldername\":\"长者1\",\"nl\":\"81\",\"eldersex\":\"1\","
                + "\"fwaddress\":\"幸福路1号\",\"fwlocation\":\"116.40,39.90\",\"hlxqpgdj\":\"2\",\"fwksrq\":\"2026-01-01\","
                + "\"fwjsrq\":\"2026-12-31\",\"begintime\":\"" + begintime + "\",\"endtime\":\"2026-03-01 09:45:00\","
                + "\"checkinoutid\":\"" + checkid + "\"}]}";
    }

    /**
     * Reply to the check-out query. With kyqc "1" the check-out goes on to the rating screen; with
     * "0" the worker stays on the details, as the check-out test shows.
     */
    static String isCheckout(String kyqc) {
        return "{\"status\":\"1\",\"response\":{\"kyqc\":\"" + kyqc + "\",\"checkout\":\"2026-03-01 09:45:00\"}}";
    }

    /**
     * The device grants location and knows its position (longitude 116.4, latitude 39.9).
     */
    public static void locate() {
        // The permission is granted first so the screen may read location. The last known fix
        // gives an immediate position, which requests then send as "116.4,39.9", longitude first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.4);
        fix.setLatitude(39.9);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Runs the identity check as the app's identity screen does, which keeps its result.
     */
    static void passIdentityCheck() {
        // The callback stores the SDK's result in the application's static field, where the
        // check-in flow can read it.
        DYRZSDK.getInstance(HLZApplication.appId, HLZApplication.prikey, HLZApplication.build)
                .userInfoAuth(app(), "张三", "110101199001011234", "20260301090000000",
                        bean -> HLZApplication.dyrzResultEntity = bean);
        idle();
    }

    static RecyclerView laidOut(RecyclerView list) {
        // RecyclerView only creates view holders while it lays out. Without this measure and a
        // 1080 by 5000 pixel layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static View row(Activity activity, int list, int position) {
        // A position with no laid-out holder gives null here, so the chained itemView call fails
        // the test with a NullPointerException.
        return laidOut((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean ticked(Activity activity, int list, int position) {
        return ((CheckBox) row(activity, list, position).findViewById(R.id.cb_item)).isChecked();
    }

    /**
     * Taps a button the user can reach, i.e. one that is enabled.
     */
    static void press(Activity activity, int id) {
        View button = activity.findViewById(id);
        // Asserting enabled makes the test fail when the screen has disabled the button, instead
        // of clicking a view the user could not tap. The refusal test relies on this to show
        // check-in stays available.
        assertTrue(button.isEnabled());
        click(button);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <F extends Fragment> F dialog(OrderDetailsActivity activity, Class<F> type) {
        // Searches the support fragment manager and returns the first fragment of the given type,
        // or null. Callers call getView on the result at once, so a dialog that never appeared
        // fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Opens the main screen on its plan list and taps the first order, as the worker does.
     */
    static OrderDetailsActivity openPlanOrder() {
        return planOrderScreen().get();
    }

    /**
     * The same, with the controller that drives the order's screen.
     */
    static ActivityController<OrderDetailsActivity> planOrderScreen() {
        // setup runs the main screen up to visible. idle follows so its plan list is loaded before
        // row 0 is clicked.
        LTCIActivity main = Robolectric.buildActivity(LTCIActivity.class).setup().get();
        idle();
        click(row(main, R.id.rv_order_list, 0));
        // The click only records an intent on the main screen's shadow, so the details screen is
        // built from that intent here and set up by its own controller.
        return Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * The rating screen's intent, if the activity started it last.
     */
    static Intent ratingStarted(Activity detail) {
        // peek leaves the intent queued rather than taking it. The result is null when nothing was
        // started or the last start was not the rating screen.
        Intent next = shadowOf(detail).peekNextStartedActivity();
        boolean rating = next != null && next.getComponent() != null
                && CommentActivity.class.getName().equals(next.getComponent().getClassName());
        return rating ? next : null;
    }

    private OrderDetailsActivity checkedInOrder() throws ClassNotFoundException {
        // The order carries begintime and checkinoutid C1, so the screen opens already showing it
        // as checked in with no check-in request.
        locate();
        answer(PLANS, order("2026-03-01 09:00:00", "C1"));
        answer(DETAILS, ITEMS);
        answer(DISTANCE, "{\"status\":\"1\",\"response\":{\"hasLocation\":\"0\",\"range\":\"0\"}}");
        return openPlanOrder();
    }

    /**
     * Ticks L2 and M1 on a checked-in order and checks out.
     */
    private CommentActivity ratingScreen(OrderDetailsActivity detail) throws ClassNotFoundException {
        // Tapping row 1 of the first list ticks L2 and row 0 of the second ticks M1. The check-out
        // request later lists exactly these as "L2,M1"; L1, ticked on load, is left out.
        answer(IS_CHECKOUT, isCheckout("1"));
        click(row(detail, R.id.rv_order_detail, 1));
        click(row(detail, R.id.rv_order_detail2, 0));
        press(detail, R.id.order_detail_check_out);
        return (CommentActivity) follow(detail);
    }

    @Test
    public void detailsShowTheOrderItsItemsAndForAFinishedOrderItsTimes() throws Exception {
        // A plan order has an empty checkinoutid, which the details request sends as an empty
        // parameter. Its hlxqpgdj of "2" is shown as the level text asserted below.
        answer(PLANS, order("", ""));
        answer(DETAILS, ITEMS);
        OrderDetailsActivity plan = openPlanOrder();
        assertEquals("J1", last(DETAILS).params.get("jhlsh"));
        assertEquals("", last(DETAILS).params.get("checkinoutid"));
        assertEquals("服务计划", text(plan, R.id.tv_title));
        assertEquals("长者1", text(plan, R.id.order_detail_name));
        assertEquals("幸福路1号", text(plan, R.id.order_detail_address));
        assertEquals("J1", text(plan, R.id.order_detail_id));
        assertEquals("二级", text(plan, R.id.order_detail_level));
        assertEquals("2026-01-01", text(plan, R.id.order_detail_time_start));
        assertEquals("2026-12-31", text(plan, R.id.order_detail_time_end));
        assertEquals("签到", text(plan, R.id.order_detail_check_in));
        // An order not yet checked in shows no check-in time.
        assertFalse(plan.findViewById(R.id.tv_checkin_time).isShown());
        assertTrue(shows(row(plan, R.id.rv_order_detail, 1), "喂饭"));
        assertTrue(ticked(plan, R.id.rv_order_detail, 0));
        assertFalse(ticked(plan, R.id.rv_order_detail, 1));
        assertTrue(shows(row(plan, R.id.rv_order_detail2, 0), "测血压"));

        // The finished order reuses the same body renamed J2 with checkinoutid C1. Its details
        // reply has no medicitems, so the second list ends up empty.
        answer(FINISHED, order("2026-03-01 09:00:00", "C1").replace("J1", "J2"));
        answer(DETAILS, "{\"status\":\"1\",\"response\":{\"lifeitems\":[{\"itemid\":\"L1\",\"itemname\":\"助浴\",\"isfw\":\"1\"}]}}");
        LTCIActivity main = Robolectric.buildActivity(LTCIActivity.class).setup().get();
        click(main.findViewById(R.id.finish));
        idle();
        RecyclerView list = null;
        // The main screen's tabs are framework fragments, so the loop walks getFragmentManager. It
        // keeps the list of the last OrderFinishFragment found, and list stays null if there is
        // none.
        for (android.app.Fragment tab : main.getFragmentManager().getFragments()) {
            list = tab instanceof OrderFinishFragment ? (RecyclerView) tab.getView().findViewById(R.id.rv_order_list) : list;
        }
        click(laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_content_layout_finish));
        OrderDetailsActivity finished = (OrderDetailsActivity) follow(main);
        assertEquals("J2", last(DETAILS).params.get("jhlsh"));
        assertEquals("C1", last(DETAILS).params.get("checkinoutid"));
        // A finished order gets its own title and hides the unfinished panel. It shows the
        // begintime and endtime of the reply behind check-in and check-out labels.
        assertEquals("已完成工单详情", text(finished, R.id.tv_title));
        assertFalse(finished.findViewById(R.id.rl_unfinish).isShown());
        assertEquals("签到时间：2026-03-01 09:00:00", text(finished, R.id.tv_checkin_time));
        assertEquals("签退时间：2026-03-01 09:45:00", text(finished, R.id.tv_checkout_time));
        assertTrue(finished.findViewById(R.id.tv_checkout_time).isShown());
        assertEquals(0, laidOut((RecyclerView) finished.findViewById(R.id.rv_order_detail2)).getAdapter().getItemCount());
    }

    @Test
    public void checkInInRangeSignsInWithTheIdentityResultAndOpensTheItems() throws Exception {
        locate();
        passIdentityCheck();
        answer(PLANS, order("", ""));
        answer(DETAILS, ITEMS);
        answer(DISTANCE, IN_RANGE);
        answer(CHECK_IN, "{\"status\":\"1\",\"response\":{\"checkin\":\"2026-03-01 09:00:00\",\"checkid\":\"C1\",\"jhlsh\":\"J1\"}}");
        OrderDetailsActivity detail = openPlanOrder();
        // Tapping an unticked item before check-in leaves it unticked and shows a toast asking the
        // worker to check in first.
        click(row(detail, R.id.rv_order_detail, 1));
        assertFalse(ticked(detail, R.id.rv_order_detail, 1));
        assertEquals("请先签到", ShadowToast.getTextOfLatestToast());

        // One press sends the distance check and, since the reply is in range, the check-in as
        // well. Both carry the position from locate as longitude,latitude, and the check-in sends
        // Isoffline "0".
        press(detail, R.id.order_detail_check_in);
        assertEquals("J1", last(DISTANCE).params.get("jhlsh"));
        assertEquals("116.4,39.9", last(DISTANCE).params.get("location"));
        Sent in = last(CHECK_IN);
        assertEquals("J1", in.params.get("hljhlsh"));
        assertEquals("116.4,39.9", in.params.get("locationin"));
        assertEquals("0", in.params.get("Isoffline"));
        assertTrue(in.params.get("begintime").matches(TIME));
        assertEquals("0", in.params.get("caverify"));
        // The success dialog shows the checkin time from the server's reply. Afterwards the button
        // reads as checked in, and the same tap on row 1 now ticks it.
        View shown = dialog(detail, OrderDetailDialogFragment.class).getView();
        assertTrue(shows(shown, "签到成功"));
        assertTrue(shows(shown, "签到时间2026-03-01 09:00:00"));
        assertEquals("已签到", text(detail, R.id.order_detail_check_in));
        click(row(detail, R.id.rv_order_detail, 1));
        assertTrue(ticked(detail, R.id.rv_order_detail, 1));
    }

    /**
     * A located, identified worker's order J1, which the server finds out of range and refuses.
     */
    private void outOfRangeOrder() {
        locate();
        passIdentityCheck();
        answer(PLANS, order("", ""));
        answer(DETAILS, ITEMS);
        answer(DISTANCE, "{\"status\":\"1\",\"response\":{\"hasLocation\":\"0\",\"range\":\"1\"}}");
        answer(CHECK_IN, "{\"status\":\"2\",\"message\":\"超出范围\"}");
    }

    @Test
    public void outOfRangeAsksFirstAndRefusalsShowTheirDialogOrMessage() throws Exception {
        // Out of range, the first press sends only the distance check and raises the location
        // dialog's question. Nothing reaches the check-in endpoint until the worker confirms.
        outOfRangeOrder();
        OrderDetailsActivity detail = openPlanOrder();
        press(detail, R.id.order_detail_check_in);
        assertTrue(sent(CHECK_IN).isEmpty());
        View ask = dialog(detail, LocationDialogFragment.class).getView();
        assertTrue(shows(ask, "签到距离超出范围，是否继续签到？"));
        assertTrue(shows(ask, "(本次签到经纬度将作为以后签到的标准)"));

        // Confirming sends exactly one check-in. The server's status "2" reply then opens the
        // complaint dialog.
        click(ask.findViewById(R.id.btn_checked));
        assertEquals(1, sent(CHECK_IN).size());
        assertTrue(shows(dialog(detail, ComplainDialogFragment.class).getView(), "不在签到范围内"));

        // Now in range, a status "0" reply shows the server's message as a toast. It leaves the
        // button's text and enabled state as they were, so the worker can try again.
        answer(DISTANCE, IN_RANGE);
        answer(CHECK_IN, "{\"status\":\"0\",\"message\":\"今日已签到\"}");
        press(detail, R.id.order_detail_check_in);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals("签到", text(detail, R.id.order_detail_check_in));
        assertTrue(detail.findViewById(R.id.order_detail_check_in).isEnabled());

        // A status "-1" reply also toasts the server's message, and the latest dialog is no longer
        // showing.
        answer(CHECK_IN, "{\"status\":\"-1\",\"message\":\"服务器异常\"}");
        press(detail, R.id.order_detail_check_in);
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(detail.findViewById(R.id.order_detail_check_in).isEnabled());
    }

    @Test
    public void checkOutNeedsATickedItemAndThirtyMinutesReportedBeforeTheRating() throws Exception {
        // The screen opens checked in. Pressing check-out with no newly ticked item only shows a
        // toast and sends no check-out query, even though L1 is ticked from loading.
        OrderDetailsActivity detail = checkedInOrder();
        assertEquals("已签到", text(detail, R.id.order_detail_check_in));
        press(detail, R.id.order_detail_check_out);
        assertEquals("请先勾选项目再签退", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(IS_CHECKOUT).isEmpty());
        assertTrue(detail.findViewById(R.id.order_detail_check_out).isEnabled());

        // A fresh details screen is opened and L2 ticked. With kyqc "0", neither of two presses
        // starts the rating screen, and the last query names the order and its check id.
        detail = openPlanOrder();
        answer(IS_CHECKOUT, isCheckout("0"));
        click(row(detail, R.id.rv_order_detail, 1));
        press(detail, R.id.order_detail_check_out);
        press(detail, R.id.order_detail_check_out);
        assertEquals("C1", last(IS_CHECKOUT).params.get("checkid"));
        assertEquals("J1", last(IS_CHECKOUT).params.get("jhlsh"));
        assertNull(ratingStarted(detail));

        // With kyqc "1", the rating screen starts with these extras: the order id, check id,
        // begintime as check-in, the reply's checkout time, only the newly ticked L2 as itemid,
        // and isOffline false.
        answer(IS_CHECKOUT, isCheckout("1"));
        press(detail, R.id.order_detail_check_out);
        Intent rating = ratingStarted(detail);
        assertEquals("J1", rating.getStringExtra("orderId"));
        assertEquals("C1", rating.getStringExtra("checkid"));
        assertEquals("2026-03-01 09:00:00", rating.getStringExtra("checkin"));
        assertEquals("2026-03-01 09:45:00", rating.getStringExtra("checkout"));
        assertEquals("L2", rating.getStringExtra("itemid"));
        assertFalse(rating.getBooleanExtra("isOffline", true));
    }

    @Test
    public void ratingNeedsBothScoresThenSignsOutAndClosesBothScreens() throws Exception {
        OrderDetailsActivity detail = checkedInOrder();
        CommentActivity rating = ratingScreen(detail);
        // Check-in and check-out are 45 minutes apart, so the rating screen shows 0 hours 45
        // minutes.
        View screen = rating.findViewById(R.id.btn_common_success).getRootView();
        assertTrue(shows(screen, "服务时长：0小时45分钟"));
        // Submitting needs both scores. With none, and then with only the service score, the same
        // prompt is toasted and no check-out request goes out.
        click(rating.findViewById(R.id.btn_common_success));
        assertEquals("请先评价", ShadowToast.getTextOfLatestToast());
        click(rating.findViewById(R.id.radio_button_good));
        click(rating.findViewById(R.id.btn_common_success));
        assertEquals("请先评价", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(CHECK_OUT).isEmpty());

        // With both scores set, a status "0" reply toasts the server's message and keeps the
        // rating screen open for another try.
        click(rating.findViewById(R.id.radio_btn_quality_very_good));
        answer(CHECK_OUT, "{\"status\":\"0\",\"message\":\"签退失败\"}");
        click(rating.findViewById(R.id.btn_common_success));
        assertEquals("签退失败", ShadowToast.getTextOfLatestToast());
        assertFalse(rating.isFinishing());

        answer(CHECK_OUT, "{\"status\":\"1\",\"response\":{\"checkid\":\"C1\",\"jhlsh\":\"J1\"}}");
        click(rating.findViewById(R.id.btn_common_success));
        // The good service button gives xj "4" and the very good quality button gives zlxj "5".
        // endtime and locationout reuse the check-out time and the faked position, and success
        // finishes both screens.
        Sent out = last(CHECK_OUT);
        assertEquals("C1", out.params.get("checkid"));
        assertEquals("2026-03-01 09:45:00", out.params.get("endtime"));
        assertEquals("116.4,39.9", out.params.get("locationout"));
        assertEquals("4", out.params.get("xj"));
        assertEquals("5", out.params.get("zlxj"));
        assertEquals("L2,M1", out.params.get("itemid"));
        assertEquals("0", out.params.get("Isoffline"));
        assertEquals("J1", out.params.get("jhlsh"));
        assertEquals("签退成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTapBeforeTheFirstFixAsksToWaitAndWorksOnceOneArrives() throws Exception {
        // Permission and provider are set up as in locate but with no last known fix, so the
        // screen has no position when the button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        answer(PLANS, order("", ""));
        answer(DETAILS, ITEMS);
        OrderDetailsActivity detail = openPlanOrder();
        press(detail, R.id.order_detail_check_in);
        assertEquals("正在定位，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(DISTANCE).isEmpty());

        // simulateLocation delivers the fix to the screen's registered listener. After idle, the
        // next press sends this position to the distance check.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(116.4);
        fix.setLatitude(39.9);
        shadowOf(manager).simulateLocation(fix);
        idle();
        press(detail, R.id.order_detail_check_in);
        assertEquals("116.4,39.9", last(DISTANCE).params.get("location"));
    }

    @Test
    public void leavingTheDetailsStopsItsLocationUpdates() throws Exception {
        locate();
        answer(PLANS, order("", ""));
        answer(DETAILS, ITEMS);
        ActivityController<OrderDetailsActivity> detail = planOrderScreen();
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Opening the screen registered at least one location listener.
        assertFalse(shadowOf(manager).getLocationUpdateListeners().isEmpty());

        click(detail.get().findViewById(R.id.iv_back));
        // After the back tap, the controller drives pause, stop and destroy. Once the screen is
        // gone, no listener remains with the location manager.
        detail.pause().stop().destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void theRangeAndComplaintDialogsStillCheckInAfterTheScreenTurns() throws Exception {
        outOfRangeOrder();
        ActivityController<OrderDetailsActivity> screen = planOrderScreen();
        // The screen is recreated between the press and the confirm, and again before the
        // complaint dialog is tapped. The dialogs are found on the new activity from screen.get():
        // the range dialog's button sends the first check-in and the complaint dialog's button
        // sends a second.
        press(screen.get(), R.id.order_detail_check_in);
        screen.recreate();
        click(dialog(screen.get(), LocationDialogFragment.class).getView().findViewById(R.id.btn_checked));
        assertEquals(1, sent(CHECK_IN).size());
        screen.recreate();
        click(dialog(screen.get(), ComplainDialogFragment.class).getView().findViewById(R.id.btn_checked));
        assertEquals(2, sent(CHECK_IN).size());
    }
}

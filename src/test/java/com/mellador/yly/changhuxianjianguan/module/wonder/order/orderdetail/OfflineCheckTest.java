/*
 * Robolectric tests of offline check-in and check-out on the order detail screen, and of the
 * upload that follows once the network returns. The @Before logs in worker 7, sets a fix, turns
 * the network off and sets the zone to GMT+08:00. Offline actions land in OffLineCheckCache, which
 * cache reads. On reconnect, the check-in goes first, then the check-out with the checkid the
 * server returned; the record is dropped once uploaded, but kept after a failed check-out.
 * checkedInOffline and checkOutOffline chain into visitOffline.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.CHECK_IN;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.CHECK_OUT;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.DETAILS;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.DISTANCE;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.IN_RANGE;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.ITEMS;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.PLANS;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.TIME;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.locate;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.openPlanOrder;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.order;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.passIdentityCheck;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.press;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.ratingStarted;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.row;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;
import com.mellador.yly.changhuxianjianguan.di.component.ApplicationComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.comment.CommentActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The order detail package is instrumented so that its System.currentTimeMillis() follows
 * Robolectric's clock; its wall-clock strings follow the default time zone, which a test moves
 * forward to let the phone's clock read later.
 */
@Config(instrumentedPackages = "com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail")
public class OfflineCheckTest extends AppTestCase {

    private final TimeZone zone = TimeZone.getDefault();

    private OffLineCheckCache cache;

    @Before
    public void workerOnTheRoad() {
        ApplicationComponent component = ((HLZApplication) app()).getApplicationComponent();
        // Saving a login user with id 7 is what the cache later reports as HLYGH.
        UserInfoEntity worker = new UserInfoEntity();
        worker.setUserId("7");
        worker.setToken("tok-1");
        new LoginUserInfoCache(component.getRealm(), component.getSharedPreferences()).saveLoginUserInfo(worker);
        // This cache reads the same Realm and preferences as the app, so the tests see what the
        // screens stored.
        cache = new OffLineCheckCache(component.getRealm(), component.getSharedPreferences());
        locate();
        // Starting offline makes the first check-in take the offline path.
        network(false);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        answer(PLANS, order("", ""));
        answer(DETAILS, ITEMS);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network becomes a Wi-Fi network that is connected or disconnected, depending
        // on on.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static void reconnect() {
        network(true);
        // Changing the network info alone prompts no upload; the connectivity broadcast does, and
        // idling lets its requests and replies finish.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    private static void later(int minutes) {
        // With the default at GMT+08:00, GMT+08:40 makes wall-clock strings read 40 minutes later
        // while System.currentTimeMillis() stays put; callers pass two-digit minutes, 10 and 40.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:" + minutes));
    }

    /**
     * Checks in offline on J1 and ticks 喂饭 (L2).
     */
    private static OrderDetailsActivity checkedInOffline() throws ClassNotFoundException {
        OrderDetailsActivity detail = openPlanOrder();
        press(detail, R.id.order_detail_check_in);
        // Row 1 of the detail list is the item L2, which the check-out carries as itemid.
        click(row(detail, R.id.rv_order_detail, 1));
        return detail;
    }

    /**
     * Checks the plan list's first order in online; the server answers with checkid.
     */
    private OrderDetailsActivity checkedInOnline(LTCIActivity main, String checkid) throws ClassNotFoundException {
        idle();
        click(row(main, R.id.rv_order_list, 0));
        OrderDetailsActivity detail = (OrderDetailsActivity) follow(main);
        // The reply's checkin is now in the current default zone, which matches what the phone's
        // clock reads for later comparisons.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        answer(CHECK_IN, "{\"status\":\"1\",\"response\":{\"checkin\":\"" + now + "\",\"checkid\":\"" + checkid + "\"}}");
        press(detail, R.id.order_detail_check_in);
        return detail;
    }

    /**
     * Checks in offline, then checks out and rates.
     */
    private static void visitOffline() throws ClassNotFoundException {
        checkOutOffline(checkedInOffline());
    }

    /**
     * Checks out 40 minutes later and rates 3 and 5.
     */
    private static void checkOutOffline(OrderDetailsActivity detail) throws ClassNotFoundException {
        later(40);
        press(detail, R.id.order_detail_check_out);
        // The check-out starts the rating screen; the two buttons clicked here are later read back
        // as ratings 3 and 5.
        CommentActivity rating = (CommentActivity) follow(detail);
        click(rating.findViewById(R.id.radio_button_not_bad));
        click(rating.findViewById(R.id.radio_btn_quality_very_good));
        click(rating.findViewById(R.id.btn_common_success));
    }

    @Test
    public void offlineCheckInIsKeptOnThePhoneAndNotRepeatedWithinThirtyMinutes() throws Exception {
        OrderDetailsActivity detail = openPlanOrder();
        press(detail, R.id.order_detail_check_in);
        // Offline, the check-in shows this toast and relabels the button, and neither DISTANCE nor
        // CHECK_IN is sent.
        assertEquals("开启离线签到", ShadowToast.getTextOfLatestToast());
        assertEquals("已离线签到", text(detail, R.id.order_detail_check_in));
        assertTrue(sent(DISTANCE).isEmpty());
        assertTrue(sent(CHECK_IN).isEmpty());
        // The cache holds the latest check-in both as flat values and as a per-plan record from
        // getOrderCheckInEntity, with the same time.
        assertEquals("J1", cache.getJHLSH());
        assertEquals("7", cache.getHLYGH());
        assertEquals("116.4,39.9", cache.getLOCATIONIN());
        assertTrue(cache.getCHECKINTIME().matches(TIME));
        OrderCheckInEntity stored = cache.getOrderCheckInEntity("J1");
        assertEquals("7", stored.getHLYGH());
        assertEquals("116.4,39.9", stored.getLocationin());
        String checkedIn = stored.getCheckintime();
        assertEquals(cache.getCHECKINTIME(), checkedIn);

        detail.finish();
        // Ten minutes later on System.currentTimeMillis(), a fresh screen refuses a second
        // check-in with 30 − 10 = 20 minutes to go and leaves the stored time unchanged.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        OrderDetailsActivity again = openPlanOrder();
        press(again, R.id.order_detail_check_in);
        assertEquals("离签到还有20分钟", ShadowToast.getTextOfLatestToast());
        assertEquals("签到", text(again, R.id.order_detail_check_in));
        assertEquals(checkedIn, cache.getOrderCheckInEntity("J1").getCheckintime());

        // At 30 minutes the wait is over, and the check-in is accepted.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20));
        press(again, R.id.order_detail_check_in);
        assertEquals("已离线签到", text(again, R.id.order_detail_check_in));
    }

    @Test
    public void offlineCheckOutAfterThirtyMinutesCompletesTheRecordAndKeepsTheRatings() throws Exception {
        OrderDetailsActivity detail = checkedInOffline();
        // The check-in was at the GMT+08:00 reading and the check-out at GMT+08:40, a gap of 40
        // minutes that is past the 30-minute floor.
        later(40);
        press(detail, R.id.order_detail_check_out);
        Intent rating = ratingStarted(detail);
        // The rating intent carries isOffline, the ticked item L2 and the stored check-in time.
        assertTrue(rating.getBooleanExtra("isOffline", false));
        assertEquals("L2", rating.getStringExtra("itemid"));
        OrderCheckInEntity stored = cache.getOrderCheckInEntity("J1");
        assertEquals(rating.getStringExtra("checkin"), stored.getCheckintime());
        assertTrue(stored.getCheckoutime().matches(TIME));
        assertEquals("116.4,39.9", stored.getLocationout());
        assertEquals("L2", stored.getItemid());
        assertEquals("L2", cache.getITEMID());

        CommentActivity comment = (CommentActivity) follow(detail);
        // The service time shown is the 40-minute gap.
        assertTrue(shows(comment.findViewById(R.id.tv_service_times).getRootView(), "服务时长：0小时40分钟"));
        click(comment.findViewById(R.id.radio_button_not_bad));
        click(comment.findViewById(R.id.radio_btn_quality_very_good));
        click(comment.findViewById(R.id.btn_common_success));
        // Offline, the ratings are kept in the lixian preferences as 3 and 5 instead of being
        // sent; CHECK_OUT stays unsent, and both screens finish.
        SharedPreferences lixian = app().getSharedPreferences("lixian", Context.MODE_PRIVATE);
        assertEquals("3", lixian.getString("mServiceNum", ""));
        assertEquals("5", lixian.getString("mQualityNum", ""));
        assertTrue(sent(CHECK_OUT).isEmpty());
        assertTrue(comment.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void offlineCheckOutWithinThirtyMinutesIsRefused() throws Exception {
        OrderDetailsActivity detail = checkedInOffline();
        later(10);
        press(detail, R.id.order_detail_check_out);
        // Ten minutes after the check-in, the check-out is refused with 30 − 10 = 20 minutes left,
        // and no check-out time is stored, so both getters return empty strings.
        assertEquals("离签退还有20分钟", ShadowToast.getTextOfLatestToast());
        assertNull(ratingStarted(detail));
        assertEquals("", cache.getCHECKOUTIME());
        assertEquals("", cache.getOrderCheckInEntity("J1").getCheckoutime());

        later(40);
        press(detail, R.id.order_detail_check_out);
        assertTrue(ratingStarted(detail).getBooleanExtra("isOffline", false));
    }

    @Test
    public void reconnectingUploadsTheCheckInThenTheCheckOutAndDropsTheRecord() throws Exception {
        passIdentityCheck();
        visitOffline();
        OrderCheckInEntity stored = cache.getOrderCheckInEntity("J1");
        String checkedIn = stored.getCheckintime();
        String checkedOut = stored.getCheckoutime();
        // The check-in reply returns checkid C9, which the check-out upload must carry.
        answer(CHECK_IN, "{\"status\":\"1\",\"response\":{\"checkin\":\"" + checkedIn + "\",\"checkid\":\"C9\",\"jhlsh\":\"J1\"}}");
        answer(CHECK_OUT, "{\"status\":\"1\",\"response\":{\"checkid\":\"C9\",\"jhlsh\":\"J1\"}}");
        // One more PLANS request after the reconnect shows the list reloads once the upload is
        // done.
        int loads = sent(PLANS).size();
        reconnect();
        Sent in = last(CHECK_IN);
        // The check-in goes with Isoffline 1 and the stored begintime and locationin; the
        // check-out goes with C9, the stored endtime and locationout, the ratings as xj 3 and zlxj
        // 5, and itemid L2.
        assertEquals("J1", in.params.get("hljhlsh"));
        assertEquals("1", in.params.get("Isoffline"));
        assertEquals(checkedIn, in.params.get("begintime"));
        assertEquals("116.4,39.9", in.params.get("locationin"));
        Sent out = last(CHECK_OUT);
        assertEquals("C9", out.params.get("checkid"));
        assertEquals(checkedOut, out.params.get("endtime"));
        assertEquals("116.4,39.9", out.params.get("locationout"));
        assertEquals("3", out.params.get("xj"));
        assertEquals("5", out.params.get("zlxj"));
        assertEquals("L2", out.params.get("itemid"));
        assertEquals("1", out.params.get("Isoffline"));
        assertEquals("J1", out.params.get("jhlsh"));
        // After both succeed, the flat JHLSH is empty and the J1 record is gone.
        assertEquals("", cache.getJHLSH());
        assertNull(cache.getOrderCheckInEntity("J1"));
        assertEquals(loads + 1, sent(PLANS).size());
    }

    @Test
    public void anOfflineCheckOutIsUploadedWithTheCheckIdOfItsOwnVisit() throws Exception {
        passIdentityCheck();
        network(true);
        answer(DISTANCE, IN_RANGE);
        ActivityController<LTCIActivity> firstList = Robolectric.buildActivity(LTCIActivity.class).setup();
        // J1 is checked in online with checkid C1; its list is destroyed before a second list
        // checks J2 in online with C2.
        OrderDetailsActivity first = checkedInOnline(firstList.get(), "C1");
        firstList.destroy();
        answer(PLANS, order("", "").replace("J1", "J2"));
        checkedInOnline(Robolectric.buildActivity(LTCIActivity.class).setup().get(), "C2");

        network(false);
        // Offline again, the first detail screen, still showing J1, ticks L2 and checks out
        // offline.
        click(row(first, R.id.rv_order_detail, 1));
        checkOutOffline(first);
        answer(CHECK_OUT, "{\"status\":\"1\",\"response\":{\"checkid\":\"C1\",\"jhlsh\":\"J1\"}}");
        reconnect();
        // Only the two online check-ins were ever sent. The check-out uses C1 from J1's own visit,
        // not the later C2.
        assertEquals(2, sent(CHECK_IN).size());
        assertEquals("C1", last(CHECK_OUT).params.get("checkid"));
        assertEquals("J1", last(CHECK_OUT).params.get("jhlsh"));
        assertNull(cache.getOrderCheckInEntity("J1"));
    }

    @Test
    public void aCheckInAloneIsUploadedOnlyOnceTheNetworkIsBack() throws Exception {
        passIdentityCheck();
        press(openPlanOrder(), R.id.order_detail_check_in);
        String checkedIn = cache.getCHECKINTIME();
        answer(CHECK_IN, "{\"status\":\"1\",\"response\":{\"checkin\":\"" + checkedIn + "\",\"checkid\":\"C9\",\"jhlsh\":\"J1\"}}");
        // A connectivity broadcast while the network is still off uploads nothing.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(sent(CHECK_IN).isEmpty());

        reconnect();
        // Once the network is on, the lone check-in goes with Isoffline 1, no check-out follows,
        // and the record is dropped.
        assertEquals(1, sent(CHECK_IN).size());
        assertEquals("1", last(CHECK_IN).params.get("Isoffline"));
        assertEquals(checkedIn, last(CHECK_IN).params.get("begintime"));
        assertTrue(sent(CHECK_OUT).isEmpty());
        assertNull(cache.getOrderCheckInEntity("J1"));
    }

    @Test
    public void anOfflineCheckOutOfACheckInTimeInAnotherFormIsRefused() throws Exception {
        // The plan's check-in time here, without seconds, is in a form other than the one the
        // offline check-out accepts, so it refuses with a toast and starts no rating.
        answer(PLANS, order("2026-03-01 09:00", "C1"));
        OrderDetailsActivity detail = openPlanOrder();
        click(row(detail, R.id.rv_order_detail, 1));
        press(detail, R.id.order_detail_check_out);
        assertEquals("签到时间有误，请联网后签退", ShadowToast.getTextOfLatestToast());
        assertNull(ratingStarted(detail));
    }

    @Test
    public void anOnlineCheckInOnAnEarlierDayDoesNotHoldBackAnOfflineOne() throws Exception {
        passIdentityCheck();
        network(true);
        answer(DISTANCE, IN_RANGE);
        // The online check-in happens at the GMT-10:00 reading.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-10:00"));
        checkedInOnline(Robolectric.buildActivity(LTCIActivity.class).setup().get(), "C1");

        // The phone's clock now reads a day and ten minutes later.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:10"));
        network(false);
        answer(PLANS, order("", "").replace("J1", "J2"));
        press(openPlanOrder(), R.id.order_detail_check_in);
        // The offline check-in on J2 is accepted, because the earlier day's online check-in does
        // not start the 30-minute wait.
        assertEquals("开启离线签到", ShadowToast.getTextOfLatestToast());
        assertEquals("J2", cache.getJHLSH());
    }

    @Test
    public void aFailedOfflineSignOutKeepsTheRecordAndItsRatingsForTheNextUpload() throws Exception {
        passIdentityCheck();
        visitOffline();
        String checkedIn = cache.getOrderCheckInEntity("J1").getCheckintime();
        answer(CHECK_IN, "{\"status\":\"1\",\"response\":{\"checkin\":\"" + checkedIn + "\",\"checkid\":\"C9\",\"jhlsh\":\"J1\"}}");
        // On the first reconnect, the check-in succeeds with C9 and the check-out fails, so J1 and
        // its record stay in the cache.
        answer(CHECK_OUT, "{\"status\":\"0\",\"message\":\"签退失败\"}");
        reconnect();
        assertEquals(1, sent(CHECK_OUT).size());
        assertEquals("J1", cache.getJHLSH());
        assertNotNull(cache.getOrderCheckInEntity("J1"));

        // CHECK_IN stays at one request, so this rejecting reply is never used. The second
        // reconnect goes straight to the check-out with the C9 kept from the first. Only after
        // that succeeds are the record and the stored ratings cleared.
        answer(CHECK_IN, "{\"status\":\"0\",\"message\":\"该计划已签到，请先签退\"}");
        answer(CHECK_OUT, "{\"status\":\"1\",\"response\":{\"checkid\":\"C9\",\"jhlsh\":\"J1\"}}");
        reconnect();
        assertEquals(1, sent(CHECK_IN).size());
        assertEquals("C9", last(CHECK_OUT).params.get("checkid"));
        assertEquals("3", last(CHECK_OUT).params.get("xj"));
        assertEquals("5", last(CHECK_OUT).params.get("zlxj"));
        assertNull(cache.getOrderCheckInEntity("J1"));
        assertEquals("", app().getSharedPreferences("lixian", Context.MODE_PRIVATE).getString("mServiceNum", ""));
    }
}

/*
 * Tests the main order screen. It has three tabs held as fragments, icons that open the profile
 * and plan-making screens, and plan and finished lists inside the tabs. orders builds list replies
 * of numbered orders whose fields vary with the number, so rows can be told apart and pages
 * counted. Laying a list out again reaches its last row and asks for the next page of ten, while
 * refresh and search restart at page 0. The last test checks that a list scrolled while its reload
 * is pending still shows the reloaded rows.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.MineActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderFinishFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderPlanFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderUnFinishFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LTCIActivityTest extends AppTestCase {

    static final String PLANS = "A001/serve/ServeAction/findNCP.action";
    static final String FINISHED = "A001/serve/ServeAction/findfinishList.action";

    /**
     * A list reply of count orders, numbered from first.
     */
    static String orders(int first, int count) {
        // For orders(1, 2) the rows are J1 and J2, aged 81 and 82, with eldersex 1 and 0.
        StringBuilder json = new StringBuilder("{\"status\":\"1\",\"response\":[");
        for (int i = first; i < first + count; i++) {
            // A comma goes before each row but the first, keeping the array valid.
            json.append(i > first ? "," : "").append("{\"jhlsh\":\"J").append(i).append("\",\"eldername\":\"长者").append(i)
                    .append("\",\"nl\":\"8").append(i % 10).append("\",\"eldersex\":\"").append(i % 2)
                    .append("\",\"fwaddress\":\"幸福路").append(i).append("号\",\"fwlocation\":\"116.40,39.90\",\"hlxqpgdj\":\"2\"")
                    .append(",\"fwksrq\":\"2026-01-01\",\"fwjsrq\":\"2026-12-31\",\"begintime\":\"\",\"endtime\":\"\",\"checkinoutid\":\"\"}");
        }
        return json.append("]}").toString();
    }

    private LTCIActivity open() {
        return Robolectric.buildActivity(LTCIActivity.class).setup().get();
    }

    private static <F extends Fragment> F tab(Activity activity, Class<F> type) {
        // Tabs are platform fragments, so they are looked up in the activity's FragmentManager by
        // class, giving null if none matches.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_order_list);
        list.measure(0, 0);
        // Laying out again binds rows up to the end of the list, which the paging tests rely on to
        // ask for the next page.
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void tabsSwitchAndIconsOpenTheirScreens() {
        answer(PLANS, orders(1, 1));
        answer(FINISHED, orders(1, 1));
        LTCIActivity main = open();
        TextView plan = (TextView) main.findViewById(R.id.plan);
        TextView finish = (TextView) main.findViewById(R.id.finish);
        // The plan tab is shown first, and its label takes the primary colour.
        assertFalse(tab(main, OrderPlanFragment.class).isHidden());
        int selected = main.getResources().getColor(R.color.colorPrimary);
        assertEquals(selected, plan.getCurrentTextColor());

        click(main.findViewById(R.id.not_finish));
        assertTrue(tab(main, OrderPlanFragment.class).isHidden());
        assertFalse(tab(main, OrderUnFinishFragment.class).isHidden());
        click(main.findViewById(R.id.finish));
        assertFalse(tab(main, OrderFinishFragment.class).isHidden());
        assertEquals(selected, finish.getCurrentTextColor());
        // Selecting a tab resets the other labels to white.
        assertEquals(main.getResources().getColor(R.color.white), plan.getCurrentTextColor());

        click(main.findViewById(R.id.iv_me));
        assertEquals(MineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.xiangqing));
        assertEquals(MakePlanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The first back press leaves the screen open; only a second one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void planListLoadsSearchesRefreshesPagesAndOpensAnOrder() {
        answer(PLANS, orders(1, 10));
        LTCIActivity main = open();
        idle();
        OrderPlanFragment fragment = tab(main, OrderPlanFragment.class);
        Sent first = last(PLANS);
        assertEquals("0", first.params.get("pageIndex"));
        // Pages are ten long and numbered from 0.
        assertEquals("10", first.params.get("pageSize"));
        RecyclerView list = list(fragment);
        assertTrue(shows(list, "长者1"));
        // Order 1 has nl 81 and eldersex 1, shown as an age and the male label.
        assertTrue(shows(list, "81岁"));
        assertTrue(shows(list, "男"));
        assertTrue(shows(list, "幸福路1号"));

        answer(PLANS, orders(11, 3));
        list(fragment);
        idle();
        // Ten rows fill the first page, so reaching the end asks for page 1.
        assertEquals("1", last(PLANS).params.get("pageIndex"));
        list(fragment);
        idle();
        // The adapter count exceeds the rows by one, so 13 rows give 14.
        assertEquals(13, list.getAdapter().getItemCount() - 1);
        int pages = sent(PLANS).size();
        list(fragment);
        idle();
        // A page of three, fewer than ten, ends paging, and further layouts send nothing.
        assertEquals(pages, sent(PLANS).size());

        ((EditText) fragment.getView().findViewById(R.id.et_older_name_plan)).setText("长者2");
        click(fragment.getView().findViewById(R.id.tv_plan_search));
        // The search sends the typed name, and refresh then reloads from page 0, making two more
        // requests in all.
        assertEquals("长者2", last(PLANS).params.get("eldername"));
        fragment.onRefresh();
        assertEquals("0", last(PLANS).params.get("pageIndex"));
        assertEquals(pages + 2, sent(PLANS).size());

        // The reply is reset to the first ten so that row 0 is order J1 again.
        answer(PLANS, orders(1, 10));
        fragment.onRefresh();
        idle();
        click(list(fragment).findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The order details screen receives the order id, location and name in a Bundle under
        // info.
        Bundle info = intent.getBundleExtra("info");
        assertEquals("J1", info.getString("orderId"));
        assertEquals("116.40,39.90", info.getString("fwlocation"));
        assertEquals("长者1", info.getString("name"));
    }

    @Test
    public void aSearchAfterOneWithNoMatchPagesOnWithTheSearchedName() {
        answer(PLANS, orders(1, 1));
        LTCIActivity main = open();
        idle();
        OrderPlanFragment fragment = tab(main, OrderPlanFragment.class);
        EditText name = (EditText) fragment.getView().findViewById(R.id.et_older_name_plan);
        answer(PLANS, "{\"status\":\"1\",\"response\":[]}");
        name.setText("无此人");
        click(fragment.getView().findViewById(R.id.tv_plan_search));
        idle();
        assertTrue(shows(list(fragment), "暂无数据"));

        // A new search after an empty one still pages on: ten rows lead to page 1, and the
        // searched name is kept.
        answer(PLANS, orders(1, 10));
        name.setText("长者");
        click(fragment.getView().findViewById(R.id.tv_plan_search));
        idle();
        answer(PLANS, orders(11, 3));
        list(fragment);
        idle();
        assertEquals("1", last(PLANS).params.get("pageIndex"));
        assertEquals("长者", last(PLANS).params.get("eldername"));
        list(fragment);
        idle();
        assertEquals(13, list(fragment).getAdapter().getItemCount() - 1);
    }

    @Test
    public void finishedListLoadsAndOpensAnOrderAsFinished() {
        answer(PLANS, orders(1, 1));
        answer(FINISHED, orders(5, 2));
        LTCIActivity main = open();
        click(main.findViewById(R.id.finish));
        idle();
        OrderFinishFragment fragment = tab(main, OrderFinishFragment.class);
        // The finished tab uses the same paging, page 0 of ten.
        assertEquals("0", last(FINISHED).params.get("pageIndex"));
        assertEquals("10", last(FINISHED).params.get("pageSize"));
        RecyclerView list = list(fragment);
        assertTrue(shows(list, "长者5"));
        // Position 1 is order J6. The finished list reacts to its content layout rather than the
        // whole row and marks the intent with finished set to 1.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_content_layout_finish));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("finished"));
        assertEquals("J6", intent.getBundleExtra("info").getString("orderId"));
    }

    @Test
    public void anEmptyListShowsTheEmptyLayoutAndAnErrorItsMessage() {
        // Status 0 shows the server's message as a toast.
        answer(PLANS, "{\"status\":\"0\",\"message\":\"查询失败\"}");
        answer(FINISHED, "{\"status\":\"1\",\"response\":[]}");
        LTCIActivity main = open();
        idle();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());

        click(main.findViewById(R.id.finish));
        assertTrue(shows(list(tab(main, OrderFinishFragment.class)), "暂无数据"));
    }

    @Test
    public void aListScrolledOnReturnBeforeItsReloadAnswersShowsTheReload() {
        answer(PLANS, orders(1, 10));
        answer(FINISHED, orders(1, 10));
        ActivityController<LTCIActivity> controller = Robolectric.buildActivity(LTCIActivity.class).setup();
        idle();
        RecyclerView plans = (RecyclerView) tab(controller.get(), OrderPlanFragment.class).getView().findViewById(R.id.rv_order_list);
        // Pausing and resuming starts a reload. The scroll lands while its reply is pending, and
        // idle then lets the reply arrive.
        controller.pause().resume();
        plans.scrollBy(0, 3000);
        idle();
        assertTrue(shows(plans, "长者1"));

        click(controller.get().findViewById(R.id.finish));
        idle();
        RecyclerView finished = (RecyclerView) tab(controller.get(), OrderFinishFragment.class).getView().findViewById(R.id.rv_order_list);
        // The finished tab gets the same check once it has been shown.
        controller.pause().resume();
        finished.scrollBy(0, 3000);
        idle();
        assertTrue(shows(finished, "长者1"));
    }
}

/*
 * Robolectric test of the screen for a plan that is already made. It switches the plan list to its
 * second tab and taps the first row. It then checks that YiMakePlanActivity requests PLAN with
 * that row's sqh and shows the check-in location, the begin and end times, and each item's stored
 * cs and xss. row lays out one of the two item lists tall enough to bind its rows, and text reads
 * a TextView under a root.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.MADE;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.openPlans;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.plans;
import static com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.R;

import org.junit.Test;

public class YiMakePlanActivityTest extends AppTestCase {

    static final String PLAN = "A001/serve/ServeAction/AlreadyOrderPlan.action";

    private static View row(YiMakePlanActivity made, int list, int position) {
        RecyclerView items = made.findViewById(list);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 5000);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aMadePlanShowsItsCheckInAndEachItemsFrequencyAndDuration() throws Exception {
        // WAIT is answered too, because the first tab loads as soon as the plan screen opens.
        answer(MakePlanActivityTest.WAIT, plans(1, 1, ""));
        // The MADE row is S101 with mplocation 116.41,39.91; plans fixes mpbegintime and
        // mpendtime, which the screen shows as the check-in and check-out times.
        answer(MADE, plans(101, 1, "116.41,39.91"));
        answer(PLAN, "{\"status\":\"1\",\"response\":{\"lifeitem\":[{\"itemid\":\"1\",\"itemname\":\"助浴\",\"cs\":\"2\",\"xss\":\"30\"},"
                + "{\"itemid\":\"2\",\"itemname\":\"助餐\",\"cs\":\"7\",\"xss\":\"20\"}],"
                + "\"oftenitem\":[{\"itemid\":\"7\",\"itemname\":\"测血压\",\"cs\":\"1\",\"xss\":\"15\"}]}}");
        MakePlanActivity plans = openPlans();
        click(plans.findViewById(R.id.yizhiding_content));
        idle();
        // tap follows the started screen, and the cast fails if the row opens anything else.
        YiMakePlanActivity made = (YiMakePlanActivity) tap(plans, 0);
        idle();

        View screen = made.findViewById(android.R.id.content);
        assertEquals("S101", last(PLAN).params.get("sqh"));
        assertTrue(shows(screen, "长者101"));
        assertEquals("116.41,39.91", text(screen, R.id.dingwei1));
        assertEquals("2026-03-01 09:30:00", text(screen, R.id.qiandaotime));
        assertEquals("2026-03-01 10:15:00", text(screen, R.id.qiantuitime));

        // Row 1 of the first list is the second lifeitem, so its cs of 7 and xss of 20 show that
        // each row reads its own entry.
        View meal = row(made, R.id.rv_order_detail, 1);
        assertEquals("助餐", text(meal, R.id.tv_service_content));
        assertEquals("7", text(meal, R.id.pincitext));
        assertEquals("20", text(meal, R.id.shichangtext));
        View pressure = row(made, R.id.rv_order_detail2, 0);
        assertEquals("测血压", text(pressure, R.id.tv_service_content));
        assertEquals("1", text(pressure, R.id.pincitext));
        assertEquals("15", text(pressure, R.id.shichangtext));
    }
}

/*
 * Robolectric tests for the plan screen's two tabs, plus static helpers that the other plan tests
 * import. plans builds a JSON list reply, and openPlans reaches MakePlanActivity through
 * LTCIActivity's toolbar icon. shown, list and tap find the current fragment, lay out its
 * RecyclerView and follow a tapped row. Each test answers WAIT and MADE before the screen opens,
 * because the first tab loads as soon as it is shown. checkTab then drives paging, search and
 * pull-to-refresh on one tab and counts the requests sent to its path.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MakePlanActivityTest extends AppTestCase {

    /**
     * The request paths of the two tabs; MakePlanFWInfoActivityTest and YiMakePlanActivityTest
     * import these constants.
     */
    static final String WAIT = "A001/serve/ServeAction/WaitMakePlan.action";
    static final String MADE = "A001/serve/ServeAction/AlreadyMakePlan.action";

    /**
     * A list reply of count applications, numbered from first, checked in at mplocation ("" for none).
     */
    static String plans(int first, int count, String mplocation) {
        StringBuilder json = new StringBuilder("{\"status\":\"1\",\"response\":[");
        for (int i = first; i < first + count; i++) {
            // Row i has sqh "S" plus i and age text "8" plus i % 10, and eldersex alternates with
            // i % 2; for first = 101 the first row is S101, aged 81.
            json.append(i > first ? "," : "").append("{\"sqh\":\"S").append(i).append("\",\"eldername\":\"长者").append(i)
                    .append("\",\"nl\":\"8").append(i % 10).append("\",\"eldersex\":\"").append(i % 2)
                    .append("\",\"fwaddress\":\"幸福路").append(i).append("号\",\"hlxqpgdj\":\"2\",\"fwjsrq\":\"2026-12-31\"")
                    .append(",\"zzlocation\":\"116.40,39.90\",\"mplocation\":\"").append(mplocation)
                    .append("\",\"mpbegintime\":\"2026-03-01 09:30:00\",\"mpendtime\":\"2026-03-01 10:15:00\"}");
        }
        return json.append("]}").toString();
    }

    /**
     * Opens the plan screen as the main screen does, from its toolbar icon.
     */
    static MakePlanActivity openPlans() throws ClassNotFoundException {
        // setup() takes the main screen through create, start and resume, so its views exist
        // before the icon is clicked.
        LTCIActivity main = Robolectric.buildActivity(LTCIActivity.class).setup().get();
        click(main.findViewById(R.id.xiangqing));
        // The cast holds only if the icon started MakePlanActivity; any other target fails here
        // with a ClassCastException.
        MakePlanActivity plans = (MakePlanActivity) follow(main);
        // Idling here lets the first tab's WAIT request and its reply finish, so callers find the
        // list already filled.
        idle();
        return plans;
    }

    static Fragment shown(Activity plans) {
        // Both tabs are placed in this one container, so this returns whichever tab is current.
        return plans.getFragmentManager().findFragmentById(R.id.zhidingjihua_content);
    }

    static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rv_order_list);
        // Measuring and laying out with a 20000-pixel height makes the RecyclerView bind its rows;
        // without it, findViewHolderForAdapterPosition returns null. Each call lays the list out
        // again, which checkTab relies on to reach the end and load the next page.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Taps the row at position and opens the screen it starts.
     */
    static Activity tap(Activity plans, int position) throws ClassNotFoundException {
        // The position must be among the rows bound by list(); an unbound position yields null,
        // and itemView then throws.
        click(list(shown(plans)).findViewHolderForAdapterPosition(position).itemView);
        return follow(plans);
    }

    private static void pull(Fragment fragment) throws ReflectiveOperationException {
        // The handler is read from SwipeRefreshLayout's private mListener field, so the fragment's
        // refresh runs without simulating a drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.getView().findViewById(R.id.refresh_layout))).onRefresh();
        idle();
    }

    @Test
    public void bothTabsLoadSwitchSearchRefreshAndPageOn() throws Exception {
        // Only MADE rows carry a check-in location; MADE is answered up front, but the check below
        // shows it is not requested until its tab is clicked.
        answer(WAIT, plans(1, 10, ""));
        answer(MADE, plans(101, 10, "116.41,39.91"));
        MakePlanActivity plans = openPlans();
        assertTrue(shown(plans) instanceof DaiZhiDingFragment);
        assertTrue(sent(MADE).isEmpty());
        checkTab(plans, WAIT, 1);

        click(plans.findViewById(R.id.yizhiding_content));
        idle();
        assertTrue(shown(plans) instanceof YiZhiDingFragment);
        // The indicator under the second tab shows and the first tab's indicator hides.
        assertEquals(View.VISIBLE, plans.findViewById(R.id.frg_huodong_line2).getVisibility());
        assertEquals(View.INVISIBLE, plans.findViewById(R.id.frg_huodong_line1).getVisibility());
        checkTab(plans, MADE, 101);

        // WAIT requests are counted before switching back, to prove the first tab reloads when
        // shown again instead of reusing its rows.
        int waits = sent(WAIT).size();
        click(plans.findViewById(R.id.daizhiding_content));
        idle();
        assertTrue(shown(plans) instanceof DaiZhiDingFragment);
        assertEquals(waits + 1, sent(WAIT).size());
        assertTrue(shows(list(shown(plans)), "长者1"));
    }

    /**
     * The shown tab has loaded page 0 of path (rows numbered from first): it pages on, searches
     * and refreshes against the same path.
     */
    private void checkTab(Activity plans, String path, int first) throws Exception {
        Fragment tab = shown(plans);
        // The first load asks for page 0 of 10 rows and has no zjhm filter.
        assertEquals("0", last(path).params.get("pageIndex"));
        assertEquals("10", last(path).params.get("pageSize"));
        assertNull(last(path).params.get("zjhm"));
        RecyclerView list = list(tab);
        assertTrue(shows(list, "长者" + first));
        assertTrue(shows(list, "8" + first % 10 + "岁"));
        assertTrue(shows(list, "幸福路" + first + "号"));
        // Every row from plans has hlxqpgdj 2, which is shown as this level text.
        assertTrue(shows(list, "二级"));

        // Three rows, fewer than the page size of 10, make this the last page.
        answer(path, plans(first + 10, 3, ""));
        // Laying out again brings the last row into view, which requests page 1; the second layout
        // binds the appended rows.
        list(tab);
        idle();
        assertEquals("1", last(path).params.get("pageIndex"));
        list(tab);
        idle();
        assertTrue(shows(list, "长者" + (first + 12)));
        // There are 10 + 3 data rows, and the adapter counts one row more than that, so it is
        // subtracted.
        assertEquals(13, list.getAdapter().getItemCount() - 1);
        // Once a short page has arrived, reaching the end again sends no further request.
        int pages = sent(path).size();
        list(tab);
        idle();
        assertEquals(pages, sent(path).size());

        // A search restarts at page 0 with the typed text as zjhm and replaces the rows; the
        // one-row reply leaves an adapter count of 1.
        answer(path, plans(first + 1, 1, ""));
        ((EditText) tab.getView().findViewById(R.id.et_older_name_plan)).setText("长者" + (first + 1));
        click(tab.getView().findViewById(R.id.tv_plan_search));
        assertEquals("长者" + (first + 1), last(path).params.get("zjhm"));
        assertEquals("0", last(path).params.get("pageIndex"));
        assertEquals(1, list(tab).getAdapter().getItemCount());
        assertFalse(shows(list, "长者" + first));

        // A search that fills a page pages on with the same name.
        answer(path, plans(first + 1, 10, ""));
        ((EditText) tab.getView().findViewById(R.id.et_older_name_plan)).setText("长者");
        click(tab.getView().findViewById(R.id.tv_plan_search));
        list(tab);
        idle();
        assertEquals("1", last(path).params.get("pageIndex"));
        assertEquals("长者", last(path).params.get("zjhm"));

        // Pull-to-refresh drops the filter and restarts at page 0. The four requests since pages
        // was counted are the two searches, the paged search and this refresh.
        answer(path, plans(first, 5, ""));
        pull(tab);
        assertEquals("0", last(path).params.get("pageIndex"));
        assertNull(last(path).params.get("zjhm"));
        assertEquals(pages + 4, sent(path).size());
        assertTrue(shows(list(tab), "长者" + first));
    }

    /**
     * Each tab, shown again, empties its list at once: a scroll before the reload's reply finds no
     * stale rows to lay out.
     */
    @Test
    public void aTabShownAgainScrollsBeforeItsReloadArrives() throws Exception {
        answer(WAIT, plans(1, 10, ""));
        answer(MADE, plans(101, 10, ""));
        LTCIActivity main = Robolectric.buildActivity(LTCIActivity.class).setup().get();
        click(main.findViewById(R.id.xiangqing));
        // The screen is built from the started intent through its own controller, so the test can
        // pause and resume it.
        ActivityController<MakePlanActivity> plans = Robolectric.buildActivity(MakePlanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        for (int tab : new int[]{R.id.daizhiding_content, R.id.yizhiding_content}) {
            click(plans.get().findViewById(tab));
            RecyclerView list = list(shown(plans.get()));
            // A 300-pixel height leaves rows off screen, so the later scroll has distance to
            // cover.
            list.layout(0, 0, 1080, 300);
            // Pausing and resuming makes the shown tab reload, and the scroll comes before that
            // reload's reply has been processed.
            plans.pause().resume();
            list.scrollBy(0, 5000);
            idle();
            // The count of 11 is the 10 reloaded rows plus the adapter's extra row.
            assertEquals(11, list(shown(plans.get())).getAdapter().getItemCount());
        }
    }
}

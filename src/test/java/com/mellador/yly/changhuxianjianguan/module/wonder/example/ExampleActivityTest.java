/*
 * Checks ExampleActivity on its own. Once laid out, its list must show the empty-layout text.
 * getData must send the new password as a body parameter and leave the URL with no query string.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.R;

import org.junit.Test;

public class ExampleActivityTest extends AppTestCase {

    @Test
    public void theScreenOpensWithItsEmptyLayout() throws Exception {
        Activity screen = open(new Intent(app(), ExampleActivity.class));
        View list = screen.findViewById(R.id.rv_client_list);
        // The list is measured and laid out by hand at a fixed size so the RecyclerView binds its
        // content before the text is searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertTrue(shows(list, "暂无数据"));
    }

    @Test
    public void theNewPasswordGoesInTheBodyNotTheUrl() throws Exception {
        ExampleActivity screen = (ExampleActivity) open(new Intent(app(), ExampleActivity.class));
        screen.getData();
        Sent put = last("api/jgyl/hlz/hlz005/appLogin/AppUpdatePass");
        assertNull(put.request.getRequestUrl().query());
        assertEquals("newPass", put.params.get("newPass"));
    }
}

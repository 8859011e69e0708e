/*
 * Tests the social-card flow. An elder is chosen from a grid, that elder's card take and return
 * records are listed, and a detail screen uploads a photo to take or return the card. Replies are
 * built as JSON with record and list, and uploads are read back by splitting the multipart body
 * with parts. The records screen's button label follows the newest record, and the detail screen
 * sends type 1 to take and 0 to return. Reload flags live in HLZApplication statics, so they are
 * reset after each test.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.MineActivityTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SocialCardTest extends AppTestCase {

    static final String ELDERS = "A001/serve/ServeAction/findNCP.action";
    static final String RECORDS = "A001/serve/ServeAction/SBKPhotoList.action";
    static final String UPLOAD = "A001/serve/ServeAction/SBKPhotoUp.action";

    /**
     * The newest record has a take time and no return time, so the card is still out.
     */
    static final String TAKEN = record("2026-03-02 09:00:00", "upload/t2.jpg", "", "");
    /**
     * An older record with both times filled in, so that card came back.
     */
    static final String RETURNED = record("2026-03-01 09:00:00", "upload/t1.jpg", "2026-03-01 18:00:00", "upload/r1.jpg");

    /**
     * The app keeps its reload flags in statics, which outlive a test.
     */
    @After
    public void clearReloadFlags() {
        HLZApplication.picture = false;
        HLZApplication.updatePeople = false;
    }

    /**
     * Each record belongs to elder Z2; an empty returntime is how an unreturned card is written.
     */
    static String record(String taketime, String takefilepos, String returntime, String returnfilepos) {
        return "{\"zjhm\":\"Z2\",\"taketime\":\"" + taketime + "\",\"takefilepos\":\"" + takefilepos
                + "\",\"returntime\":\"" + returntime + "\",\"returnfilepos\":\"" + returnfilepos + "\"}";
    }

    /**
     * With no rows the reply has an empty response array, the case of an elder with no records.
     */
    static String list(String... rows) {
        return "{\"status\":\"1\",\"response\":[" + String.join(",", rows) + "]}";
    }

    /**
     * A part of a multipart request: its Content-Disposition and its bytes.
     */
    static class Part {
        /**
         * Header lines of the part up to the blank line, holding the field name and any filename.
         */
        String disposition;
        /**
         * Raw bytes, kept as bytes so a binary file can be compared exactly.
         */
        byte[] body;

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    static Map<String, Part> parts(Sent sent) {
        String type = sent.request.getHeader("Content-Type");
        assertTrue(type, type.startsWith("multipart/form-data"));
        // The 9 skips the length of boundary=, so a header ending boundary=abc gives the delimiter
        // --abc.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the trip through a
        // String. The body is cloned so reading it leaves the recorded request readable again.
        String body = sent.request.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        for (String chunk : body.split(Pattern.quote(boundary))) {
            // Headers end at the first blank line. Chunks with no blank line or no name, such as
            // the text before the first boundary, are skipped.
            int split = chunk.indexOf("\r\n\r\n");
            // The leading space or semicolon stops filename="..." from matching as the field name.
            Matcher name = Pattern.compile("[ ;]name=\"([^\"]*)\"").matcher(chunk);
            if (split > 0 && name.find()) {
                Part part = new Part();
                part.disposition = chunk.substring(0, split);
                // Four chars skip the blank line, and the last two drop the CRLF that comes before
                // the next boundary.
                part.body = chunk.substring(split + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(name.group(1), part);
            }
        }
        return parts;
    }

    /**
     * Builds the activity the given one started last, keeping its controller.
     */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> next(Activity from) throws ClassNotFoundException {
        // Unlike follow, this returns the controller, so the test can pause the screen and later
        // resume it to see its reload.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static Activity cards(String zjhm) throws ClassNotFoundException {
        return open(new Intent(app(), SocialCardActivity.class).putExtra("zjhm", zjhm));
    }

    static RecyclerView rows(Activity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        list.measure(0, 0);
        // A tall fixed layout lets each row of a short list bind at once, so shows can find its
        // text.
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tx_commit)).getText().toString();
    }

    @Test
    public void theEldersGridLeadsToAnEldersRecordsAndTheButtonFollowsTheNewest() throws Exception {
        answer(ELDERS, "{\"status\":\"1\",\"response\":[{\"eldername\":\"李奶奶\",\"zjhm\":\"Z1\"},{\"eldername\":\"王爷爷\",\"zjhm\":\"Z2\"}]}");
        answer(RECORDS, list(TAKEN, RETURNED));
        Activity mine = MineActivityTest.mine(MineActivityTest.loggedIn("1"));
        click(mine.findViewById(R.id.ll_shebao));
        Activity choose = follow(mine);
        assertEquals("0", last(ELDERS).params.get("pageIndex"));
        assertEquals("", last(ELDERS).params.get("eldername"));
        RecyclerView grid = rows(choose, R.id.rv_order_list);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(shows(grid, "李奶奶"));
        // Position 1 is the second elder, Z2, so the records request must carry Z2.
        click(grid.findViewHolderForAdapterPosition(1).itemView);

        Activity cards = follow(choose);
        assertEquals("Z2", last(RECORDS).params.get("zjhm"));
        assertEquals("0", last(RECORDS).params.get("pageIndex"));
        RecyclerView records = rows(cards, R.id.recyclerView_card);
        for (String text : new String[]{"【张三】护理员领取", "2026-03-02 09:00:00", "尚未归还社保卡", "社保卡已归还", "2026-03-01 18:00:00"}) {
            assertTrue(text, shows(records, text));
        }
        // TAKEN is newest and unreturned, so the button offers return and passes type 0 to the
        // detail screen.
        assertEquals("归还", label(cards));
        click(cards.findViewById(R.id.tx_commit));
        Intent detail = shadowOf(cards).getNextStartedActivity();
        assertEquals(SocialCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Z2", detail.getStringExtra("zjhm"));
        assertEquals("0", detail.getStringExtra("type"));
    }

    @Test
    public void theButtonTakesWhenTheNewestCardIsBackOrThereIsNone() throws Exception {
        // The same records with RETURNED first: the newest card is back, so the button offers take
        // and passes type 1.
        answer(RECORDS, list(RETURNED, TAKEN));
        Activity cards = cards("Z2");
        assertEquals("领取", label(cards));
        click(cards.findViewById(R.id.tx_commit));
        assertEquals("1", shadowOf(cards).getNextStartedActivity().getStringExtra("type"));

        answer(RECORDS, list());
        assertEquals("领取", label(cards("Z2")));
        // A newest record with no take time counts as no card out, even with an unreturned record
        // after it.
        answer(RECORDS, list(record("", "", "", ""), TAKEN));
        assertEquals("领取", label(cards("Z2")));
    }

    @Test
    public void takingWithoutAPhotoUploadsTheBundledImageAndTheListsReload() throws Exception {
        answer(ELDERS, "{\"status\":\"1\",\"response\":[{\"eldername\":\"王爷爷\",\"zjhm\":\"Z2\"}]}");
        answer(RECORDS, list());
        Activity mine = MineActivityTest.mine(MineActivityTest.loggedIn("1"));
        click(mine.findViewById(R.id.ll_shebao));
        ActivityController<Activity> choose = next(mine);
        click(rows(choose.get(), R.id.rv_order_list).findViewHolderForAdapterPosition(0).itemView);
        // Pausing each screen before the next opens matches leaving it, so resuming later runs the
        // reload path.
        ActivityController<Activity> cards = next(choose.pause().get());
        click(cards.get().findViewById(R.id.tx_commit));
        Activity detail = follow(cards.pause().get());
        assertEquals("领取", label(detail));

        answer(UPLOAD, "{\"status\":\"1\",\"message\":\"领取成功\"}");
        // The records reply is changed before the upload so the reload on resume sees the new
        // record.
        answer(RECORDS, list(TAKEN));
        ((EditText) detail.findViewById(R.id.ed_text)).setText("放在抽屉里");
        click(detail.findViewById(R.id.tx_commit));
        Map<String, Part> parts = parts(last(UPLOAD));
        assertEquals("Z2", parts.get("zjhm").text());
        assertEquals("放在抽屉里", parts.get("memo").text());
        assertEquals("1", parts.get("type").text());
        // With no photo taken, the upload uses the image bundled in the app's assets, under its
        // asset name.
        assertTrue(parts.get("file").disposition.contains("filename=\"ic_shehuibaozhangka.png\""));
        ByteArrayOutputStream asset = new ByteArrayOutputStream();
        try (InputStream in = app().getAssets().open("ic_shehuibaozhangka.png")) {
            for (int b = in.read(); b >= 0; b = in.read()) {
                asset.write(b);
            }
        }
        assertArrayEquals(asset.toByteArray(), parts.get("file").body);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());

        // Counting elder requests now shows that resuming the chooser sends exactly one more.
        int elders = sent(ELDERS).size();
        cards.resume();
        idle();
        assertEquals("Z2", last(RECORDS).params.get("zjhm"));
        assertTrue(shows(rows(cards.get(), R.id.recyclerView_card), "2026-03-02 09:00:00"));
        // After the take the newest record is unreturned, so the label switches to return.
        assertEquals("归还", label(cards.get()));
        choose.resume();
        idle();
        assertEquals(elders + 1, sent(ELDERS).size());
    }

    /**
     * Real graphics, as the start command has, decode the camera's photo.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoFromTheCameraIsUploadedUnderItsNameAndARefusalShowsTheServersMessage() throws Exception {
        answer(RECORDS, list(TAKEN));
        Activity cards = cards("Z2");
        click(cards.findViewById(R.id.tx_commit));
        Activity detail = follow(cards);
        assertEquals("归还", label(detail));

        // The picture button starts the camera for a result with EXTRA_OUTPUT set to a file, and
        // the test writes a small JPEG there itself.
        click(detail.findViewById(R.id.img_select));
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        byte[] photo = Files.readAllBytes(Paths.get(output.getPath()));
        // A null result intent is the usual camera reply when EXTRA_OUTPUT is set, so the photo is
        // read from the output file.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        // Some camera apps answer with an empty intent instead of none.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();

        // Status 0 shows the server's message and keeps the screen open for another try.
        answer(UPLOAD, "{\"status\":\"0\",\"message\":\"照片上传失败\"}");
        click(detail.findViewById(R.id.tx_commit));
        assertEquals("照片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        answer(UPLOAD, "{\"status\":\"1\",\"message\":\"归还成功\"}");
        click(detail.findViewById(R.id.tx_commit));
        Map<String, Part> parts = parts(last(UPLOAD));
        assertEquals("0", parts.get("type").text());
        assertEquals("", parts.get("memo").text());
        // The uploaded filename is the output file's last segment with a leading slash.
        assertTrue(parts.get("file").disposition.contains("filename=\"/" + output.getLastPathSegment() + "\""));
        assertArrayEquals(photo, parts.get("file").body);
        assertEquals("归还成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRecordsImagesOpenInPhotoActivity() throws Exception {
        answer(RECORDS, list(RETURNED));
        Activity cards = cards("Z2");
        RecyclerView records = rows(cards, R.id.recyclerView_card);
        // img_huan opens the return photo and img_jie the take photo, each passed as the img
        // extra.
        click(records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_huan));
        assertEquals("upload/r1.jpg", shadowOf(cards).getNextStartedActivity().getStringExtra("img"));
        click(records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_jie));
        Activity photo = follow(cards);
        assertTrue(photo instanceof PhotoActivity);
        assertEquals("upload/t1.jpg", photo.getIntent().getStringExtra("img"));
        // The server has no such image: the loading dialog goes once the load has failed.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

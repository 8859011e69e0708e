package com.mellador.yly.changhuxianjianguan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Runs the app against a local test server, which answers each path with the reply a test gives
 * and records what was sent. Requests go out at once; their answers reach the screens when the
 * main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected final MockWebServer server = new MockWebServer();

    private final Map<String, String> replies = new ConcurrentHashMap<>();

    private final List<Sent> sent = new CopyOnWriteArrayList<>();

    /**
     * A request as the server read it: its path without the leading "/", its query and form
     * parameters, and its headers.
     */
    protected static class Sent {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final RecordedRequest request;

        Sent(RecordedRequest request) throws UnsupportedEncodingException {
            this.request = request;
            HttpUrl url = request.getRequestUrl();
            path = url.encodedPath().substring(1);
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : request.getBody().readUtf8().split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
        }
    }

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    Sent one = new Sent(request);
                    sent.add(one);
                    String body = replies.get(one.path);
                    return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        server.start();
        System.setProperty("hlz.baseUrl", server.url("/").toString());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopServer() throws IOException {
        // Runs what the last step posted, such as ButterKnife's re-enabling of clicks.
        idle();
        RxJavaHooks.reset();
        server.shutdown();
    }

    /**
     * From now on the server answers the path (e.g. "A001/users/waiterLogin.action") with json.
     */
    protected void answer(String path, String json) {
        replies.put(path, json);
    }

    /**
     * The requests sent to the path so far, oldest first.
     */
    protected List<Sent> sent(String path) {
        List<Sent> list = new ArrayList<>();
        for (Sent one : sent) {
            if (one.path.equals(path)) {
                list.add(one);
            }
        }
        return list;
    }

    protected Sent last(String path) {
        List<Sent> list = sent(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view and lets the main looper run what the tap posted.
     */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Opens the manifest's launcher activity.
     */
    protected static Activity launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(intent);
    }

    /**
     * Opens the activity that the given one started last.
     */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Whether a visible TextView under root shows exactly this text.
     */
    protected static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

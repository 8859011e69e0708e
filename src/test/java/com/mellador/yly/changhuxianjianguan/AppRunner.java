/*
 * Brings up the backend and points the app at it. It then builds the launcher activity to its
 * resumed state and dumps the screen twice, once as text lines and once as a PNG.
 */
package com.mellador.yly.changhuxianjianguan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, kept out of the test run: starts the stand-in backend on port 8080 and the app in its
 * host against it, prints the texts on the launcher's screen and saves it to target/screen.png.
 * Run: mvn -B -q test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        HttpServer backend = Backend.start(8080);
        // Set before the launcher is built, so the app's first requests already go to the backend
        // started above.
        System.setProperty("hlz.baseUrl", "http://localhost:8080/");
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // is laid out and has a size.
        View screen = Robolectric.buildActivity(launcher, intent).setup().get().getWindow().getDecorView();
        print(screen);
        // createBitmap throws unless both the width and the height are above zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        backend.stop(0);
    }

    /**
     * Walks the view tree depth first. An empty TextView, EditText included, prints its hint in
     * brackets, or "[null]" when it has no hint, and views of other kinds print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

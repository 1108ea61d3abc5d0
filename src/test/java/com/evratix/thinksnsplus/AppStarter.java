/*
 * Runs one screen of the app under Robolectric and reports what it shows, after the ApiStubServer
 * started by AppTestBase's class setup has answered the screen's first requests. start() builds
 * the launch intent from system properties, launch() creates the activity through its whole
 * start-up and then calls settle() so the answers are drawn, and collectTexts() and savePng() then
 * read the same decor view. All four steps run on the test thread, and settle() is the only place
 * where background answers reach the screen.
 */
package com.evratix.thinksnsplus;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: starts the API stand-in server, launches the app's launcher activity
 * through the manifest (or the activity named by -Dstart.activity, with -Dstart.extras
 * "key=value,key=value" as string extras), prints the texts on screen in order and saves a PNG of
 * the screen to target/start-screen.png. Run it with: mvn -q test -Dtest=AppStarter
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter extends AppTestBase {

    @Test
    public void start() throws Exception {
        // launch() returns only after settle(), so the texts and the picture include whatever the
        // server answered within roughly one second.
        Activity activity = launch(launchIntent());
        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        savePng(screen, png);
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * The property must be a fully qualified class name on the test classpath, or Class.forName
     * throws ClassNotFoundException; an empty value falls back to the manifest's launcher
     * activity.
     */
    private static Intent launchIntent() throws ClassNotFoundException {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        String named = System.getProperty("start.activity", "");
        Intent intent;
        if (named.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(app, Class.forName(named)));
        }
        String extras = System.getProperty("start.extras", "");
        // Each pair is cut at its first '=': "id=7,q=a=b" gives id → "7" and q → "a=b". The empty
        // default yields one empty piece, and a piece with no '=' or starting with '=' (eq ≤ 0) is
        // skipped, so no extra ever has an empty key. Every value is put as a String.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // The intent carries only a class name, so the class is loaded here; the cast is unchecked
        // and holds only if that name is an Activity subclass.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the waiting begins.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper until the app's requests to the stand-in server have come back.
     */
    public static void settle() throws InterruptedException {
        // Each round runs what is queued on the main looper and then sleeps 25 ms so the request
        // threads can post their answers. 40 rounds give them about one second, and the last idle
        // runs whatever arrived during the final sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTexts(View view, List<String> texts) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields also count, as subclasses of TextView. Texts come out
        // depth-first, each parent before its children and children in index order.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void savePng(View view, File file) throws Exception {
        // A view that was never laid out has width or height 0, which createBitmap rejects; the
        // floor of 1 gives a 1×1 image instead.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs creates target/ when it does not exist yet; it does nothing if it is already
        // there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

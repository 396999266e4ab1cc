/*
 * Drives the app the way a launch would and captures what it shows. It routes to the main tab
 * screen, takes the intent that navigation recorded, and builds that activity itself. It then runs
 * the main looper through the rule until the device list has rows, prints every visible text and
 * renders the whole window to a PNG. Everything depends on the rule having started the server,
 * signed in and loaded devices before start() runs.
 */
package com.oblatix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.server.ServerRule;
import com.oblatix.xrouter.XRouter;
import com.videogo.main.MainApplication;
import com.videogo.xrouter.navigator.MainNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (mvn -Pstart test): starts the server stand-in and points the app's "server_url"
 * setting at it (ServerRule), runs the app under Robolectric, opens the launcher through the
 * router, waits for its device list, prints the texts it shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MainApplication.class)
public class AppStart {

    /**
     * The rule runs before the test body, so the server URL, session and device list are already
     * in place when routing starts. It stops the server afterwards.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void start() throws Exception {
        XRouter.getRouter().create(MainNavigator.class).toMainTabActivity();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the intent's component, so the test follows whatever screen the
        // navigator targets. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the activity through create, start, resume and visible, so its views are
        // attached and laid out before they are measured or drawn.
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        final ListView devices = (ListView) screen.findViewById(R.id.device_list);
        // Device rows arrive through answered requests on the main looper, so this idles that
        // looper until the list has a child view. It gives up after the rule's timeout.
        rule.await(() -> devices.getChildCount() > 0);
        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/start.png");
        // PNG is lossless, so the quality value 100 is ignored. The path is relative to the
        // working directory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Wrote target/start.png");
    }

    /**
     * Walks the view tree depth first in child order. Buttons and edit fields are TextView
     * subclasses, so their text prints too. isShown skips views whose own visibility or any
     * ancestor's visibility hides them.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

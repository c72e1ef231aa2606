/*
 * Launches whatever activity the manifest marks as launcher, in a Robolectric window sized by the
 * Config qualifiers, then idles in fixed slices instead of awaiting any condition, so background
 * replies can land. The laid-out decor view is drawn with native graphics into a bitmap written as
 * a PNG, and a recursive walk prints the text of each visible TextView.
 */
package com.example.totomohiro.hnstudy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app the way its host does, against the backend stand-in: launches the manifest's
 * launcher activity, lets the first replies arrive, saves the screen to target/start.png and prints
 * the texts it shows. Not part of the default test run: run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching activity; if the manifest declares none, get(0) throws and the
        // run fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the screen is laid out before the first
        // settle.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Four settles give about 2.8 seconds of looper idling for the first replies to arrive.
        for (int i = 0; i < 4; i++) {
            settle();
        }

        View screen = activity.getWindow().getDecorView();
        // At 360dp wide and xhdpi's scale of 2, the bitmap is 720 pixels wide; its height follows
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        OutputStream out = new FileOutputStream("target/start.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        System.out.println("Started " + launcher.activityInfo.name + "; screen saved to target/start.png; it shows:");
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

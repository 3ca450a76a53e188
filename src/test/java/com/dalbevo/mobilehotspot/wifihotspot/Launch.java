/*
 * Robolectric run that finds the launcher activity through the package manager, brings it to the
 * front, renders its decor view into a PNG and prints the text of every shown TextView in tree
 * order.
 */
package com.dalbevo.mobilehotspot.wifihotspot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, writes its window to target/screen.png and prints the
 * texts it shows. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Class<? extends Activity> start = Class.forName(context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName())
                .asSubclass(Activity.class);
        // visible attaches the window so the decor view is laid out; without it width and height
        // stay zero and createBitmap throws.
        View window = Robolectric.buildActivity(start).setup().visible().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or the
        // stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(window);
    }

    /**
     * Depth-first walk in child order: each shown TextView, including subclasses such as Button
     * and EditText, is printed, and every ViewGroup is descended, even a hidden one, though
     * isShown keeps its texts from printing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

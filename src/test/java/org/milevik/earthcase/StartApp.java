/*
 * Besides its own test, launch() is how ConfigActivityTest opens the screen. start() prints the
 * view tree below the content frame, then draws the whole window into a bitmap using Robolectric's
 * native graphics.
 */
package org.milevik.earthcase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the Android host does, from the manifest's launcher intent, prints each view
 * of the screen that has an id and saves a picture of it to target/config-screen.png. Run it with
 * mvn -B -q test -Dtest=StartApp (its name keeps it out of a plain mvn test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Creates, starts and resumes the launcher activity. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the lookup to this app's package keeps other installed launchers out.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // Naming the resolved class makes the intent passed to buildActivity explicit.
        intent.setClassName(context, launcher.activityInfo.name);
        Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // and sized when it returns.
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        // The decor view covers the whole window, not only the content frame.
        View screen = activity.getWindow().getDecorView();
        print(activity.findViewById(android.R.id.content));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which Maven sets to the project base.
        try (FileOutputStream out = new FileOutputStream("target/config-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/config-screen.png");
    }

    private static void print(View view) {
        // Views without an id, and the content frame itself, print no line but are still walked
        // for their children.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            // The line starts with the id's name as written in the layout, such as swVisibleDials.
            StringBuilder line = new StringBuilder(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView)
                line.append(" text=\"").append(((TextView) view).getText()).append('"');
            if (view instanceof Checkable)
                line.append(" checked=").append(((Checkable) view).isChecked());
            // isShown() is true only when the view and all its ancestors are visible and it is
            // attached to a window.
            System.out.println(line.append(" shown=").append(view.isShown()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }
}

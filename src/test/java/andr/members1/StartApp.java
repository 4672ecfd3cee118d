package andr.members1;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * The README's start command: starts the cloud-service stand-in, launches the app from InitActivity as
 * a phone would, follows the screens it opens to the first one that waits for the user, prints that
 * screen (its activity and texts) and saves a screenshot to target/start/screen.png.
 * Not a test of the build: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static {
        StandInSite.start();
    }

    @Test
    public void start() throws Exception {
        Activity screen = StandInSite.show(InitActivity.class, null);
        // Follow each screen the app starts; stop when none starts for a while.
        long quietSince = System.currentTimeMillis();
        // quietSince is reset only when a screen opens, and each poll waits up to 500 ms, so the
        // loop ends after about twelve empty polls in a row.
        while (System.currentTimeMillis() - quietSince < 6000) {
            final Intent[] next = new Intent[1];
            try {
                // The one-element array lets the lambda hand back the intent, since it can only
                // capture effectively final locals. An AssertionError from the wait counts as a
                // quiet poll.
                StandInSite.waitFor("a next screen", 500, () -> (next[0] = StandInSite.nextStarted()) != null);
            } catch (AssertionError quiet) {
                continue;
            }
            ComponentName component = next[0].getComponent();
            // Intents without an explicit component are skipped and do not reset the quiet timer.
            if (component == null) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            screen = StandInSite.show(type, next[0]);
            quietSince = System.currentTimeMillis();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View root = screen.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a view not yet laid out (0×0) still gets a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // UTF-8 keeps non-ASCII screen texts intact in the text file.
        try (PrintStream out = new PrintStream(new File(dir, "screen.txt"), "UTF-8")) {
            out.println("screen: " + screen.getClass().getName());
            for (String text : StandInSite.texts(screen)) {
                out.println("  " + text);
            }
            out.println("screenshot: " + new File(dir, "screen.png").getAbsolutePath());
        }
    }
}

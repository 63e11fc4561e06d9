/*
 * Runs as a test to launch the main screen. The backend is started from its seed file, and then
 * the main activity is built under the configured screen qualifiers with native graphics, so
 * drawing gives real pixels. print walks the visible view tree depth first and prints one line per
 * view. The decor view is then drawn into a bitmap of its own laid-out size and written out as a
 * PNG.
 */
package app.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.ApiUrls;
import backend.BackendServer;
import com.ll.llgame.module.main.view.activity.LLMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -q test -Dtest=AppStart): starts the backend stand-in with
 * stubs/backend/seed.json on a free port and points ApiUrls at it, launches LLMainActivity under
 * Robolectric, prints what its first screen shows and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private BackendServer backend;

    /** The IM stand-in that the backend posts into answers on the main looper, so it starts here. */
    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(new File("stubs/backend/seed.json"));
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        // The property is set before selectEnvironment(false), as in the other tests.
        ApiUrls.selectEnvironment(false);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.url() + " (home config: " + ApiUrls.homePageUrl + ")");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("== LLMainActivity ==");
        print(root, "");
        // The bitmap matches the decor view's laid-out size, which follows from the 360x640 dp
        // xhdpi qualifiers in @Config.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must exist before the run.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * A view that is not VISIBLE is skipped together with all of its children. Each printed line
     * has the class's simple name, #entry-name when an id is set, quoted text for a TextView and
     * [selected] when selected; children are indented two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // getResourceEntryName throws for an id that has no resource entry, such as one from
        // View.generateViewId.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + name + id + text + (view.isSelected() ? " [selected]" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

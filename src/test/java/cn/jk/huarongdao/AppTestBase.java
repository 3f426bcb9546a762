package cn.jk.huarongdao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jk.huarongdao.ui.view.KlotskiView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the device runs it: InitApplication is created from the manifest before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected InitApplication app;
    /** How many sounds the app handed to the player. */
    protected int soundsPlayed;
    private final List<KlotskiView> boards = new ArrayList<>();
    private final List<ShadowSurfaceView.FakeSurfaceHolder> holders = new ArrayList<>();

    @Before
    public void startApp() {
        // The device knows how to play the raw sounds; Robolectric's player is told their length.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            soundsPlayed++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        app = (InitApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void destroySurfaces() {
        for (int i = 0; i < boards.size(); i++) boards.get(i).surfaceDestroyed(holders.get(i));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, then lets the main thread run what the tap posted, as the device would. */
    protected static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /** Runs the main thread until done, for at most a minute: other threads post their results to it. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Gives the board the surface that the device would create: its canvas draws onto a bitmap.
     */
    protected void createSurface(KlotskiView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            final Bitmap bitmap = Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888);

            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(bitmap);
            }
        };
        boards.add(view);
        holders.add(holder);
        view.surfaceCreated(holder);
    }
}

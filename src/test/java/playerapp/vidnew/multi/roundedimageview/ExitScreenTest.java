package playerapp.vidnew.multi.roundedimageview;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.Permission;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

import playerapp.vidnew.multi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "more apps" server is a local one, reached through the JVM's proxy settings; the URL in the
 * code stays as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    HttpServer server;
    String posted;

    AdExitActivity startWithAnswer(final String answer) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/GetExitAppsGrid.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
                posted = body.toString("UTF-8");
                byte[] bytes = answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.createContext("/icons/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
                exchange.close();
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        AdExitActivity activity = Robolectric.buildActivity(AdExitActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    static int iconsShown(RecyclerView grid) {
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.app_icon)).getDrawable() != null) {
                shown++;
            }
        }
        return shown;
    }

    static String startedUri(AdExitActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void gridShowsTheServersAppsWithIconsAboveTheButtonsAndATapOpensTheTappedOnesStorePage() throws Exception {
        AdExitActivity activity = startWithAnswer("{\"data\":["
                + "{\"appName\":\"Notes\",\"appIcon\":\"http://ads.example/icons/n.png\",\"appPackageName\":\"com.example.notes\"},"
                + "{\"appName\":\"Radio\",\"appIcon\":\"http://ads.example/icons/r.png\",\"appPackageName\":\"com.example.radio\"}]}");
        assertTrue(posted.contains("name=\"packageName\"") && posted.contains("playerapp.vidnew.multi"));
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
        RecyclerView grid = activity.findViewById(R.id.recycle_view_exit);
        assertTrue(grid.getHeight() > 0);
        assertEquals(2, grid.getChildCount());
        for (int id : new int[] {R.id.btn_yes, R.id.btn_no, R.id.btn_rate}) {
            View button = activity.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(at[1] + button.getHeight() <= 1280);
        }
        for (int wait = 0; wait < 100 && iconsShown(grid) < 2; wait++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(2, iconsShown(grid));
        View radio = grid.findViewHolderForAdapterPosition(1).itemView;

        long now = SystemClock.uptimeMillis();
        float x = radio.getLeft() + radio.getWidth() / 2f, y = radio.getTop() + radio.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("http://play.google.com/store/apps/details?id=com.example.radio", startedUri(activity));
    }

    @Test
    public void anAnswerWithoutDataLeavesTheGridEmptyAndTheButtonsWork() throws IOException {
        AdExitActivity activity = startWithAnswer("{\"status\":\"none\"}");
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycle_view_exit)).getAdapter().getItemCount());

        activity.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=playerapp.vidnew.multi", startedUri(activity));
        activity.onBackPressed();
        assertEquals(Adfirst.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_no).performClick();
        assertEquals(Adfirst.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            activity.findViewById(R.id.btn_yes).performClick();
            fail("Yes did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}

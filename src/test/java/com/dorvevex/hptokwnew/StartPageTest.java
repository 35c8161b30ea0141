/*
 * Checks StartPage's list of more apps by serving JSON from a local HTTP server at the address in
 * the MoreAppNew string. The list's AsyncTask work runs on the calling thread, and the main looper
 * is idled so the result reaches the page. The tests cover the loaded rows and a tap, an entry
 * lacking keys, a load that ends after the page is destroyed, and the Start and Back buttons.
 */
package com.dorvevex.hptokwnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import com.devsmart.android.ui.HorizontalListView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    /**
     * There is at most one server per test. stopServer releases its port so the next test can bind
     * the same address.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the JSON at MoreAppNew's address and starts the page, its list task run in line. */
    private HorizontalListView listServing(String json) throws Exception {
        // Host, port and path all come from the resource, so the page's request reaches this
        // server.
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.MoreAppNew));
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        // Every request to the path gets status 200 and the same JSON body.
        server.createContext(uri.getPath(), exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Background work runs at once on the calling thread instead of on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StartPage page = Robolectric.buildActivity(StartPage.class).setup().get();
        // Runs work posted to the main looper, such as the task's result delivery that attaches
        // the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return page.findViewById(R.id.hlistview);
    }

    private static String app(int n) {
        return "{\"id\":\"" + n + "\",\"image\":\"http://127.0.0.1:1/" + n + ".png\",\"name\":\"App " + n
                + "\",\"path\":\"market://details?id=app" + n + "\"}";
    }

    @Test
    public void moreAppsShowAfterLoadingAndATapOpensThePath() throws Exception {
        HorizontalListView list = listServing("{\"api\":[" + app(1) + "," + app(2) + "]}");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        // The latest dialog is the loading one, and it is no longer showing once the list has
        // arrived.
        assertFalse(dialog.isShowing());

        Adapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, list);
        assertEquals("App 2", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertNotNull(row.findViewById(R.id.imgBlink).getAnimation());

        // Position 1 is the second entry, so the started intent must carry the path of App 2 as
        // its data.
        list.performItemClick(row, 1, 1);
        Activity page = (Activity) list.getContext();
        assertEquals(Uri.parse("market://details?id=app2"), shadowOf(page).getNextStartedActivity().getData());
    }

    @Test
    public void anEntryMissingAKeyKeepsTheEntriesBeforeIt() throws Exception {
        HorizontalListView list = listServing("{\"api\":[" + app(1) + ",{\"id\":\"2\"}," + app(3) + "]}");
        // Three entries go in, and the second holds only id. Only the first is kept, so reading
        // stops at the incomplete entry and drops the one after it.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aListLoadEndingAfterThePageClosedAttachesNothing() {
        List<Runnable> loads = new ArrayList<>();
        // Collects the task's background work instead of running it, so the load can finish only
        // after the page is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<StartPage> page = Robolectric.buildActivity(StartPage.class).setup().destroy();
        loads.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // A result arriving after destroy must leave the list without an adapter.
        assertNull(((HorizontalListView) page.get().findViewById(R.id.hlistview)).getAdapter());
    }

    @Test
    public void startOpensTheMenuAndBackOpensExitPage() {
        StartPage page = Robolectric.buildActivity(StartPage.class).setup().get();
        page.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.onBackPressed();
        assertEquals(ExitPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

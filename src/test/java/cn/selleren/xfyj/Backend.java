package cn.selleren.xfyj;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Starts the backend stand-in (stubs/server) on the port that surefire's argLine gives the app as its HTTP and
 * HTTPS proxy, fresh for each test, with the data of stubs/server/data.json.
 */
public class Backend extends ExternalResource {
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        // The port is read from the http.proxyPort system property, so the app's requests reach
        // this server only when the test JVM sets it.
        server = StubServer.start(Integer.getInteger("http.proxyPort"));
    }

    @Override
    protected void after() {
        // Stopped before the idling below, so no new answers start while the looper drains the
        // ones already sent.
        server.stop();
        // answers still on their way land now, while the test's app is alive, not in the next test's set-up
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // and the test's windows go, so that an image or answer arriving later lays out nothing in the next test's set-up
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // Copied first, because removing a window changes the list being walked.
        for (android.view.View window : new java.util.ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
    }

    public StubServer server() {
        return server;
    }
}

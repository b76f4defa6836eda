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
        server = StubServer.start(Integer.getInteger("http.proxyPort"));
    }

    @Override
    protected void after() {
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
    }

    public StubServer server() {
        return server;
    }
}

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
    }

    public StubServer server() {
        return server;
    }
}

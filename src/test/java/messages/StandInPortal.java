package messages;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.datasource.ContinuationRestDataSource;
import app.network.NetworkModule;

import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * The stand-in portal for the messaging tests: its mock environment (domain id 0, which the app
 * runs without sign-in), the GraphQL data source NetworkModule builds for it, views that record
 * what they are told, and a wait that runs the main looper while the app's coroutines work.
 */
public final class StandInPortal {
    public final PortalServer server;
    public final DevSettingsState devSettings = new DevSettingsState();
    public final ContinuationRestDataSource graphql;

    public StandInPortal() throws IOException {
        server = new PortalServer().start(0);
        Domain domain = new Domain(0, "Stand-in mock", "", server.url("/mock/"), server.url("/mock/graphql"), "", "");
        Environment.INSTANCE.setDomain(domain);
        NetworkModule network = new NetworkModule();
        graphql = network.gqlGoodies(network.getApolloClient(domain, network.provideDefaultClient(
                network.getAuthInterceptor(() -> null, devSettings), network.provideRetryPolicy())), devSettings);
    }

    /** The developer tools' choice that makes the portal answer this root field with an error. */
    public void failing(String field) {
        devSettings.setSelection(field, new DevSettingsState.ResponseType());
        devSettings.setSelection(field, true);
    }

    public void stop() throws IOException {
        server.stop();
    }

    /** A view of the given type that adds the name of each method called on it to calls. */
    public static <V> V recorder(Class<V> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args.length == 1 && args[0] instanceof Integer ? "(" + args[0] + ")" : ""));
            return null;
        }));
    }

    public static List<String> calls() {
        return new ArrayList<>();
    }

    /** Runs the main looper until done holds (the portal answers on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

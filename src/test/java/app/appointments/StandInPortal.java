package app.appointments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.datasource.ContinuationRestDataSource;
import app.datasource.RestDataSource;
import app.network.NetworkModule;

import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import portal.PortalServer;
import retrofit2.Retrofit;

/**
 * The stand-in portal in the mock environment (domain id 0: no sign-in), with the GraphQL and REST
 * data sources the app's NetworkModule builds on it; views that record what the view models call.
 */
public final class StandInPortal {
    public final PortalServer server;
    public final Domain domain;
    public final ContinuationRestDataSource graphql;
    public final RestDataSource rest;
    public final SharedPreferences preferences;

    public StandInPortal() throws IOException {
        server = new PortalServer().start(0);
        domain = new Domain(0, "Mock", "mock", server.url("/mock/"), server.url("/mock/graphql"), "", "");
        Environment.INSTANCE.setDomain(domain);
        NetworkModule network = new NetworkModule();
        DevSettingsState devSettings = new DevSettingsState();
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("stand-in", Context.MODE_PRIVATE);
        Retrofit retrofit = network.provideRetrofit(network.provideLoggingClient(network.provideRetryPolicy()), domain);
        rest = network.repository(network.api(retrofit), retrofit, preferences, () -> "");
        graphql = network.gqlGoodies(network.getApolloClient(domain,
                network.provideDefaultClient(network.getAuthInterceptor(() -> "", devSettings), network.provideRetryPolicy())), devSettings);
    }

    /** Runs the main looper, where the view models' coroutines resume, until the condition holds. */
    public static void awaitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A view of the given type that records the arguments of each method's last call. */
    public static <V> V recorder(Class<V> type, Map<String, Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }));
    }

    public static Map<String, Object[]> calls() {
        return new LinkedHashMap<>();
    }
}

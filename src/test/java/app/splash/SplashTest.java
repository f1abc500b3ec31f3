/*
 * Tests SplashViewModel's step after the biometric prompt against a local PortalServer. setUp sets
 * the shared Environment domain and wires the view model with prefs, a SessionBuilder over
 * Retrofit and a view proxy that records each call's method name. It also initializes
 * CredentialBootstrap with an OIDC client, which signIn then uses to sign a chosen user in and
 * store the token. Each test calls showBioAuthPrompt and polls with await for its single expected
 * view call. It then checks the stored JWT and the analytics user id, or that only the error was
 * shown.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.api.ApiService;
import app.base.SessionBuilder;
import app.core.AnalyticsContext;
import app.datasource.RestDataSourceImpl;

import com.okta.authfoundation.client.OidcClient;
import com.okta.authfoundation.client.OidcClientResult;
import com.okta.authfoundation.client.OidcConfiguration;
import com.okta.authfoundation.client.SharedPreferencesCache;
import com.okta.authfoundation.credential.CredentialDataSource;
import com.okta.authfoundation.credential.Token;
import com.okta.authfoundationbootstrap.CredentialBootstrap;
import com.okta.webauthenticationui.WebAuthenticationClient;
import com.syvilia.athenapatient.features.splash.SplashViewModel;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import notifications.NotificationsManager;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import portal.PortalServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import signin.SignInServer;

/** The splash screen after the biometric gate: the JWT is fetched and the screen goes on, or to the refusal's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashTest {
    private PortalServer portal;
    private SharedPreferences prefs;
    private SplashViewModel viewModel;
    /**
     * analytics is kept in a field so that the test can check that a user id was set on it.
     */
    private final AnalyticsContext analytics = new AnalyticsContext();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        portal = new PortalServer().start(0);
        prefs = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
        Domain domain = new Domain(10, "Stand-in portal", "stand-in", portal.url("/"), portal.url("/graphql"), "test", "");
        Environment.INSTANCE.setDomain(domain);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(portal.url("/")).addConverterFactory(GsonConverterFactory.create()).build();
        viewModel = new SplashViewModel(new NotificationsManager(context, prefs, domain), analytics);
        viewModel.preferences = prefs;
        viewModel.navigationHelper = new SessionBuilder(prefs, new RestDataSourceImpl(retrofit.create(ApiService.class), retrofit, () -> "", prefs));
        // Every view call is recorded by method name, in call order.
        viewModel.setView((SplashView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SplashView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        OidcClient client = new OidcClient(new OidcConfiguration("client", "openid"), HttpUrl.get("https://sign-in.invalid/"));
        // Must run before signIn, which reads the client and default credential from the
        // bootstrap.
        CredentialBootstrap.INSTANCE.initialize(new CredentialDataSource(client, SharedPreferencesCache.Companion.create(context)));
    }

    @After
    public void tearDown() throws Exception {
        portal.stop();
        // The static sign-in user is put back to the default so the next test starts from it.
        SignInServer.user = "alex.morgan@example.com";
    }

    @Test
    public void signedInUserGoesOnToTheApp() {
        signIn("alex.morgan@example.com");
        viewModel.showBioAuthPrompt();
        await("showProgress4");
        // Exactly one view call is allowed, so no error or other screen was shown along the way.
        assertEquals(List.of("showProgress4"), calls);
        assertTrue(prefs.getString("JWT_TOKEN", "").length() > 0);
        // A successful pass sets the analytics user id.
        assertTrue(analytics.userId != null);
    }

    @Test
    public void refusedContextGoesToTheUnauthorizedScreen() {
        signIn("locked.user@example.com");
        viewModel.showBioAuthPrompt();
        await("showError");
        // A refused user gets only the error, with no progress call before it.
        assertEquals(List.of("showError"), calls);
    }

    private void signIn(String user) {
        SignInServer.user = user;
        // The cast expects a Success result; any other result fails the test with
        // ClassCastException.
        Token token = ((OidcClientResult.Success<Token>) new WebAuthenticationClient(CredentialBootstrap.INSTANCE.getOidcClient())
                .login(RuntimeEnvironment.getApplication(), "app:/callback", Map.of())).getResult();
        CredentialBootstrap.INSTANCE.defaultCredential().storeToken(token);
    }

    private void await(String call) {
        // Polls for at most 10 seconds, idling the main looper each pass so that posted tasks run,
        // and sleeps 10 ms between passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!calls.contains(call) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep becomes a test failure.
                throw new AssertionError(e);
            }
        }
        assertTrue(call + " in " + calls, calls.contains(call));
    }
}

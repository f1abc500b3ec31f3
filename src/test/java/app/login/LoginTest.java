/*
 * Tests LoginViewModel against a local PortalServer, from a stored sign-in token to the portal
 * login's outcome. setUp points the process-wide Environment domain at the server and builds the
 * view model. Its view is a proxy that appends each called method's name to calls, and setUp also
 * initializes CredentialBootstrap with an OIDC client. Each round of a test runs signIn for a
 * chosen user, calls startOktaLogin, then polls with await until the expected view callback
 * appears. Because calls is never cleared inside a test, its order is the order of the view
 * callbacks across all rounds.
 */
package app.login;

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
import com.syvilia.network.model.DeveloperToolsParams;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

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

/** Login after sign-in: the portal JWT is fetched and stored, and each refusal has its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {
    private PortalServer portal;
    private SharedPreferences prefs;
    private LoginViewModel viewModel;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        portal = new PortalServer().start(0);
        prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        Domain domain = new Domain(10, "Stand-in portal", "stand-in", portal.url("/"), portal.url("/graphql"), "test", "");
        // Environment.INSTANCE is a singleton shared by the whole process, so the domain is set
        // again before each test builds its view model.
        Environment.INSTANCE.setDomain(domain);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(portal.url("/")).addConverterFactory(GsonConverterFactory.create()).build();
        // The proxy answers every method with null, which is fine for void or object results; a
        // method with a primitive return type would throw NullPointerException when called through
        // it.
        auth.Preferences activity = (auth.Preferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{auth.Preferences.class}, (proxy, method, args) -> null);
        viewModel = new LoginViewModel(activity, new NotificationsManager(context, prefs, domain),
                new LoginHandler(prefs, new AnalyticsContext()), DeveloperToolsParams.INSTANCE, null, null, null, domain);
        viewModel.preferences = prefs;
        viewModel.navigationHelper = new SessionBuilder(prefs, new RestDataSourceImpl(retrofit.create(ApiService.class), retrofit, () -> "", prefs));
        // Each view call is recorded by method name in call order, and the test methods assert on
        // this list.
        viewModel.view = (LoginView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // The issuer uses the reserved .invalid top-level domain, which never resolves in DNS.
        OidcClient client = new OidcClient(new OidcConfiguration("client", "openid"), HttpUrl.get("https://sign-in.invalid/"));
        // This must run before signIn, which reads getOidcClient and defaultCredential from the
        // bootstrap.
        CredentialBootstrap.INSTANCE.initialize(new CredentialDataSource(client, SharedPreferencesCache.Companion.create(context)));
    }

    @After
    public void tearDown() throws Exception {
        portal.stop();
        // SignInServer.user is static, so it is put back to the default user after each test and
        // the next test starts from it.
        SignInServer.user = "alex.morgan@example.com";
    }

    @Test
    public void signInThenPortalLoginStoresTheJwt() {
        signIn("alex.morgan@example.com");
        viewModel.startOktaLogin();
        await("goToLoginSuccess");
        // A JWT is header.payload.signature, so splitting on dots gives 3 parts; a missing value
        // falls back to "", which splits into 1 part and fails.
        assertTrue(prefs.getString("JWT_TOKEN", "").split("\\.").length == 3);
        // bioAuthHelper.checked must be false once the login has succeeded; the message reads
        // "loading ends".
        assertEquals("loading ends", false, viewModel.bioAuthHelper.checked);
    }

    @Test
    public void eachRefusalGoesToItsScreen() throws Exception {
        signIn("locked.user@example.com");
        viewModel.startOktaLogin();
        await("onContextLockout");

        signIn("new.user@example.com");
        viewModel.startOktaLogin();
        await("onLoginFailure");

        signIn("alex.morgan@example.com");
        // With the portal's login operation rate-limited, the third round has to reach the 429
        // dialog instead of success.
        portal.rateLimit("login", 4, 0);
        viewModel.startOktaLogin();
        await("show429ErrorDialog");
        // This exact list shows that each round added only its own callback, in order, and that no
        // success callback was called.
        assertEquals(List.of("onContextLockout", "onLoginFailure", "show429ErrorDialog"), calls);
    }

    /** What the activity does on the sign-in's success: the stand-in signs the user in and the token is stored. */
    private void signIn(String user) {
        SignInServer.user = user;
        // The cast expects a Success result; any other result throws ClassCastException and fails
        // the test.
        Token token = ((OidcClientResult.Success<Token>) new WebAuthenticationClient(CredentialBootstrap.INSTANCE.getOidcClient())
                .login(RuntimeEnvironment.getApplication(), "app:/callback", java.util.Map.of())).getResult();
        CredentialBootstrap.INSTANCE.defaultCredential().storeToken(token);
    }

    private void await(String call) {
        // Polls for at most 10 seconds. Each pass idles the main looper so that posted tasks run,
        // then sleeps 10 ms. The final assert puts the whole call list in its failure message.
        long end = System.currentTimeMillis() + 10_000;
        while (!calls.contains(call) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt while sleeping is turned into a test failure instead of being
                // swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(call + " in " + calls, calls.contains(call));
    }
}

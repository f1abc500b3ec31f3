/*
 * Drives BaseViewModel.checkJwtToken against a local PortalServer and the static SignInServer.
 * Before each call the tests put tokens in place: a JWT in shared preferences under JWT_TOKEN, and
 * access, ID and refresh tokens stored as the default credential. setUp wires the view model by
 * hand with preferences, a SessionBuilder over a RestDataSourceImpl aimed at the portal, and a
 * recording view, and it points the environment at a domain with id 1. Each test then calls
 * check() and lets the main looper run until the expected view call or callback shows up in calls.
 * It then compares the whole list, so both the order and the absence of any other call are tested.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.api.ApiService;
import app.datasource.RestDataSourceImpl;

import com.okta.authfoundation.client.OidcClient;
import com.okta.authfoundation.client.OidcConfiguration;
import com.okta.authfoundation.client.SharedPreferencesCache;
import com.okta.authfoundation.credential.CredentialDataSource;
import com.okta.authfoundation.credential.Token;
import com.okta.authfoundationbootstrap.CredentialBootstrap;
import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;
import com.syvilia.network.model.Error;
import com.syvilia.network.model.ErrorBody;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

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

/** The token check before each data call: BaseViewModel.checkJwtToken and its refresh chain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenCheckTest {
    private PortalServer portal;
    private SharedPreferences prefs;
    private BaseViewModel<BaseView> viewModel;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // start(0) returns the server itself, so its url() gives the base for both the Retrofit
        // client and the domain set below.
        portal = new PortalServer().start(0);
        prefs = context.getSharedPreferences("token-check", Context.MODE_PRIVATE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(portal.url("/")).addConverterFactory(GsonConverterFactory.create()).build();
        viewModel = new BaseViewModel<>();
        // The fields are assigned directly, and SessionBuilder gets the same preferences instance,
        // so a JWT a test writes is the one the check reads and the one it replaces.
        viewModel.preferences = prefs;
        viewModel.navigationHelper = new SessionBuilder(prefs, new RestDataSourceImpl(retrofit.create(ApiService.class), retrofit, () -> "", prefs));
        viewModel.view = new RecordingView();
        // The id is 1, not 0, because domainZeroSkipsTheCheck shows that a domain with id 0
        // bypasses the whole check.
        Environment.INSTANCE.setDomain(new Domain(1, "test", "okta", portal.url("/"), portal.url("/graphql"), "", ""));
        OidcClient client = new OidcClient(new OidcConfiguration("client", "openid"), HttpUrl.get("https://sign-in.invalid/"));
        // Credentials are kept in a SharedPreferencesCache on the application context, and
        // signIn() stores its token as the default credential read through this bootstrap.
        CredentialBootstrap.INSTANCE.initialize(new CredentialDataSource(client, SharedPreferencesCache.Companion.create(context)));
        // SignInServer.user is static, so it is set again here before every test; tests that need
        // another user change it before calling signIn().
        SignInServer.user = "alex.morgan@example.com";
    }

    @After
    public void tearDown() throws Exception {
        portal.stop();
    }

    @Test
    public void validJwtRunsTheCallbackAtOnce() {
        // exp is in seconds since the epoch, so now plus 600 is a token ten minutes from expiry;
        // the exact list shows the callback ran with no progress or error call on the view.
        prefs.edit().putString("JWT_TOKEN", jwt(System.currentTimeMillis() / 1000 + 600)).commit();
        check();
        await(() -> calls.contains("valid"));
        assertEquals(List.of("valid"), calls);
    }

    @Test
    public void expiredJwtIsFetchedAgainWithTheSignIn() {
        String expired = jwt(System.currentTimeMillis() / 1000 - 10);
        prefs.edit().putString("JWT_TOKEN", expired).commit();
        // The access token gets its full lifetime, so only the stale JWT forces a fetch from the
        // portal, and the assertion then finds a different JWT stored.
        signIn(SignInServer.ACCESS_TOKEN_SECONDS);
        check();
        await(() -> calls.contains("valid"));
        assertNotEquals(expired, prefs.getString("JWT_TOKEN", null));
    }

    @Test
    public void expiredAccessTokenIsRefreshedBeforeTheJwtFetch() {
        // No JWT is stored and the access token expired ten seconds ago, so the stored access
        // token must change before a JWT lands in preferences.
        Token token = signIn(-10);
        check();
        await(() -> calls.contains("valid"));
        assertNotEquals(token.getAccessToken(), CredentialBootstrap.INSTANCE.defaultCredential().getToken().getAccessToken());
        assertTrue(prefs.getString("JWT_TOKEN", "").length() > 0);
    }

    @Test
    public void refusedRefreshEndsTheSession() {
        Token token = signIn(SignInServer.ACCESS_TOKEN_SECONDS);
        // The refresh token is revoked on the sign-in server, and the test expects the chain to
        // end in onSignedOut with no token left in the default credential.
        SignInServer.revoke(token.getRefreshToken());
        check();
        await(() -> calls.contains("onSignedOut"));
        // A last looper pass lets any late view call land before the exact comparison.
        idle();
        assertEquals(List.of("onSignedOut"), calls);
        assertNull(CredentialBootstrap.INSTANCE.defaultCredential().getToken());
    }

    @Test
    public void portalRefusalReachesTheView() {
        // For this user the portal refuses, so the view only gets hideProgress and the callback
        // never runs.
        SignInServer.user = "locked.user@example.com";
        signIn(SignInServer.ACCESS_TOKEN_SECONDS);
        check();
        await(() -> calls.contains("hideProgress"));
        assertEquals(List.of("hideProgress"), calls);
    }

    @Test
    public void aSignInThePortalRefusesExpiresTheSession() {
        // For this user the refusal is expected to expire the session: onSessionExpired is the
        // first and only view call.
        SignInServer.user = "unknown.user@example.com";
        signIn(SignInServer.ACCESS_TOKEN_SECONDS);
        check();
        await(() -> !calls.isEmpty());
        assertEquals(List.of("onSessionExpired"), calls);
    }

    /** A login error chosen in the developer tools answers the fetch as the portal would, without asking it. */
    @Test
    public void aStoredLoginErrorRefusesTheFetch() {
        // The flag is keyed by the enum constant's name.
        prefs.edit().putBoolean(LoginErrorState.CONTEXT_LOCKOUT.name(), true).commit();
        signIn(SignInServer.ACCESS_TOKEN_SECONDS);
        check();
        await(() -> !calls.isEmpty());
        assertEquals(List.of("hideProgress"), calls);
    }

    @Test
    public void domainZeroSkipsTheCheck() {
        // There is no await here: for domain id 0 the callback has already run by the time
        // checkJwtToken returns.
        Environment.INSTANCE.setDomain(new Domain(0, "demo", "okta", "", "", "", ""));
        check();
        assertEquals(List.of("valid"), calls);
    }

    @Test
    public void portalErrorsStandForLoginErrorStates() {
        // Status code and message both decide the state: 403 with a known message maps to its
        // state, and 426 maps to UPDATE_REQUIRED whatever the message; 403 with an empty message,
        // or 500 with a known message, maps to null.
        assertEquals(LoginErrorState.CONTEXT_LOCKOUT, SessionBuilderKt.loginErrorStateOf(error(403, "context-lockout")));
        assertEquals(LoginErrorState.NO_PORTAL_MAPPINGS, SessionBuilderKt.loginErrorStateOf(error(403, LoginErrorState.NO_PORTAL_MAPPINGS.getValue())));
        assertEquals(LoginErrorState.UPDATE_REQUIRED, SessionBuilderKt.loginErrorStateOf(error(426, "")));
        assertNull(SessionBuilderKt.loginErrorStateOf(error(403, "")));
        assertNull(SessionBuilderKt.loginErrorStateOf(error(500, "context-lockout")));
    }

    private void check() {
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        viewModel.checkJwtToken(() -> {
            calls.add("valid");
            return Unit.INSTANCE;
        });
    }

    /**
     * Issues access, ID and refresh tokens for the current SignInServer.user, with the access
     * token living accessSeconds (a negative value means it has already expired), and stores them
     * as the default credential the refresh chain reads.
     */
    private Token signIn(long accessSeconds) {
        String user = SignInServer.user;
        Token token = new Token(SignInServer.issue("at", user, accessSeconds), SignInServer.issue("id", user, 3600),
                SignInServer.issue("rt", user, SignInServer.REFRESH_TOKEN_SECONDS), 3600);
        CredentialBootstrap.INSTANCE.defaultCredential().storeToken(token);
        return token;
    }

    /**
     * The message becomes the ErrorBody's second argument, the value loginErrorStateOf is tested
     * against.
     */
    private static Error error(int code, String message) {
        return new Error(code, new ErrorBody(null, message, "", new Exception()));
    }

    /**
     * Builds an unsigned three-part token: a base64url header {"alg":"none"}, a payload holding
     * only exp, and the literal signature sig, with padding dropped as in JWT segments. For exp =
     * now/1000 + 600 the payload is {"exp":<that number>}, which is all the valid-token test
     * relies on.
     */
    private static String jwt(long exp) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 10 ms for up to 10 seconds, running the main looper each time so that coroutines
     * resumed there make progress; it then checks the condition once more and fails with "timed
     * out".
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Appends each BaseView method's name to calls in call order; the tests compare the full list,
     * so any extra view call fails them.
     */
    private final class RecordingView implements BaseView {
        @Override public void showProgress() { calls.add("showProgress"); }
        @Override public void hideProgress() { calls.add("hideProgress"); }
        @Override public void onRetry() { calls.add("onRetry"); }
        @Override public void showError(Exception exception) { calls.add("showError"); }
        @Override public void onSessionExpired() { calls.add("onSessionExpired"); }
        @Override public void onSessionExpired2() { calls.add("onSessionExpired2"); }
        @Override public void onSignedOut() { calls.add("onSignedOut"); }
        @Override public void onTokenError(Exception exception) { calls.add("onTokenError"); }
    }
}

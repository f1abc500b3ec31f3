/*
 * Runs each portal use case end to end against a local PortalServer, wiring the clients from the
 * same NetworkModule factories the app uses. Setup first stores an OIDC sign-in token, exchanges
 * it over REST for a portal JWT, and then builds the GraphQL data source, whose auth interceptor
 * reads that JWT. Each call goes through await, which blocks until the callback-style use case
 * finishes. The into and fail helpers either capture the single result or turn an unexpected
 * callback into an assertion error. A fresh server for every test keeps sent replies, composed
 * messages and rate limits from leaking between tests.
 */
package app.appointment.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.datasource.ContinuationRestDataSource;
import app.datasource.RestDataSource;
import app.graphql.AppointmentsQuery;
import app.graphql.ComposeMessageMutation;
import app.graphql.ImagingResultDetailsQuery;
import app.graphql.LabResultDetailsQuery;
import app.graphql.MockDataQuery;
import app.graphql.QuariNoOptionsQuery;
import app.graphql.QuariNoProviderLocationsQuery;
import app.graphql.ReplyToThreadMutation;
import app.graphql.SelneVelMutation;
import app.graphql.TestResultUrlMutation;
import app.network.NetworkModule;

import com.auth0.android.jwt.JWT;
import com.okta.authfoundation.client.OidcClient;
import com.okta.authfoundation.client.OidcConfiguration;
import com.okta.authfoundation.client.SharedPreferencesCache;
import com.okta.authfoundation.credential.CredentialDataSource;
import com.okta.authfoundation.credential.Token;
import com.okta.authfoundationbootstrap.CredentialBootstrap;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.Brand;
import com.syvilia.core.model.ProviderLocation;
import com.syvilia.core.model.SecureMessage;
import com.syvilia.core.model.SecureMessageThread;
import com.syvilia.core.model.SecureQuariNoOptions;
import com.syvilia.core.model.TestResult;
import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Error;
import com.syvilia.network.model.JwtResponse;
import com.syvilia.network.model.WeldeVelLanding;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import portal.PortalServer;
import retrofit2.Retrofit;
import signin.SignInServer;
import type.AttachmentContentType;
import type.MessageTypeValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each use case through the data sources and clients NetworkModule builds, against the stand-in
 * portal server, signed in as the app signs in (sign-in token, then the portal JWT).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalUseCasesTest {
    /**
     * Used as a plain factory; its methods are called by hand to assemble the clients below.
     */
    private final NetworkModule network = new NetworkModule();
    /**
     * The same instance goes to the auth interceptor and to the GraphQL data source, so a
     * selection a test makes on it applies to the next GraphQL call.
     */
    private final DevSettingsState devSettings = new DevSettingsState();
    private PortalServer server;
    private Domain domain;
    private RestDataSource rest;
    private ContinuationRestDataSource graphql;
    /**
     * Holds the portal JWT from login. Both data sources read it through a lambda over this field
     * rather than a copied value, so they can be built while it is still null and still see it
     * once login sets it.
     */
    private String jwt;

    @Before
    public void signIn() throws Exception {
        // A new server for every test; stopServer stops it.
        server = new PortalServer().start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Both the REST base URL and the GraphQL endpoint point at this server.
        domain = new Domain(10, "Stand-in portal", "stand-in", server.url("/"), server.url("/graphql"), "", "");
        Retrofit retrofit = network.provideRetrofit(network.provideLoggingClient(network.provideRetryPolicy()), domain);
        SharedPreferences preferences = context.getSharedPreferences("portal-test", Context.MODE_PRIVATE);
        // The jwt supplier is a lambda over the field, so this data source, built before login,
        // sends the token once it is set.
        rest = network.repository(network.api(retrofit), retrofit, preferences, () -> jwt);
        // The credential store has to exist before signInAs, which writes through
        // defaultCredential; its OIDC client points at this server.
        CredentialBootstrap.INSTANCE.initialize(new CredentialDataSource(new OidcClient(new OidcConfiguration("client", "openid"),
                HttpUrl.get(server.url("/"))), SharedPreferencesCache.Companion.create(context)));
        // Stores the sign-in token that the login call below exchanges for the portal JWT.
        signInAs("alex.morgan@example.com");
        AtomicReference<JwtResponse> login = new AtomicReference<>();
        // Passing this::fail as the error callback makes a refused login fail setup, instead of
        // leaving login empty and failing on the next line.
        await((scope, c) -> rest.loginWithAthena((response, headers) -> set(login, response), this::fail, "10", c));
        jwt = login.get().getJwt();
        // The default client with the auth interceptor is wrapped in an Apollo client for this
        // domain, then in the data source the use cases take. devSettings goes into both the
        // interceptor and that data source.
        graphql = network.gqlGoodies(network.getApolloClient(domain,
                network.provideDefaultClient(network.getAuthInterceptor(() -> jwt, devSettings), network.provideRetryPolicy())), devSettings);
    }

    @After
    public void stopServer() throws IOException {
        // Stopping here pairs with the fresh start in signIn, so state one test creates on the
        // server is gone in the next.
        server.stop();
    }

    // ---------------------------------------------------------------- REST

    @Test
    public void loginGivesPortalJwtThatTheAppAccepts() {
        // Decoding does not verify the signature; the test reads only the subject and expiry
        // claims.
        JWT decoded = new JWT(jwt);
        assertEquals("alex.morgan@example.com", decoded.getSubject());
        assertTrue(decoded.getExpiresAt().after(new Date()));
    }

    @Test
    public void loginWithoutPortalMappingsIsRefused() throws Exception {
        // Replaces the stored sign-in token with one for a user the server has no patient portal
        // mappings for.
        signInAs("new.user@example.com");
        AtomicReference<Error> error = new AtomicReference<>();
        // The success callback must not run: fail(null) throws if this login is accepted.
        await((scope, c) -> rest.loginWithAthena((response, headers) -> fail(null), into(error), "10", c));
        assertEquals(403, error.get().getCode());
        assertEquals("No patient portal mappings found for this user.", error.get().getErrorBody().getMessage());
    }

    @Test
    public void loginRetriesAfterHttp429ThreeTimes() throws Exception {
        // With a limit of 2, the login still succeeds, so the retries get past the 429 responses
        // and the user's three patient ids come back.
        server.rateLimit("login", 2, 0);
        AtomicReference<JwtResponse> login = new AtomicReference<>();
        await((scope, c) -> rest.loginWithAthena((response, headers) -> set(login, response), this::fail, "10", c));
        assertEquals(Arrays.asList("P-1", "P-2", "P-3"), login.get().getPatientIds());

        // Raised to 4, the limit outlasts the retries, and the 429 reaches the error callback
        // instead of success.
        server.rateLimit("login", 4, 0);
        AtomicReference<Error> error = new AtomicReference<>();
        await((scope, c) -> rest.loginWithAthena((response, headers) -> fail(null), into(error), "10", c));
        assertEquals(429, error.get().getCode());
    }

    @Test
    public void selfSchedulingUrlAndFileDownload() throws Exception {
        AtomicReference<WeldeVelLanding> landing = new AtomicReference<>();
        // The landing URL carries the reference id RFM-1001 in its path and the patient P-1 as a
        // query parameter.
        await((scope, c) -> rest.selfCheckInLanding(into(landing), this::fail, "P-1", "RFM-1001", "app://patientportal.example/weldeVel", c));
        assertTrue(landing.get().getUrl().contains("self-scheduling/RFM-1001?patient=P-1"));

        AtomicReference<String> type = new AtomicReference<>();
        // The callback gets the body stream and the file type. Try-with-resources closes the
        // stream, and the '%' check matches the %PDF header a PDF file starts with.
        await((scope, c) -> rest.downloadFile((stream, fileType) -> {
            try (InputStream in = stream) {
                assertEquals('%', in.read());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            // set returns Unit, which is the value the Kotlin callback must return.
            return set(type, fileType);
        }, this::fail, jwt, server.url("/files/lipid-panel.pdf"), c));
        assertEquals("pdf", type.get());
    }

    // ---------------------------------------------------------------- GraphQL use cases

    @Test
    public void appointmentListMapsEveryAppointmentOfTheUser() throws Exception {
        // The list is fetched through the repository the formatter exposes, and
        // AppointmentListMapper maps the GraphQL data into Appointment models before into stores
        // them.
        AppointmentFormatter formatter = new AppointmentFormatter(graphql);
        AtomicReference<List<Appointment>> list = new AtomicReference<>();
        await((scope, c) -> formatter.repository.fetchAppointments(new AppointmentListMapper(into(list), formatter),
                new ExceptionForwarderB(this::fail), new AppointmentsQuery(), false, c));
        assertEquals(16, list.get().size());
        // The first appointment is expected to be the telehealth one, and its address formats
        // city, state and ZIP as one string.
        Appointment telehealth = list.get().get(0);
        assertEquals(AppointmentFormatter.AppointmentStatus.TELEHEALTH, telehealth.getDisplayCheckInStatus());
        assertEquals("Springfield, IL 62701", telehealth.getProviderAddress().getCityStateZip());
    }

    @Test
    public void appointmentDetailsAndSelfCheckInUrl() throws Exception {
        AtomicReference<Appointment> details = new AtomicReference<>();
        // Appointment A-2 of patient P-1 maps to CHECKIN, and the next call turns it into a
        // check-in page URL ending in the same id.
        await((scope, c) -> new AppointmentLoader(graphql).loadAppointment(into(details), this::fail, "A-2", "P-1", c));
        assertEquals("Annual Physical", details.get().getAppointmentReason());
        assertEquals("Alex Morgan", details.get().getPatientName());
        assertEquals(AppointmentFormatter.AppointmentStatus.CHECKIN, details.get().getDisplayCheckInStatus());

        AtomicReference<String> url = new AtomicReference<>();
        // Patient id comes before appointment id here, the reverse of the order loadAppointment
        // takes.
        await((scope, c) -> new LoginLoader(graphql).login(into(url), this::fail, "P-1", "A-2", c));
        assertTrue(url.get().endsWith("pages/check-in/A-2"));
    }

    @Test
    public void brandsWithPatientsAndAmplitudeContexts() throws Exception {
        AtomicReference<List<Brand>> brands = new AtomicReference<>();
        await((scope, c) -> new BrandsFetcher(graphql).fetchBrands(into(brands), this::fail, c));
        assertEquals(3, brands.get().size());
        // The brand at index 1 is expected to hold two patients.
        assertEquals(2, brands.get().get(1).getPatients().size());

        AtomicReference<List<?>> contexts = new AtomicReference<>();
        // The contexts list is expected to hold three entries, the same count as the brands above.
        await((scope, c) -> new AppointmentRepositoryAction(graphql).loadAppointments(into(contexts), this::fail, c));
        assertEquals(3, contexts.get().size());
    }

    @Test
    public void patientPortalUrl() throws Exception {
        // fetchSelneVel takes the mutation built from a reference id and hands the URL string to
        // StringCallbackAdapter; the URL ends in that same id.
        AppointmentSyncUseCase useCase = new AppointmentSyncUseCase(graphql);
        AtomicReference<String> url = new AtomicReference<>();
        await((scope, c) -> useCase.repository.fetchSelneVel(new StringCallbackAdapter(into(url)), new ErrorCallbackAdapter(this::fail),
                new SelneVelMutation("LVP-2002"), c));
        assertTrue(url.get().endsWith("pages/portal/LVP-2002"));
    }

    @Test
    public void inboxThreadAndReplyAddsAMessage() throws Exception {
        AtomicReference<List<SecureMessage>> inbox = new AtomicReference<>();
        await((scope, c) -> new SecureMessageFetcher(graphql).fetchMessages(into(inbox), this::fail, MessageTypeValue.INBOX, c));
        // The expected order is THR-9002, then THR-9001.
        assertEquals(Arrays.asList("THR-9002", "THR-9001"), Arrays.asList(inbox.get().get(0).getIdor(), inbox.get().get(1).getIdor()));

        // Built with the domain as well as the data source; the same fetcher is used again after
        // the reply to read the thread a second time.
        SecureMessageThreadFetcher threads = new SecureMessageThreadFetcher(domain, graphql);
        AtomicReference<SecureMessageThread> thread = new AtomicReference<>();
        await((scope, c) -> threads.fetchThread(into(thread), this::fail, "P-2", "THR-9002", c));
        assertEquals(2, thread.get().getItems().size());
        // The attachment on the second item is expected to point at this server's file path.
        assertEquals(server.url("/files/school-form.pdf"), thread.get().getItems().get(1).getAttachment().getUrl());

        AtomicReference<Boolean> sent = new AtomicReference<>();
        // The reply goes to the id the thread reports through getCanReplyIdor, not to the thread
        // id, and sent is set only on the success callback.
        await((scope, c) -> new ClientHolder(graphql).client.postReplyToThread(new VoidCallbackAdapter(() -> set(sent, true)),
                new ExceptionForwarder(this::fail), new ReplyToThreadMutation("P-2", thread.get().getCanReplyIdor(), "Thank you!"), c));
        assertEquals(Boolean.TRUE, sent.get());
        // Reading the same thread again shows the reply as the third item, with isFromPortal true.
        await((scope, c) -> threads.fetchThread(into(thread), this::fail, "P-2", "THR-9002", c));
        assertEquals("Thank you!", thread.get().getItems().get(2).getText());
        assertTrue(thread.get().getItems().get(2).isFromPortal());
    }

    @Test
    public void composeOptionsLocationsAndNewMessageAddsAThread() throws Exception {
        CompositionOptionsSource source = new CompositionOptionsSource(graphql);
        AtomicReference<SecureQuariNoOptions> options = new AtomicReference<>();
        // Options for patient P-1 under reference RFM-1001; CompositionOptionsMapper turns the
        // GraphQL data into the model before into stores it.
        await((scope, c) -> source.service.fetchQuariNoOptions(new CompositionOptionsMapper(into(options), source),
                new OptionsErrorForwarder(this::fail), new QuariNoOptionsQuery("P-1", "RFM-1001"), c));
        assertEquals("Lisinopril 10 mg", options.get().getMedications().get(0).getDisplayAs());
        assertEquals(2, options.get().getProviders().size());

        AddressFormatter formatter = new AddressFormatter(graphql);
        AtomicReference<List<ProviderLocation>> locations = new AtomicReference<>();
        // Locations for provider PRV-101. The address lines come back joined: street, suite, city,
        // state and ZIP in one string.
        await((scope, c) -> formatter.service.fetchQuariNoProviderLocations(new ProviderLocationsMapper(into(locations), formatter),
                new LocationsErrorForwarder(this::fail), new QuariNoProviderLocationsQuery("P-1", "RFM-1001", "PRV-101"), c));
        assertEquals("100 River Road Suite 200 Springfield, IL 62701", locations.get().get(0).getAddress().getFullAddress());

        AtomicReference<Boolean> sent = new AtomicReference<>();
        // Category RENEWAL with medication MED-0 and preferred day MON; these values show up again
        // in the subject and thread text checked below.
        await((scope, c) -> new ApiClientHolder(graphql).client.postComposeMessage(new UnitCallbackAdapter(() -> set(sent, true)),
                new ExceptionForwarderC(this::fail), new ComposeMessageMutation("P-1", "RENEWAL", "LOC-11", "Please renew", "",
                        "MED-0", "", Arrays.asList("MON")), c));
        assertEquals(Boolean.TRUE, sent.get());
        AtomicReference<List<SecureMessage>> sentBox = new AtomicReference<>();
        await((scope, c) -> new SecureMessageFetcher(graphql).fetchMessages(into(sentBox), this::fail, MessageTypeValue.SENT, c));
        // The first sent message comes back with the subject Prescriptions and refills, not the
        // RENEWAL code that was sent.
        assertEquals("Prescriptions and refills", sentBox.get().get(0).getSubject());
        AtomicReference<SecureMessageThread> thread = new AtomicReference<>();
        await((scope, c) -> new SecureMessageThreadFetcher(domain, graphql).fetchThread(into(thread), this::fail, "P-1", sentBox.get().get(0).getIdor(), c));
        // The thread text is the message, then the medication's display name for MED-0, then the
        // preferred days, one per line.
        assertEquals("Please renew\nMedication: Lisinopril 10 mg\nPreferred days: MON", thread.get().getItems().get(0).getText());
    }

    @Test
    public void testResultsLabAndImagingDetailsAndResultUrl() throws Exception {
        AtomicReference<List<TestResult>> results = new AtomicReference<>();
        await((scope, c) -> new TestResultsLoader(graphql).fetchTestResults(into(results), this::fail, c));
        // Five results come back, and the assertion message records that LAB-5003 is first because
        // the list is newest first.
        assertEquals(5, results.get().size());
        assertEquals("newest first", "LAB-5003", results.get().get(0).getIdor());

        MessagingConfig labConfig = new MessagingConfig(domain, graphql);
        AtomicReference<TestResult> lab = new AtomicReference<>();
        await((scope, c) -> labConfig.service.fetchLabResultDetails(new TestResultWithObservationsMapper(into(lab), labConfig),
                new SelveRiaViewModel(this::fail), new LabResultDetailsQuery("P-1", "LAB-5001"), c));
        assertEquals(4, lab.get().getObservations().size());
        // The observation at index 1 is expected to carry position 2.
        assertEquals(2, lab.get().getObservations().get(1).getPosition());

        DomainSession imagingConfig = new DomainSession(domain, graphql);
        AtomicReference<TestResult> imaging = new AtomicReference<>();
        await((scope, c) -> imagingConfig.client.fetchImagingResultDetails(new TestResultMapper(into(imaging), imagingConfig),
                new ExceptionForwarderE(this::fail), new ImagingResultDetailsQuery("P-1", "IMG-7001"), c));
        // An imaging result with several attachments. The first reads as JPEG, and its URL points
        // at this server's file path.
        assertTrue(imaging.get().isMultiAttachment());
        assertEquals(AttachmentContentType.JPEG, imaging.get().getAttachments().get(0).getContentType());
        assertEquals(server.url("/files/chest-xray.jpg"), imaging.get().getAttachments().get(0).getUrl());

        ServiceClientHolder holder = new ServiceClientHolder(graphql);
        AtomicReference<String> url = new AtomicReference<>();
        // The result URL mutation for the imaging result returns a URL ending in that result id.
        await((scope, c) -> holder.client.fetchTestResultUrl(new StringForwarder(into(url)), new ExceptionForwarderD(this::fail),
                new TestResultUrlMutation("P-1", "IMG-7001"), c));
        assertTrue(url.get().endsWith("pages/result/IMG-7001"));
    }

    @Test
    public void mockDataOptionsAndTheDeveloperToolsChoices() throws Exception {
        MessagingService service = new MessagingService(graphql);
        AtomicReference<List<MockDataQuery.Option>> options = new AtomicReference<>();
        await((scope, c) -> service.service.fetchMockData(new ThreadListMapper(into(options)), new ThreadListErrorForwarder(this::fail),
                new MockDataQuery(), c));
        // Each mock data option lists the data sets it offers; the first includes empty, which is
        // the one selected below.
        assertTrue(options.get().get(0).dataSets.contains("empty"));

        AppointmentFormatter formatter = new AppointmentFormatter(graphql);
        // The two calls pick a response type, then the empty data set, for getAppointments.
        // Because devSettings is the instance the client was built with, the next fetch sees both.
        devSettings.setSelection("getAppointments", new DevSettingsState.ResponseType());
        devSettings.setSelection("getAppointments", "empty");
        AtomicReference<List<Appointment>> list = new AtomicReference<>();
        await((scope, c) -> formatter.repository.fetchAppointments(new AppointmentListMapper(into(list), formatter),
                new ExceptionForwarderB(this::fail), new AppointmentsQuery(), true, c));
        // The empty data set yields an empty list, not an error.
        assertEquals(0, list.get().size());

        // An error response: the error goes to the error callback, not the success one.
        devSettings.setSelection("getAppointments", true);
        AtomicReference<Exception> error = new AtomicReference<>();
        await((scope, c) -> formatter.repository.fetchAppointments(new AppointmentListMapper(this::fail, formatter),
                new ExceptionForwarderB(into(error)), new AppointmentsQuery(), false, c));
        // The exception message names the operation the error was selected for.
        assertTrue(error.get().getMessage().contains("Mock error for getAppointments"));
    }

    @Test
    public void retryAfterErrorsAreRetriedThreeTimes() throws Exception {
        // With getPatients limited twice, the brands still load through the retries.
        server.rateLimit("getPatients", 2, 0);
        AtomicReference<List<Brand>> brands = new AtomicReference<>();
        await((scope, c) -> new BrandsFetcher(graphql).fetchBrands(into(brands), this::fail, c));
        assertEquals(3, brands.get().size());

        // Four limited calls outlast the retries, so results stays null and the error carries the
        // Too many requests message.
        server.rateLimit("getTestResults", 4, 0);
        AtomicReference<Exception> error = new AtomicReference<>();
        AtomicReference<List<TestResult>> results = new AtomicReference<>();
        await((scope, c) -> new TestResultsLoader(graphql).fetchTestResults(into(results), into(error), c));
        assertNull(results.get());
        assertTrue(error.get().getMessage().contains("Too many requests"));
    }

    // ---------------------------------------------------------------- helpers

    private void signInAs(String user) {
        // Issues a token for the user through SignInServer and stores it in the default
        // credential, replacing any earlier token.
        CredentialBootstrap.INSTANCE.defaultCredential().storeToken(new Token(SignInServer.issue("at", user, 600), null, null, 600));
    }

    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking runs the suspend block on this thread and returns only when it completes, so
        // the callbacks have run before the assertions that follow await.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static <T> Function1<T, Unit> into(AtomicReference<? super T> target) {
        // The returned function stores its argument through set, so a null result fails the test
        // at that point.
        return value -> set(target, value);
    }

    private static <T> Unit set(AtomicReference<? super T> target, T value) {
        // Null is rejected, so a stored value always means a real result arrived.
        assertNotNull(value);
        target.set(value);
        // Returning Unit lets set serve as the body of a Kotlin callback.
        return Unit.INSTANCE;
    }

    private Unit fail(Object unexpected) {
        // Used as a method reference for callbacks that must not run. It never returns; its Unit
        // return type only lets it stand where a Kotlin callback is expected.
        throw new AssertionError("unexpected callback: " + unexpected);
    }
}

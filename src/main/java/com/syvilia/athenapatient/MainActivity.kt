/*
 * Hosts the app's navigation graph and acts as the ControlsHost that screens call to switch tabs,
 * show dialogs and open outside apps for links, maps, files, settings and store pages. Deep links
 * from launch and new intents go through handleIntent. A five-minute idle timer runs on a
 * main-looper Handler: every user interaction restarts it, onPause cancels it and stamps the pause
 * time, and onResume either restarts it or runs the timeout check at once. The timeout check
 * either returns to login or shows a privacy pop-up. OneSignal callbacks log notifications in or
 * out as permission changes and record whether an opened push is about test results.
 */
package com.syvilia.athenapatient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import auth.Preferences as BioAuthHelper
import auth.Preferences
import com.onesignal.OSNotificationReceivedEvent
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment
import com.syvilia.athenapatient.features.developertools.DeveloperToolsFragment
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel
import com.syvilia.athenapatient.features.login.LoginFragment
import com.syvilia.athenapatient.features.quarino.QuariNoFragment
import com.syvilia.athenapatient.features.mockdata.MockDataViewModel
import com.syvilia.athenapatient.features.splash.SplashFragment
import com.syvilia.athenapatient.features.unauthorized.UnauthorizedFragment
import com.syvilia.common.manager.MotionManager
import com.syvilia.network.model.Environment
import com.onesignal.OneSignal
import com.onesignal.OSPermissionObserver
import com.onesignal.OSPermissionStateChanges
import com.onesignal.OSNotificationOpenedResult
import controls.ControlsHost
import controls.PlaybackControlsState
import dagger.hilt.android.AndroidEntryPoint
import app.selection.SelectionFlow
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.base.ViewModelFactory as PlayerSource
import app.core.AnalyticsContext
import app.splash.SplashView

/**
 * Implements several host and listener interfaces, yet tab taps, the login redirect and the
 * results tap route through the injected navigator rather than calling its own methods directly.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ControlsHost, MotionManager.MotionListener,
    PlaybackControlsState.ControlsListener, OneSignal.OSNotificationOpenedHandler, OSPermissionObserver {
    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var navigator: ControlsHost

    @Inject
    lateinit var motionManager: MotionManager

    /**
     * BioAuthHelper is an import alias of auth.Preferences, so this field and bioAuthManager have
     * the same type.
     */
    @Inject
    lateinit var bioAuthHelper: BioAuthHelper

    @Inject
    lateinit var bioAuthManager: Preferences

    /**
     * Bound into the activity_main layout in onCreate.
     */
    @Inject
    lateinit var mainViewModel: PlaybackControlsState

    /**
     * Its steps are popped in step with the back stack when leaving QuariNoFragment.
     */
    @Inject
    lateinit var navigationStack: SelectionFlow

    @Inject
    lateinit var analytics: AnalyticsContext

    private val developerToolsViewModel: MockDataViewModel by viewModels()
    private val launchDarklyViewModel: LaunchDarklyViewModel by viewModels()

    /**
     * Wall-clock millis of the last pause that happened on an authenticated screen; pauses on
     * other screens keep the older value.
     */
    private var lastPausedTime = 0L

    // Session timeout logic
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so removeCallbacks in resetIdleTimer and onPause can find and cancel the
     * pending post.
     */
    private val idleTimeoutRunnable = Runnable { checkSessionTimeout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates activity_main through data binding so the layout can read mainViewModel.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main)
        mainViewModel.let {
            // 8 is the generated binding variable id
            binding.setVariable(8, it)
            // Applies the variable now instead of waiting for the next frame.
            binding.executePendingBindings()
        }

        lifecycle.addObserver(motionManager)
        // Push notification setup
        OneSignal.addPermissionObserver(this)
        OneSignal.setNotificationOpenedHandler(this)
        // Completing with the notification itself lets OneSignal display it while the app is in
        // the foreground.
        OneSignal.setNotificationWillShowInForegroundHandler { event: OSNotificationReceivedEvent -> event.complete(event.notification) }

        // Handles a deep link that started the activity; later ones arrive through onNewIntent.
        handleIntent(intent)
    }

    /**
     * Only ACTION_VIEW intents with data do anything; every other action or a missing URI is
     * ignored.
     */
    fun handleIntent(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                val action: String? = intent.action
                val data: Uri? = intent.data
                if (Intent.ACTION_VIEW == action && data != null) {
                    val uri = data
                    // Only the final path segment is matched, so any URI whose path ends in
                    // "weldeVel" qualifies. A null segment falls to the else branch.
                    val uriString = uri.lastPathSegment

                    when (uriString) {
                        "weldeVel" -> {
                            val navController = findNavController(R.id.nav_host_fragment)
                            val navGraph = navController.navInflater
                                .inflate(R.xml.nav_graph)
                            // Setting the graph clears the existing back stack and starts again
                            // from the graph's start destination, so the appointments screen opens
                            // on a fresh stack.
                            navController.setGraph(navGraph, null)

                            val deeplinkBundle = Bundle()
                            // Passed as an argument to the appointments destination.
                            deeplinkBundle.putBoolean("bustCache", true)
                            navController.navigate(
                                R.id.action_global_fragment_appointments, deeplinkBundle
                            )
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The activity is already running, so the new deep link is routed the same way as the launch
     * one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onMotionDetected() {
        // a panel already showing (or just asked for) takes no second one
        if (findNavController(R.id.nav_host_fragment).currentDestination?.id != R.id.fragment_shake_panel) {
            // showDialog adds a second check that the action resolves from the current
            // destination.
            showDialog(ActionOnlyNavDirections(R.id.action_global_fragment_shake_panel))
        }
    }

    /**
     * Nothing runs when listening starts.
     */
    override fun onListeningStarted() {}

    /**
     * PlayerSource is an import alias of ViewModelFactory; the source and payload are wrapped
     * together in a ViewModelFactoryAdapter.
     */
    override fun createPlayer(source: PlayerSource<Any>, payload: Any?) = ViewModelFactoryAdapter(source, payload)

    override fun showControls() {
        // launchWhenResumed suspends the block until the activity is resumed, so a call made while
        // stopped runs on return.
        lifecycleScope.launchWhenResumed {
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }

    override fun openTestResults() {
        analytics.track(
            null, "NativeMobile_BottomNav::Results"
        )
        // Logs the tap first, then switches tabs through the injected navigator.
        navigator.navigationBarNavigate(R.id.fragment_test_results)
    }

    /**
     * Returns to the appointments screen, then navigates to the given destination.
     */
    override fun navigationBarNavigate(destinationId: Int) {
        lifecycleScope.launchWhenResumed {
            val navController = findNavController(R.id.nav_host_fragment)
            // inclusive = false keeps appointments on the stack. For example, Appointments → Inbox
            // → Thread with Profile chosen leaves Appointments → Profile. If appointments is not
            // on the stack nothing is popped, but navigate still runs.
            navController.popBackStack(R.id.fragment_appointments, false)
            navController.navigate(destinationId)
        }
    }

    override fun openPermissionSettings() {
        lifecycleScope.launchWhenResumed {
            // Opens the system app-details page for the package name given here.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", "com.syvilia.athenapatient", null)
            )
            startActivity(intent)
        }
    }

    /**
     * openVisits
     * openInbox
     * openProfile
     *  Log the bottom navigation tap and switch to the matching tab.
     */
    override fun openVisits() {
        analytics.track(
            null, "NativeMobile_BottomNav::Visits"
        )
        navigator.navigationBarNavigate(R.id.fragment_appointments)
    }

    override fun openInbox() {
        analytics.track(
            null, "NativeMobile_BottomNav::Inbox"
        )
        navigator.navigationBarNavigate(R.id.fragment_messaging)
    }

    override fun openProfile() {
        analytics.track(
            null, "NativeMobile_BottomNav::Profile"
        )
        navigator.navigationBarNavigate(R.id.fragment_account)
    }

    /**
     * Navigates only if the action exists on the current destination and its
     * target can be found in the nav graph.
     */
    override fun showDialog(directions: NavDirections) {
        lifecycleScope.launchWhenResumed {
            val navController = findNavController(R.id.nav_host_fragment)
            // With no current destination, nothing is shown and no error is raised.
            val currentDestination = navController.currentDestination ?: return@launchWhenResumed

            // The destination itself if it is a graph, otherwise the graph that contains it;
            // findNode below searches from there.
            val currentGraph = currentDestination as? NavGraph ?: currentDestination.parent

            // getAction looks at the destination and then its parent graphs; an unknown action id
            // silently does nothing.
            val action = currentDestination.getAction(directions.actionId) ?: return@launchWhenResumed
            val destination: Int = action.destinationId

            // A destinationId of 0 marks an action with no target, such as a pop-only action, so
            // it is skipped.
            if (destination != 0 && currentGraph?.findNode(destination) != null) {
                navController.navigate(directions.actionId, directions.arguments)
            }
        }
    }

    // Opens the url in a custom tab
    override fun openInCustomTab(s: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().build())
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        builder.setInstantAppsEnabled(true)
        builder.setStartAnimations(
            this, R.anim.slide_right_full_page, R.anim.fade_out
        )
        builder.setExitAnimations(
            this, R.anim.exit_to_right, R.anim.fade_in
        )
        val build = builder.build()
        val intent = build.intent
        // Launching from applicationContext, which is not an activity, requires a new task, so the
        // flag is set on the intent before launchUrl.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val parse: Uri = Uri.parse(s)
        build.launchUrl(applicationContext, parse)
    }

    /**
     * Pops the top back-stack entry once resumed; it opens no screen of its own.
     */
    override fun openSettings() {
        lifecycleScope.launchWhenResumed {
            val navController = findNavController(R.id.nav_host_fragment)
            navController.popBackStack()
        }
    }

    override fun onBackPressed() {
        when (getCurrentFragment()) {
            // The appointments screen sends the app to the background instead of going back
            is AppointmentsFragment -> {
                moveTaskToBack(false)
            }

            is QuariNoFragment -> {
                // While touch is disabled, back is swallowed entirely.
                if (!touchEnabled()) return
                // Pops the selection step before the fragment goes, so the step stack and the back
                // stack shrink together.
                navigationStack.steps.pop()
                super.onBackPressed()
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Runs from the idle runnable and from onResume. It closes the current screen's dialog, then
     * either drops to login when biometric auth is enabled or shows the privacy pop-up, whose
     * callback logs out.
     */
    fun checkSessionTimeout() {
        // Only check if we are in an authenticated screen
        if (!isAuthenticatedScreen()) return

        (getCurrentFragment() as BaseFragment).dialog?.dismiss()
        if (bioAuthManager.isBioAuthEnabled()) {
            returnToLogin()
        } else {
            lifecycleScope.launch {
                getPrivacyScreenPopUp {
                    logoutFromTimeout()
                }.show(supportFragmentManager, "PrivacyScreenPopUp")
            }
        }
    }

    /**
     * Clears the analytics identity and session and logs out of notifications before navigating.
     * The login navigation goes through showDialog, so it happens only if the action resolves from
     * the current destination.
     */
    fun returnToLogin() {
        bioAuthManager.closeBioAuthPrompt()
        analytics.setUserId(null)
        analytics.loggedOut = true
        analytics.clearSession()
        notificationsManager.logoutNotifications()
        navigator.showDialog(ActionOnlyNavDirections(R.id.action_global_fragment_login))
    }

    /**
     * Called for each touch, key or trackball event dispatched to the activity, so any input
     * restarts the full five-minute countdown.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        resetIdleTimer()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(idleTimeoutRunnable)
        // Also clears every other message on this handler, so no timeout can fire while paused.
        handler.removeCallbacksAndMessages(null)
        // Save timestamp if on authenticated screen
        if (isAuthenticatedScreen()) {
            lastPausedTime = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAuthenticatedScreen()) {
            val currentTime = System.currentTimeMillis()
            // If paused time exceeds 5 minutes, check timeout immediately
            if (currentTime - lastPausedTime > 5 * 60 * 1000L) {
                checkSessionTimeout()
            } else {
                resetIdleTimer()
            }
        }
    }

    /**
     * Cancels first, so at most one timeout is pending; it fires 300000 ms after the latest call.
     */
    override fun resetIdleTimer() {
        handler.removeCallbacks(idleTimeoutRunnable)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(idleTimeoutRunnable, 5 * 60 * 1000L)// 5 minutes
    }

    /**
     * A deny-list: any fragment other than splash, developer tools, login or unauthorized counts
     * as authenticated, including screens added later.
     */
    fun isAuthenticatedScreen(): Boolean {
        val fragment = getCurrentFragment()
        return !(fragment is SplashFragment
                || fragment is DeveloperToolsFragment
                || fragment is LoginFragment
                || fragment is UnauthorizedFragment)
    }

    override fun hideControls() {
        try {
            // The market: scheme targets an installed store app; the https listing in the catch is
            // the fallback when no activity handles it.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syvilia.athenapatient"))
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syvilia.athenapatient")
                )
            )
        }
    }

    override fun loadUrl(address: String) {
        lifecycleScope.launchWhenResumed {
            try {
                // Uri.encode escapes the address for the query, so "1 Main St" becomes
                // q=1%20Main%20St. If no app handles geo:, the maps app's store listing opens
                // instead.
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}"))
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                    )
                )
            }
        }
    }

    override fun saveFile(file: File, mimeType: String?) {
        // Runs outside the try, so only a missing viewer is caught below, not a FileProvider
        // failure.
        val uri = FileProvider.getUriForFile(applicationContext, "com.syvilia.athenapatient.provider", file)
        try {
            // With no explicit MIME type, it is looked up from the file extension; the
            // read-permission flag lets the viewer open the content URI.
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)).setFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            ).let(::startActivity)
        } catch (anfe: ActivityNotFoundException) {
            // Offers a PDF reader's store listing for pdf files and a photo app's listing
            // otherwise. The match is exact, so "PDF" takes the other branch.
            if (file.extension == "pdf") {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader")
                    )
                )
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.photos")
                    )
                )
            }
        }
    }

    override fun openLink(s: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(s))
            )
        } catch (anfe: ActivityNotFoundException) {
            // Shows a non-cancelable notice with a single OK button when no app can open the link.
            val alertDialog = with(AlertDialog.Builder(this, R.style.AlertDialogTheme)) {
                setTitle(R.string.no_supported_browser_dialog_title)
                setMessage(R.string.no_supported_browser_dialog_message)
                setPositiveButton(R.string.ok, null)
                setCancelable(false)
                create()
            }

            alertDialog.show()
        }
    }

    override fun onOSPermissionChanged(stateChanges: OSPermissionStateChanges?) {
        lifecycleScope.launchWhenResumed {
            // A null change set or state yields null, which counts as not granted below.
            val notificationPermissionGranted = stateChanges?.to?.areNotificationsEnabled()
            if (notificationPermissionGranted != true) {
                notificationsManager.logoutNotifications()
            } else {
                // Notifications are re-enabled only when a token is already on disk.
                if (isTokenStoredInDisk()) {
                    notificationsManager.loginNotifications()
                }
            }
        }
    }

    // Records whether the opened notification is about test results
    override fun notificationOpened(openedResult: OSNotificationOpenedResult?) {
        // Case-insensitive match anywhere in the title, so "Your Lab Results" gives true; a
        // missing title gives false.
        val isTestResultPush = openedResult?.notification?.title?.lowercase()?.contains("result") ?: false
        storageManager.addToSharedPrefs(
            "IS_TEST_RESULT_PUSH", isTestResultPush
        )
        // When the splash screen is showing, it is told to move on.
        if (getCurrentFragment() is SplashView) {
            (getCurrentFragment() as? SplashView)?.proceedNext()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Developer tools screen that binds the view model's form state into its layout and registers
 * itself as that view model's event handler. Events return here to open the login dialog, close
 * the keyboard or switch environments. Switching writes the new environment id to shared
 * preferences on the IO dispatcher, then asks the activity host to restart the app.
 */
package com.syvilia.athenapatient.features.developertools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syvilia.athenapatient.R
import com.syvilia.athenapatient.dagger.DeveloperToolsFactory
import controls.AccessibilityHost
import app.databinding.ComposeFormBindingBase
import devtools.DeveloperToolsEvents
import devtools.DeveloperToolsFragmentDirections
import devtools.DeveloperToolsViewModel
import features.login.FormViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeveloperToolsFragment : DeveloperToolsBaseFragment(), DeveloperToolsEvents {

    @Inject
    lateinit var viewModelFactory: DeveloperToolsFactory

    @Inject
    lateinit var activityHost: AccessibilityHost

    /**
     * The factory lambda runs on first access, so the injected fields must be set before the view
     * model is first used.
     */
    private val viewModel: DeveloperToolsViewModel by viewModels {
        navigationManager.createPlayer(viewModelFactory, webAuthManager)
    }

    fun bindState(state: FormViewModel) {
        // Data binding variable id 8 receives the form state
        binding?.setVariable(8, state)
        binding?.executePendingBindings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the fragment returns the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_developer_tools, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Handlers are set before the state is bound.
            viewModel.events = this@DeveloperToolsFragment
            bindState(formViewState)
        }
    }

    override fun navigateToLogin() {
        navigationManager.showDialog(DeveloperToolsFragmentDirections.actionFragmentDeveloperToolsToFragmentLogin())
    }

    override fun switchEnvironment(environmentId: Int) {
        // push changes to SharedPreferences first so that it persists past an app restart;
        // the write runs in the background
        lifecycleScope.launch {
            // Dispatchers.IO keeps the preference write off the main thread.
            val context = Dispatchers.IO

            withContext(context) {
                webAuthManager.addToSharedPrefs("ENVIRONMENT_ID", environmentId)
            }

            // Runs only after the write returns; if the fragment's lifecycle scope is cancelled
            // first, the restart is skipped.
            activityHost.restartApp()
        }
    }

    /**
     * Delegates to the host.
     */
    override fun closeKeyboard() = activityHost.closeKeyboard()

    // Nothing to do here.
    override fun onRetry() {}
}

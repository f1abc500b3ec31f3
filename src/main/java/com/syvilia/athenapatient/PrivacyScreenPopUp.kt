/*
 * Non-cancellable alert dialog whose OK button starts the supplied logout lambda in a coroutine;
 * the MainActivity extension below builds one with the given lambda.
 */
package com.syvilia.athenapatient

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The pop-up shown when an idle session times out without biometrics: its one button runs the
 * timeout logout.
 */
class PrivacyScreenPopUp(private val onLogout: suspend () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot dismiss it, so OK is the only way out.
        isCancelable = false
        // The coroutine uses the activity's lifecycleScope, not the dialog fragment's, so the
        // logout keeps running after the dialog closes.
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.privacy_screen_title)
            .setMessage(R.string.privacy_screen_message)
            .setPositiveButton(R.string.ok) { _, _ -> requireActivity().lifecycleScope.launch { onLogout() } }
            .create()
    }
}

internal fun MainActivity.getPrivacyScreenPopUp(onLogout: suspend () -> Unit): DialogFragment =
    PrivacyScreenPopUp(onLogout)

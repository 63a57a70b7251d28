/*
 * Shows a full-screen dialog that lists changelog entries, taken from navigation arguments, in a
 * RecyclerView. The adapter receives a callback that hands back a ChangeAction. The dialog answers
 * APP_SETTINGS by opening this app's system settings page and closing itself. The close button
 * also dismisses the dialog, and onStart stretches the window to full width.
 */
package de.melteza.mobilesecurity.changelog.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.changelog.ChangePojo

import unnamed.ChangelogAdapter
import unnamed.ChangelogArgs
import unnamed.FullScreenDialogFragment

/**
 * Dialog that shows the changelog of the application.
 */
class ChangelogDialog : FullScreenDialogFragment() {
    /**
     * The navArgs delegate reads the fragment's arguments lazily, the first time they are used in
     * onCreateView.
     */
    private val viewModel: ChangelogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_changelog, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_changelog)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // toMutableList gives the adapter its own list instance instead of the one from the
        // arguments.
        recyclerView.adapter = ChangelogAdapter(
            view.context, viewModel.getChangelog().toMutableList()
        ) {
            when (it) {
                ChangePojo.ChangeAction.APP_SETTINGS -> {
                    // A "package:" URI carrying this app's package name makes the system open the
                    // details page for this app only.
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                    // The dialog closes right after launching settings, so it is not waiting
                    // underneath when the user returns.
                    dismiss()
                }
            }
        }

        view.findViewById<MaterialButton>(R.id.button_close).setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The layout is set after super.onStart, once the dialog window exists: full width, with
        // height following the content. If dialog or window is null, the safe calls skip the call.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

/*
 * Inflates the migration screen's layout, checks that every child view the screen needs is
 * present, and builds a FragmentMigrationBinding from the root scroll view and one button. If any
 * view is absent, it logs the resource name of the first missing ID and returns no view.
 * onViewCreated then reads the stored binding and makes its close button pop the navigation back
 * stack; when the binding was never built, no listener is attached.
 */
package de.melteza.mobilesecurity.migration

import de.melteza.mobilesecurity.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton

import de.melteza.mobilesecurity.databinding.FragmentMigrationBinding
import unnamed.BaseLoginFragment
import unnamed.ErrorLog
import unnamed.ViewLookup

class MigrationFragment : BaseLoginFragment() {

    /**
     * Stays null unless every lookup in onCreateView succeeded; onViewCreated relies on that to
     * decide whether to wire the close button.
     */
    private var binding: FragmentMigrationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_migration, null, false)
        // Each required child view is checked in turn; the first missing one is reported.
        var missingId = 2131361958
        // A null lookup leaves the block through return@run, so missingId still holds the ID that
        // failed and later IDs are never checked; for example, if the ProgressBar is absent,
        // missingId stays 2131362599. Only when all lookups succeed does the function return from
        // inside the block.
        run {
            ViewLookup.findChildViewById<MaterialButton>(view, 2131361958) ?: return@run
            missingId = 2131361959
            ViewLookup.findChildViewById<MaterialButton>(view, 2131361959) ?: return@run
            missingId = 2131361960
            ViewLookup.findChildViewById<MaterialButton>(view, 2131361960) ?: return@run
            missingId = 2131361961
            // Of the checked buttons, only this one is kept and passed to the binding with the
            // root.
            val button = ViewLookup.findChildViewById<MaterialButton>(view, 2131361961) ?: return@run
            missingId = 2131362599
            ViewLookup.findChildViewById<ProgressBar>(view, 2131362599) ?: return@run
            missingId = 2131362970
            ViewLookup.findChildViewById<TextView>(view, 2131362970) ?: return@run
            missingId = 2131363009
            ViewLookup.findChildViewById<TextView>(view, 2131363009) ?: return@run
            missingId = 2131363010
            ViewLookup.findChildViewById<TextView>(view, 2131363010) ?: return@run
            missingId = 2131363011
            ViewLookup.findChildViewById<TextView>(view, 2131363011) ?: return@run
            missingId = 2131363012
            ViewLookup.findChildViewById<TextView>(view, 2131363012) ?: return@run
            missingId = 2131363013
            ViewLookup.findChildViewById<TextView>(view, 2131363013) ?: return@run
            missingId = 2131363014
            ViewLookup.findChildViewById<TextView>(view, 2131363014) ?: return@run
            missingId = 2131363018
            ViewLookup.findChildViewById<TextView>(view, 2131363018) ?: return@run
            missingId = 2131363039
            ViewLookup.findChildViewById<View>(view, 2131363039) ?: return@run
            // The cast requires the layout's root to be a NestedScrollView; any other root type
            // throws ClassCastException here.
            val root = view as NestedScrollView
            binding = FragmentMigrationBinding(root, button)
            return root
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into a
        // readable resource name for the log.
        ErrorLog.log("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // With no view returned, the binding stays null.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { migrationBinding ->
            migrationBinding.closeButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}

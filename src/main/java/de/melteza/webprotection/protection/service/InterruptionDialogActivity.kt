package de.melteza.webprotection.protection.service

import de.melteza.mobilesecurity.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.melteza.webprotection.databinding.ActivityInterruptionDialogBinding

/**
 * The interruption screen: web protection (WebProtectionAccessibilityCoroutine.kt) opens it over
 * the browser for a page the URL cloud calls phishing, with the browser's package
 * ("PACKAGE_ORIGIN") and the page ("URL") as extras. The user leaves the page, which opens a safe
 * page in that browser, or goes on to it, which only closes this screen: the browser still shows
 * the page, and web protection does not check it again while it stays there.
 */
class InterruptionDialogActivity : AppCompatActivity() {

    private var binding: ActivityInterruptionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInterruptionDialogBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        setFinishOnTouchOutside(false)

        binding.urlText.text = intent.getStringExtra("URL")
        binding.leaveButton.setOnClickListener { leave(intent) }
        binding.continueButton.setOnClickListener { finish() }
    }

    /**
     * Opens the safe page in the browser the phishing page was shown in, in the same tab where the
     * browser honours its application id; any browser takes it when that one cannot. Without the
     * origin package no browser is opened, and the screen still closes.
     */
    private fun leave(intent: Intent) {
        val safeUrl = getString(R.string.interruption_leave_url)
        val origin = intent.getStringExtra("PACKAGE_ORIGIN")
        if (origin != null) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                browserIntent.setData(Uri.parse(safeUrl))
                browserIntent.setPackage(origin)
                browserIntent.putExtra("com.android.browser.application_id", origin)
                startActivity(browserIntent)
            } catch (unused: ActivityNotFoundException) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                browserIntent.setData(Uri.parse(safeUrl))
                startActivity(browserIntent)
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}

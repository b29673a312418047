package io.uacf.thumbprint.ui.internal.email

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fennora.core.util.Ln
import io.uacf.identity.sdk.model.UacfUser
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.databinding.ActivityEmailVerificationBinding
import io.uacf.thumbprint.ui.databinding.FragmentEmailVerificationBinding
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The email verification screen that UacfThumbprintUiSdkImpl.showEmailVerificationFlow starts:
 * shows the address the verification link went to, sends the link again on request, and leads to
 * the change-email screen (with the change-email config and style the flow was given) when the
 * address is wrong. It closes by itself once the refreshed user's email is verified.
 */
internal class EmailVerificationActivity : AppCompatActivity() {

    private lateinit var binding: FragmentEmailVerificationBinding

    private val sdk get() = UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        binding = FragmentEmailVerificationBinding.inflate(
            layoutInflater, activityBinding.emailVerificationRootLayout, true
        )
        val config = intent.getParcelableExtra<UacfEmailVerificationConfig>(
            UacfThumbprintUiSdkImpl.Screen.VERIFY_EMAIL.configKey()
        )
        binding.emailVerificationTitle.text = config?.bodyTitle ?: getString(R.string.emailVerification_title)
        binding.emailVerificationDescription.setText(R.string.emailVerification_description)
        binding.emailVerificationDetailText.setText(R.string.emailVerification_resend)
        binding.emailVerificationEditButton.setText(R.string.emailVerification_edit)
        binding.emailVerificationIncorrectEmail.setText(R.string.emailVerification_incorrectEmail)
        showUser(sdk.initParams.userIdentitySdk.cachedUser)

        binding.emailVerificationDetailText.setOnClickListener { resendVerificationEmail() }
        binding.emailVerificationEditButton.setOnClickListener { showChangeEmail() }
        binding.emailVerificationIncorrectEmail.setOnClickListener { showChangeEmail() }
    }

    override fun onResume() {
        super.onResume()
        // The user may have verified the address, or changed it, while away from this screen.
        lifecycleScope.launch {
            val user = withContext(Dispatchers.IO) {
                try {
                    RefreshCurrentUserCallable().call()
                } catch (e: Exception) {
                    Ln.e(e, "Failed to refresh the current user")
                    null
                }
            } ?: return@launch
            showUser(user)
            if (user.profileEmails?.isEmailVerified == true) {
                finish()
            }
        }
    }

    private fun showUser(user: UacfUser?) {
        binding.emailVerificationEmail.text = user?.primaryEmail.orEmpty()
    }

    private fun resendVerificationEmail() {
        lifecycleScope.launch {
            val sent = withContext(Dispatchers.IO) {
                try {
                    sdk.initParams.verifierIdentitySdk.sendVerificationEmail()
                    true
                } catch (e: Exception) {
                    Ln.e(e, "Failed to send the verification email")
                    false
                }
            }
            Toast.makeText(
                this@EmailVerificationActivity,
                if (sent) R.string.emailVerification_sent else R.string.error_genericEmailError,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showChangeEmail() {
        val screen = UacfThumbprintUiSdkImpl.Screen.CHANGE_EMAIL
        val config = intent.getParcelableExtra<UacfChangeEmailConfig>(screen.configKey())
        val style = intent.getParcelableExtra<UacfStyleProvider>(screen.styleKey())
        startActivity(
            Intent().setClassName(this, screen.activityClassName)
                .putExtra(screen.configKey(), config)
                .putExtra(screen.styleKey(), style)
        )
    }
}

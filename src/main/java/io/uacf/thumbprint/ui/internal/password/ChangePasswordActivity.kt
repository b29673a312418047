package io.uacf.thumbprint.ui.internal.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fennora.core.util.Ln
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.databinding.ActivityChangePasswordBinding
import io.uacf.thumbprint.ui.databinding.FragmentChangePasswordBinding
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The change-password screen that UacfThumbprintUiSdkImpl.showChangePasswordFlow starts: the new
 * password must pass [PasswordValidator] and be typed twice alike; it is then sent through the
 * password identity SDK ([ChangePasswordCallable]) and the screen closes when that succeeds.
 */
internal class ChangePasswordActivity : AppCompatActivity() {

    private lateinit var binding: FragmentChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        title = getString(R.string.changePassword_title)
        binding = FragmentChangePasswordBinding.inflate(
            LayoutInflater.from(this), activityBinding.changePasswordRootLayout, true
        )
        binding.loadingSpinner.visibility = View.GONE
        binding.changePasswordButton.setOnClickListener { onChangePasswordClicked() }
    }

    private fun onChangePasswordClicked() {
        val newPassword = binding.newPassword.text?.toString().orEmpty()
        val retypedPassword = binding.retypePassword.text?.toString().orEmpty()
        binding.newPasswordLayout.error = null
        binding.retypePasswordLayout.error = null
        when {
            !PasswordValidator.isValidPassword(newPassword) ->
                binding.newPasswordLayout.error = getString(R.string.changePassword_tooShort)
            newPassword != retypedPassword ->
                binding.retypePasswordLayout.error = getString(R.string.changePassword_mismatch)
            else -> changePassword(newPassword)
        }
    }

    private fun changePassword(newPassword: String) {
        val passwordIdentitySdk =
            (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).initParams.passwordIdentitySdk
        setLoading(true)
        lifecycleScope.launch {
            val changed = withContext(Dispatchers.IO) {
                try {
                    ChangePasswordCallable(passwordIdentitySdk, newPassword).call()
                } catch (e: Exception) {
                    Ln.e(e, "Failed to change password")
                    false
                }
            }
            setLoading(false)
            if (changed) {
                Toast.makeText(this@ChangePasswordActivity, R.string.changePassword_success, Toast.LENGTH_SHORT).show()
                finish()
            } else {
                binding.newPasswordLayout.error = getString(R.string.changePassword_error)
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        binding.loadingSpinner.visibility = if (loading) View.VISIBLE else View.GONE
        binding.changePasswordButton.isEnabled = !loading
    }
}

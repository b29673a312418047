package io.uacf.thumbprint.ui.internal.email

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.databinding.ActivityChangeEmailBinding
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager

/**
 * The change-email screen that UacfThumbprintUiSdkImpl.showChangeEmailFlow starts: hosts
 * [ChangeEmailFragment] with the config and style provider from the intent (the SDK's default
 * style when the intent has none).
 */
internal class ChangeEmailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val screen = UacfThumbprintUiSdkImpl.Screen.CHANGE_EMAIL
            val styleProvider = intent.getParcelableExtra<UacfStyleProvider>(screen.styleKey())
                ?: (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).initParams.defaultStyleProvider
            val config = intent.getParcelableExtra<UacfChangeEmailConfig>(screen.configKey())
            supportFragmentManager.beginTransaction()
                .replace(R.id.change_email_root_layout, ChangeEmailFragment.newInstance(styleProvider, config!!))
                .commit()
        }
    }
}

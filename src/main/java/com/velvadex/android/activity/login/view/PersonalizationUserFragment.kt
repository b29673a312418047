package com.velvadex.android.activity.login.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.activity.dialog.HeightDialog
import com.velvadex.android.activity.dialog.WeightPickerDialog
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.activity.login.CreateAccountFragment
import com.velvadex.android.activity.login.EmailOptInFragment
import com.velvadex.android.activity.login.viewmodel.AgeGateStatus
import com.velvadex.android.activity.login.viewmodel.ConsentCheckStatus
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel
import com.velvadex.android.activity.login.viewmodel.SavePersonalizationStatus
import com.velvadex.android.activity.login.viewmodel.UserPersonalizationField
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog
import com.ua.zenvenix.util.Convert
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The personalization screen that the sign-up and complete-account screens open once the member's
 * details are taken, with createArgs(true). Written from those callers and its view model: done
 * checks the member's age against their country's age gate, keeps the answers (a member in the US
 * answers the email opt-in here; elsewhere the member accepts the terms here and the opt-in has a
 * screen of its own), then, once no required consent is left unaccepted, the account is made on
 * the create-account screen; both open in this screen's host. The member may also give a height,
 * weight and profile photo (its pickers), kept for the account being made.
 */
@AndroidEntryPoint(BaseFragment::class)
class PersonalizationUserFragment : Hilt_PersonalizationUserFragment() {

    @Inject
    lateinit var getUnacceptedConsentsStatusTaskProvider: Provider<GetUnacceptedConsentsStatusTask>

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    @Inject
    lateinit var heightFormat: HeightFormat

    @Inject
    lateinit var weightFormat: WeightFormat

    @Inject
    lateinit var imageCache: ImageCache

    private val viewModel: PersonalizationUserViewModel by viewModels()

    private val attachmentDialog = BottomSheetAttachmentDialog()

    private val selectPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { loadProfilePhoto(it) } }

    /**
     * The privacy center's sign-up consents, opened for a result as the email opt-in opens them:
     * once they are accepted there (OK), the account is made.
     */
    private val privacyCenter = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) hostActivity?.show(CreateAccountFragment::class.java, null, true)
    }

    private var disableBackButton = false

    private lateinit var termsOfServiceAgreementCheckbox: CheckBox
    private lateinit var emailOptInAgreementCheckbox: CheckBox
    private lateinit var loadingIndicator: View
    private lateinit var heightEditText: EditText
    private lateinit var weightEditText: EditText
    private lateinit var weightUnitText: TextView
    private lateinit var profileImageButton: ImageView

    override fun getAnalyticsKey(): String = "personalization"

    override fun isAuthRequired(): Boolean = false

    override fun isLoginFlowFragment(): Boolean = true

    override fun isShoeConnectionStateGradientBarRequired(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        disableBackButton = arguments?.getBoolean(DISABLE_BACK_BUTTON) ?: false
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_personalization, container, false)

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        termsOfServiceAgreementCheckbox = view.findViewById(R.id.joinAgreementCheckbox)
        emailOptInAgreementCheckbox = view.findViewById(R.id.emailOptInCheckbox)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        val isUsaUser = viewModel.isUSAUser()
        emailOptInAgreementCheckbox.visibility = if (isUsaUser) View.VISIBLE else View.GONE
        termsOfServiceAgreementCheckbox.visibility = if (isUsaUser) View.GONE else View.VISIBLE
        showLoading(false)
        view.findViewById<View>(R.id.done).setOnClickListener {
            hostActivity?.hideKeyboard()
            viewModel.checkAgeGateStatus()
        }
        heightEditText = view.findViewById(R.id.height)
        weightEditText = view.findViewById(R.id.weight)
        weightUnitText = view.findViewById(R.id.weightUnit)
        profileImageButton = view.findViewById(R.id.profileImageButton)
        heightEditText.hint = heightFormat.format(0.0, false).uppercase()
        weightEditText.hint = weightFormat.getWeightWithoutDecimals(0.0).uppercase()
        weightUnitText.text = weightFormat.getUnits()
        // The height and weight fields and their containers open the pickers, as the older screen's did.
        listOf<View>(heightEditText, view.findViewById(R.id.height_container)).forEach { it.setOnClickListener { showHeightDialog() } }
        listOf<View>(weightEditText, weightUnitText, view.findViewById(R.id.weight_container)).forEach { it.setOnClickListener { showWeightDialog() } }
        attachmentDialog.setAttachmentListener(object : BottomSheetAttachmentDialog.AttachmentListener {
            override fun onPhotoTaken(filePath: String) = viewModel.updateModel(File(filePath))
            override fun onSelectPhotoRequested(candidateUri: Uri?) = selectPhoto.launch("image/*")
        })
        profileImageButton.setOnClickListener {
            if (!attachmentDialog.isAdded) attachmentDialog.show(parentFragmentManager, ATTACHMENT_DIALOG_TAG)
        }
        updateProfileInfoFromModel()
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        viewModel.ageGateStatus.observe(viewLifecycleOwner) { onAgeGateStatusChanged(it) }
        viewModel.savePersonalizationStatus.observe(viewLifecycleOwner) { onSavePersonalizationStatusChanged(it) }
        viewModel.consentCheckStatus.observe(viewLifecycleOwner) { onConsentCheckStatusChanged(it) }
        viewModel.photoUpdated.observe(viewLifecycleOwner) { imageCache.loadRoundedCornerImage(profileImageButton, it.path, 8) }
    }

    /** True (the back press is taken and goes nowhere) when the arguments disable the back button. */
    override fun onBackPressed(): Boolean = disableBackButton

    private fun onAgeGateStatusChanged(status: AgeGateStatus?) {
        if (status == null) return
        showLoading(status == AgeGateStatus.LOADING)
        when (status) {
            AgeGateStatus.SUCCESS -> {
                viewModel.clearAgeGateStatus()
                viewModel.saveUserPersonalization(
                    gdprAccepted = termsOfServiceAgreementCheckbox.isChecked,
                    promotionalConsent = emailOptInAgreementCheckbox.isChecked,
                    height = heightEditText.text.toString(),
                    weight = weightEditText.text.toString(),
                )
            }
            AgeGateStatus.FAILED -> {
                viewModel.clearAgeGateStatus()
                showDialog(R.string.access_denied, R.string.unable_to_allow_access)
            }
            AgeGateStatus.ERROR -> {
                viewModel.clearAgeGateStatus()
                showRetryDialog { viewModel.checkAgeGateStatus() }
            }
            AgeGateStatus.LOADING -> Unit
        }
    }

    private fun onSavePersonalizationStatusChanged(status: SavePersonalizationStatus?) {
        when (status) {
            SavePersonalizationStatus.HAVE_NOT_ACCEPTED_GDPR -> {
                viewModel.clearSaveUserPersonalizationStatus()
                showDialog(null, R.string.terms_of_service_not_accepted)
            }
            SavePersonalizationStatus.USA_SAVED_PERSONALIZATION -> {
                viewModel.clearSaveUserPersonalizationStatus()
                viewModel.fetchUnacceptedConsents(getUnacceptedConsentsStatusTaskProvider)
            }
            SavePersonalizationStatus.GDPR_ACCEPTED_PERSONALIZATION -> {
                viewModel.clearSaveUserPersonalizationStatus()
                hostActivity?.show(EmailOptInFragment::class.java, null, false)
            }
            else -> Unit
        }
    }

    private fun onConsentCheckStatusChanged(status: ConsentCheckStatus?) {
        if (status == null) return
        showLoading(status == ConsentCheckStatus.LOADING)
        when (status) {
            ConsentCheckStatus.NO_UNACCEPTED_CONSENTS -> {
                viewModel.clearConsentStatus()
                hostActivity?.show(CreateAccountFragment::class.java, null, true)
            }
            ConsentCheckStatus.UNACCEPTED_CONSENTS -> {
                viewModel.clearConsentStatus()
                privacyCenter.launch(PrivacyCenterActivity.createDataConsentsIntent(requireContext(), true, true, true))
            }
            ConsentCheckStatus.ERROR -> {
                viewModel.clearConsentStatus()
                showRetryDialog { viewModel.fetchUnacceptedConsents(getUnacceptedConsentsStatusTaskProvider) }
            }
            ConsentCheckStatus.LOADING -> Unit
        }
    }

    private fun showLoading(show: Boolean) {
        loadingIndicator.visibility = if (show) View.VISIBLE else View.GONE
        if (show) hostActivity?.showGreyLoadingOverlay() else hostActivity?.hideGreyLoadingOverlay()
    }

    private fun showDialog(title: Int?, message: Int) {
        val host = hostActivity ?: return
        val builder = AlertDialog.Builder(host).setMessage(message).setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        title?.let { builder.setTitle(it) }
        host.showDialogNowOrOnResume(builder.create())
    }

    private fun showRetryDialog(retry: () -> Unit) {
        privacyConsentSaveFailureAlertDialogFragmentProvider.get()
            .setMyOnRetryClickListener { _, _ -> retry() }
            .show(parentFragmentManager, PrivacyConsentSaveFailureAlertDialogFragment::class.java.simpleName)
    }

    /** The height picker, in inches (67 when none is set yet); the answer is kept in meters. */
    private fun showHeightDialog() {
        val height = viewModel.getUserField(UserPersonalizationField.HEIGHT)
        val dialog = HeightDialog()
        dialog.setArguments(if (height != null) Convert.meterToInch(height) else DEFAULT_HEIGHT.toDouble(), R.string.setHeight)
        dialog.setDialogListener { inches ->
            viewModel.setUserField(UserPersonalizationField.HEIGHT, inches / METER_IN_INCHES)
            updateProfileInfoFromModel()
        }
        dialog.show(parentFragmentManager, HEIGHT_DIALOG_TAG)
    }

    /** The weight picker, in pounds (150 when none is set yet); the answer is kept in kilograms. */
    private fun showWeightDialog() {
        val weight = viewModel.getUserField(UserPersonalizationField.WEIGHT)
        val dialog = WeightPickerDialog()
        dialog.setArguments(if (weight != null) Convert.kgToLbs(weight) else DEFAULT_WEIGHT.toDouble(), R.string.setWeight)
        dialog.setDialogListener { pounds ->
            viewModel.setUserField(UserPersonalizationField.WEIGHT, Convert.lbsToKg(pounds))
            updateProfileInfoFromModel()
        }
        dialog.show(parentFragmentManager, WEIGHT_DIALOG_TAG)
    }

    /** The member's height and weight in the fields; empty (the hint shows) while none is set. */
    private fun updateProfileInfoFromModel() {
        val height = viewModel.getUserField(UserPersonalizationField.HEIGHT)
        heightEditText.setText(if (height == null || height <= 0) "" else heightFormat.format(height, false).uppercase())
        val weight = viewModel.getUserField(UserPersonalizationField.WEIGHT)
        weightEditText.setText(if (weight == null || weight <= 0) "" else weightFormat.getWeightWithoutDecimals(weight))
    }

    /** The chosen photo is copied into the cache, as the older screen did, and kept for the account. */
    private fun loadProfilePhoto(uri: Uri) {
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                try {
                    val name = FILE_PREFIX + SimpleDateFormat(TEMPORARY_PHOTO_DATE_FORMAT, Locale.US).format(Date()) + FILE_FROM
                    File(context.externalCacheDir, name).also { file ->
                        (context.contentResolver.openInputStream(uri) ?: throw IOException("No photo at $uri")).use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                } catch (e: IOException) {
                    MmfLogger.error(PersonalizationUserFragment::class.java, "Photo was not able to be cached", e)
                    null
                }
            }
            if (file == null) {
                Toast.makeText(context, R.string.error_image, Toast.LENGTH_SHORT).show()
            } else {
                viewModel.updateModel(file)
            }
        }
    }

    companion object {
        private const val DEFAULT_HEIGHT = 67
        private const val DEFAULT_WEIGHT = 150
        private const val HEIGHT_DIALOG_TAG = "HeightDialog"
        private const val WEIGHT_DIALOG_TAG = "WeightDialog"
        private const val ATTACHMENT_DIALOG_TAG = "AttachmentDialog"
        private const val FILE_FROM = "Personalization"
        private const val FILE_PREFIX = "IMG_"
        private const val METER_IN_INCHES = 39.3701
        private const val TEMPORARY_PHOTO_DATE_FORMAT = "yyyyMMdd_HHmmss"

        /** The key says enable, as the first commit's other copy of this screen spells it; its value disables. */
        private const val DISABLE_BACK_BUTTON = "enable_back_button"

        @JvmStatic
        fun createArgs(enableBackButton: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(DISABLE_BACK_BUTTON, enableBackButton)
            return bundle
        }
    }
}

/*
 * Builds the chooser dialog from the dialog_profile_photo layout and reports the tapped option to
 * a host-supplied Callback, dismissing the dialog first. Every dismissal is forwarded to a
 * separate listener. A host can therefore tell a plain dismissal from a tap-caused one only by
 * tracking the callback itself. Both listeners are plain fields set by setters, not stored in the
 * fragment's arguments.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.databinding.DialogProfilePhotoBinding

/**
 * The Photo Source Chooser Dialog presents the user with the following two options:
 * 1) Choose photo
 * 2) Take photo
 */
internal class ProfilePhotoDialog : AppCompatDialogFragment() {

  private var styleProvider: UacfStyleProvider? = null
  private var _binding: DialogProfilePhotoBinding? = null
  /**
   * Throws if read before onCreateDialog has bound the view.
   */
  private val binding get() = _binding!!

  private var callback: Callback? = null
  private var onDismissCallback: DialogInterface.OnDismissListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Null when the fragment was built without create().
    styleProvider = arguments?.getParcelable(STYLE_PROVIDER_KEY)
  }

  @SuppressLint("InflateParams")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_profile_photo, null)
    _binding = DialogProfilePhotoBinding.bind(dialogView)

    val dialog: AlertDialog = AlertDialog.Builder(requireActivity())
      .setView(dialogView)
      .create()

    // Clears the window background so only the inflated layout's own drawing shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.takePhotoOption.setOnClickListener { onTakePhotoOptionClick(dialog) }
    binding.choosePhotoOption.setOnClickListener { onChoosePhotoOptionClick(dialog) }
    return dialog
  }

  fun setCallback(callback: Callback) {
    this.callback = callback
  }

  fun setOnDismissCallback(onDismissCallback: DialogInterface.OnDismissListener) {
    this.onDismissCallback = onDismissCallback
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs for every dismissal, including those caused by an option tap.
    onDismissCallback?.onDismiss(dialog)
  }

  private fun onTakePhotoOptionClick(dialog: AlertDialog) {
    // dismiss() posts the dismiss listener, so the host's dismiss handling runs after the chosen
    // option is reported.
    dialog.dismiss()
    callback?.takePhotoClicked()
  }

  private fun onChoosePhotoOptionClick(dialog: AlertDialog) {
    dialog.dismiss()
    callback?.choosePhotoClicked()
  }

  internal interface Callback {
    fun takePhotoClicked()
    fun choosePhotoClicked()
  }

  companion object {
    private const val STYLE_PROVIDER_KEY = "StyleProvider"

    /**
     * Stores the provider in arguments, which the fragment reads back in onCreate.
     */
    fun create(provider: UacfStyleProvider): ProfilePhotoDialog {
      val bundle = Bundle().apply { putParcelable(STYLE_PROVIDER_KEY, provider) }
      return ProfilePhotoDialog().apply { arguments = bundle }
    }
  }
}

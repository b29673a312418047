/*
 * Shows one troubleshooting page: an icon, a title and a subtitle, all taken from a single
 * payload. newInstance stores that payload as a serializable argument. onCreate reads it back
 * before onCreateView turns its resource ids into views. The fragment therefore has to be created
 * through newInstance with a non-null payload.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvadex.android.databinding.FragmentShoeOobeTroubleshootingErrorBinding

class ShoeOobeTroubleshootingErrorFragment : Fragment() {
    private var _binding: FragmentShoeOobeTroubleshootingErrorBinding? = null
    private val binding get() = _binding!!

    private var errorPayload: ShoeConnectionTroubleshootingPayload? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // From API 33 the typed overload is used; older versions use the untyped call and a
            // safe cast, so a value of any other type becomes null.
            errorPayload =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(ERROR_PAYLOAD, ShoeConnectionTroubleshootingPayload::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(ERROR_PAYLOAD) as? ShoeConnectionTroubleshootingPayload
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeOobeTroubleshootingErrorBinding.inflate(inflater, container, false)
        // The image, title and subtitle are resource ids stored on the payload.
        binding.atlasOobeTroubleshootingErrorIcon.setImageResource(errorPayload!!.imageId)
        binding.title.setText(errorPayload!!.titleId)
        binding.subtitle.setText(errorPayload!!.subtextId)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    companion object {
        private const val ERROR_PAYLOAD = "errorPayload"
        /**
         * The payload goes into the arguments bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(payload: ShoeConnectionTroubleshootingPayload?) : ShoeOobeTroubleshootingErrorFragment {
            return ShoeOobeTroubleshootingErrorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ERROR_PAYLOAD, payload)
                }
            }
        }
    }
}

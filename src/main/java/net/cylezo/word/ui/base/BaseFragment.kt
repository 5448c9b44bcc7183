/*
 * Base for fragments that forward analytics events to their host BaseActivity; subclasses declare
 * a layout through layoutRes, while onCreateView keeps the default Fragment behaviour.
 */
package net.cylezo.word.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    @LayoutRes
    abstract fun layoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun logEvent(eventName: String, eventParameters: Map<String, String>? = null) {
        // The fragment must be attached, since requireContext throws otherwise; if the host is not
        // a BaseActivity, the event is dropped silently.
        val activity = requireContext() as? BaseActivity

        activity?.logEvent(eventName, eventParameters)
    }
}

package com.quanevan.trumobile.views.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A fragment with a bound layout and no view model. A toolbar it supplies is handed to a
 * [ReplaceableToolbar] host, with a back arrow when [isBackable].
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    var binding: B? = null
        private set

    protected open val toolbar: Toolbar?
        get() = null

    protected abstract fun getFragmentLayoutResource(): Int

    protected open fun isBackable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated: B = DataBindingUtil.inflate(inflater, getFragmentLayoutResource(), container, false)
        inflated.lifecycleOwner = this
        // Binding variable id 24 is the view (this fragment).
        inflated.setVariable(24, this)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = toolbar
        val host = activity
        if (toolbar != null && host is ReplaceableToolbar) {
            host.setToolbar(toolbar)
            (host as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(isBackable())
        }
    }
}

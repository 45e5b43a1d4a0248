/*
 * Presents the guide screen, which has a checkbox tied to IS_SHOW_GUIDE and a button in the
 * primary color that opens the system settings. preferenceUtil is injected in onCreate, before
 * onCreateView reads it. startMe packs the title into the arguments, and the toolbar getter reads
 * it back each time it is called.
 */
package com.quanevan.trumobile.views.pinkcard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentGuidInformationBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingFragment
import javax.inject.Inject

/**
 * How to keep and show the pink card. "Don't show again" turns IS_SHOW_GUIDE off, after which the
 * pink card's guide button opens the system settings directly.
 */
class GuidInformationFragment : BaseBindingFragment<FragmentGuidInformationBinding>() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val binding = binding!!
        // A checked box means the stored flag is false. When nothing is stored, the default of
        // true leaves the box unchecked.
        binding.dontShowAgainCb.isChecked = !preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_SHOW_GUIDE, true)
        // The listener is added after isChecked is set, so restoring the saved state does not
        // write it back.
        binding.dontShowAgainCb.setOnCheckedChangeListener { _, checked ->
            preferenceUtil.editValue(PreferenceUtil.DefaultKeys.IS_SHOW_GUIDE, !checked)
        }
        binding.openSettingsBtn.setBackgroundColor(Color.parseColor(preferenceUtil.getPrimaryColor()))
        binding.openSettingsBtn.setOnClickListener { startActivity(Intent(Settings.ACTION_SETTINGS)) }
        return view
    }

    override val toolbar: Toolbar?
        get() = binding?.toolBar?.apply { title = requireArguments().getString(EXTRA_TITLE) }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_guid_information

    companion object {
        private const val EXTRA_TITLE = "extra_guide_title"

        @JvmStatic
        fun startMe(title: String?) = GuidInformationFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_TITLE, title) }
        }
    }
}

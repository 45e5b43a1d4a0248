/*
 * Settings screen with two radio buttons, English and French. The checked button comes from the
 * stored default language. Picking one sends it to the server through the view model. Only when
 * the server returns the saved language does applyLanguage store it in the preferences, set
 * ApiConfig.LANGUAGE and update the activity's resources. A failed save changes nothing locally.
 */
package com.quanevan.trumobile.views.home.more.mylanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.quanevan.truKMM.network.ApiConfig
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentLanguageSettingsBinding
import com.quanevan.trumobile.utils.LanguageUtils
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import javax.inject.Inject

/**
 * English or French. Once the server has saved the pick it becomes the app's language, marked as
 * chosen by hand, and the screen is rebuilt so every text follows.
 */
class LanguageSettingsFragment : BaseBindingViewModelFragment<LanguageSettingsViewModel, FragmentLanguageSettingsBinding>() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /**
     * Injection fills preferenceUtil, and it must run before onCreateView reads it.
     */
    override fun onInjection(): Runnable = Runnable {
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
    }

    override fun setupViewModelFactory(): ViewModelProvider.Factory =
        LanguageSettingsViewModelFactory(MySharpApplication.getMySharpApplication().apiComponent)

    override fun getVMClass(): Class<LanguageSettingsViewModel> = LanguageSettingsViewModel::class.java

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_language_settings

    override fun getToolbar(): Toolbar = binding.toolBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Any stored value other than "fr", including null, checks English.
        val french = preferenceUtil.getDefaultLanguage() == FRENCH
        binding.englishRb.isChecked = !french
        binding.frenchRb.isChecked = french
        // The listener is attached after the initial checks, so setting them does not send a
        // language change to the server.
        binding.languageRg.setOnCheckedChangeListener { _, checkedId ->
            viewModel.changeLanguage(if (checkedId == R.id.french_rb) FRENCH else ENGLISH)
        }
        // The value applied is the one the server returned, not the button that was tapped.
        viewModel.languageChangedLiveData.observe(viewLifecycleOwner) { language -> applyLanguage(language) }
        return view
    }

    /**
     * Preferences and ApiConfig are set before the resources update, so whatever the update
     * rebuilds reads the new language.
     */
    private fun applyLanguage(language: String) {
        preferenceUtil.setNewLanguage(language)
        preferenceUtil.setIsLanguageChangedManual(true)
        preferenceUtil.setDefaultLanguage(language)
        // Later API requests carry this language.
        ApiConfig.LANGUAGE = language
        LanguageUtils.updateResources(requireActivity(), language, true)
    }

    companion object {
        private const val ENGLISH = "en"
        private const val FRENCH = "fr"

        @JvmStatic
        fun newInstance() = LanguageSettingsFragment()
    }
}

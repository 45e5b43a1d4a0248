/*
 * Shows a user's alerts in a tabbed pager and picks between content and an empty state.
 * onCreateView resolves the user id, and onStart, which runs later in the lifecycle, asks the view
 * model to load alerts for it. Two results come back: a non-empty alerts list makes setupAdapter
 * build the pager, and the showAlertsTab flag fills alertsScreen and chatScreen, which
 * hideProgress and showTabs turn into a state and a selected page. Both screen fields are -1 until
 * known, and onResume sets them back to -1.
 */
package com.quanevan.trumobile.views.home.more.my_messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMyMessagesBinding
import com.quanevan.trumobile.models.ModularChatSession
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class MyMessagesFragment : BaseBindingViewModelFragment<MyMessagesViewModel, FragmentMyMessagesBinding>() {
    var myMessagesAdapter: MyMessagesAdapter? = null
    override fun getFragmentLayoutResource(): Int = R.layout.fragment_my_messages
    override fun getVMClass(): Class<MyMessagesViewModel> = MyMessagesViewModel::class.java
    /**
     * The view-model factory is built from the application's apiComponent.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory = MyMessagesVMFactory(
        MySharpApplication.mySharpApplication.apiComponent
    )

    companion object {
        @JvmStatic
        fun newInstance(): MyMessagesFragment {
            return MyMessagesFragment().apply {
                val args = Bundle()
                arguments = args
            }
        }
    }

    var userId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer is tied to the fragment rather than its view. With alerts, alertsScreen =
        // 1 and chatScreen = 0, so showTabs picks "content" and page 1; with no alerts both are 0
        // and the empty state shows.
        viewModel.showAlertsTab.observe(this, androidx.lifecycle.Observer {
            alertsScreen = if (it) 1 else 0
            chatScreen = 0
            hideProgress()
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadAlerts(userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The progress state stays up until showTabs replaces it.
        binding.stateful.state = "progress"
        // Injection must come before the preferenceUtil reads below, which assert the field is
        // non-null.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
        // In impersonation mode the impersonated client's id replaces the signed-in user's own id.
        if (preferenceUtil!!.getBoolean(DefaultKeys.IS_IMPERSONATE_MODE, false))
            userId = preferenceUtil!!.getInt(DefaultKeys.IMPERSONATED_CLIENT_ID).toLong()
        else {
            // The stored id is encrypted. If any crypto, keystore or I/O exception occurs, it is
            // printed and userId keeps its previous value, which is null on a fresh instance.
            try {
                val decryptedUserId = Cryptography(context).decryptData(
                    preferenceUtil!!.getString(DefaultKeys.USER_ID)
                )
                userId = decryptedUserId.toLong()
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnrecoverableEntryException) {
                e.printStackTrace()
            } catch (e: CertificateException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: InvalidAlgorithmParameterException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: NoSuchProviderException) {
                e.printStackTrace()
            } catch (e: BadPaddingException) {
                e.printStackTrace()
            } catch (e: IllegalBlockSizeException) {
                e.printStackTrace()
            }
        }

        // The observer is bound to viewLifecycleOwner, so it ends with the view. Each non-empty
        // list rebuilds the adapter, and empty lists are ignored.
        viewModel.alertsLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                setupAdapter()
            }
        })

        return view
    }

    @JvmField
    @Inject
    var preferenceUtil: PreferenceUtil? = null

    /**
     * For both fields, -1 means no result yet, 0 means nothing to show and 1 means the tab has
     * content.
     */
    var alertsScreen = -1
    var chatScreen = -1

    /**
     * The alerts value is asserted non-null, which holds because this is only called from the
     * observer after a non-empty list arrives. Chat sessions are always passed as an empty list.
     */
    private fun setupAdapter() {
        val sessionsList = arrayListOf<ModularChatSession>()
        val alertsList = viewModel.alertsLiveData.value!!
        myMessagesAdapter = MyMessagesAdapter(childFragmentManager, alertsList, sessionsList)
        // Passing true lets the tab strip refresh when the adapter is set on the pager just below.
        binding.tabs.setupWithViewPager(
            binding.viewPagerMessages,
            true
        )
        binding.viewPagerMessages.adapter = myMessagesAdapter
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild them.
        binding.viewPagerMessages.offscreenPageLimit = 2
    }

    /**
     * Both flags are reset here, so each return to the screen waits for a new showAlertsTab value
     * before hideProgress acts.
     */
    override fun onResume() {
        super.onResume()
        alertsScreen = -1
        chatScreen = -1
    }

    /**
     * The title is set each time the toolbar is requested.
     */
    override fun getToolbar(): Toolbar {
        binding.toolbar.title = getString(R.string.notifications_more)
        return binding.toolbar
    }

    private fun hideProgress() {
        // Only once both flags are known (not -1) is the progress state replaced.
        if (alertsScreen != -1 && chatScreen != -1) {
            showTabs()
        }
    }

    private fun showTabs() {
        // A sum of 2 means both tabs have content, so the tab strip is shown. With one of them,
        // that page is selected directly while the strip keeps its current visibility: page 1 is
        // alerts and page 0 is chat.
        if (alertsScreen + chatScreen >= 2) {
            binding.stateful.state = "content"
            binding.tabs.visibility = View.VISIBLE
        } else if (alertsScreen == 1) {
            binding.stateful.state = "content"
            binding.viewPagerMessages.currentItem = 1
        } else if (chatScreen == 1) {
            binding.stateful.state = "content"
            binding.viewPagerMessages.currentItem = 0
        } else {
            binding.stateful.state = "empty_notifications"
        }
    }
}

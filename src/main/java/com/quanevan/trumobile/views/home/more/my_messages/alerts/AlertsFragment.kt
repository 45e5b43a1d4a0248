/*
 * Shows the user's alerts in an expandable list, with one group per notification and its body as
 * the only child row, and keeps the app icon's badge count in step. onCreate works out the user
 * id, taking the impersonated client id from preferences or else decrypting the stored user id,
 * and then subscribes to three view-model streams. onStart and the offline retry button then ask
 * the view model to load alerts for that id. Each new list rebuilds the adapter, each read event
 * lowers the stored badge count by one, and each badge update is saved and pushed to the launcher
 * icon.
 */
package com.quanevan.trumobile.views.home.more.my_messages.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentAlertsBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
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
import me.leolin.shortcutbadger.ShortcutBadger

class AlertsFragment : BaseBindingViewModelFragment<AlertsViewModel, FragmentAlertsBinding>() {
    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    /**
     * Stays null when one of the caught crypto or IO exceptions is thrown during decryption, and
     * that null is then passed to loadAlerts.
     */
    var userId: Long? = null

    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        // A missing ALERTS_LIST argument, as from newInstance(), reads as an empty string, which
        // the factory turns into an empty list; newInstance(String?) does the same for null.
        assert(arguments != null)
        return AlertsViewModelFactory(
            MySharpApplication.mySharpApplication.apiComponent,
            requireArguments().getString(
                ALERTS_LIST, ""
            )!!
        )
    }

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_alerts
    }

    override fun getVMClass(): Class<AlertsViewModel> {
        return AlertsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the next line reads preferenceUtil, because reading the
        // lateinit field before it is set throws.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
        // In impersonation mode the stored int id of the impersonated client is used instead of
        // the logged-in user's encrypted id.
        if (preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)) {
            userId =
                preferenceUtil.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID).toLong()
        } else {
            try {
                val userIdStr = Cryptography(context)
                    .decryptData(preferenceUtil.getString(PreferenceUtil.DefaultKeys.USER_ID))
                userId = userIdStr.toLong()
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

        // The fragment itself is the lifecycle owner, so these observers live until the fragment
        // is destroyed rather than being tied to its view.
        viewModel!!.alertsLiveData.observe(this) { alertList -> this.displayAlertList(alertList) }

        viewModel!!.badgeCounts.observe(this) { this.changeBadgeCount(it) }

        viewModel!!.onAlertRead.observe(this) { this.decreaseBadgeCount(it) }
    }

    /**
     * Works out userId again in the same way as onCreate, then builds the rows. For example, two
     * notifications with bodies "A" and "B" give childList [["A"], ["B"]], so each group expands
     * to one row holding its body.
     */
    private fun displayAlertList(alertList: List<NotificationModel>) {
        val isImpersonateMode =
            preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)
        if (isImpersonateMode) {
            userId = preferenceUtil.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID).toLong()
        } else {
            try {
                val userIdStr = Cryptography(context)
                    .decryptData(preferenceUtil.getString(PreferenceUtil.DefaultKeys.USER_ID))
                userId = userIdStr.toLong()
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

        val childList: MutableList<List<String?>> = mutableListOf()
        for (notificationModel in alertList) {
            val alertItems: MutableList<String?> = mutableListOf()
            alertItems.add(notificationModel.body)
            childList.add(alertItems)
        }
        val adapter = NewAlertsAdapter(
            requireActivity(), alertList,
            childList, viewModel!!, isImpersonateMode
        )
        // A new adapter and a new expand listener replace the old ones on every emission, so
        // previousGroup starts again at -1 for each new list.
        binding!!.alertExList.setAdapter(adapter)
        // Keeps only one group expanded at a time
        binding!!.alertExList
            .setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
                // -1 marks that no group has been expanded since this listener was set.
                var previousGroup: Int = -1
                override fun onGroupExpand(groupPosition: Int) {
                    if (groupPosition != previousGroup) binding!!.alertExList.collapseGroup(
                        previousGroup
                    )
                    previousGroup = groupPosition
                }
            })
    }

    /**
     * Reads the stored count and applies one less. When the stored count is 3, the badge becomes
     * 2. When it is 0, the result of -1 is dropped, so the stored count is never lowered below
     * zero.
     */
    private fun decreaseBadgeCount(read: Boolean) {
        val count = preferenceUtil.getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER) - 1
        if (count >= 0) {
            changeBadgeCount(count)
        }
    }

    /**
     * The value is saved first so that the next decreaseBadgeCount counts down from it. The
     * application context is passed to ShortcutBadger, so the call does not depend on this
     * fragment still being attached.
     */
    private fun changeBadgeCount(badges: Int) {
        preferenceUtil.editValue(PreferenceUtil.DefaultKeys.BADGES_NUMBER, badges)
        ShortcutBadger.applyCount(MySharpApplication.mySharpApplication.applicationContext, badges)
    }

    /**
     * Loading runs on every start, so coming back to the screen refreshes the list using the
     * userId resolved in onCreate.
     */
    override fun onStart() {
        super.onStart()
        viewModel!!.loadAlerts(userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Retry repeats the same load with the current userId.
        setOfflineRetryOnClickListener { retry -> viewModel!!.loadAlerts(userId) }
        return view
    }

    companion object {
        /**
         * This bundle key is shared by both newInstance overloads and by setupViewModelFactory.
         */
        private const val ALERTS_LIST = "ALERTS_FIELD"

        @JvmStatic
        fun newInstance(alertsList: String?): Fragment {
            val fragment = AlertsFragment()
            val args = Bundle()
            // A null list is stored as an empty string, which the factory parses into an empty
            // list.
            args.putString(ALERTS_LIST, alertsList ?: "")
            fragment.arguments = args
            return fragment
        }

        fun newInstance(): AlertsFragment {
            val fragment = AlertsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

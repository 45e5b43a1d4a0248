/*
 * Shows the paged history of change requests for one user, resolving that user's id once when the
 * fragment is created. In impersonation mode the id comes from a stored client id, and otherwise
 * from a decrypted preference. On each resume the fragment builds a fresh adapter, observes the
 * ViewModel's LiveData and requests the current page. Scrolling to the end asks the ViewModel for
 * the next page, and onPause empties both the adapter and the local list. The local list, the
 * adapter and isLoadingPage have to change together: the scroll check relies on the local list's
 * size matching the number of rows shown.
 */
package com.quanevan.trumobile.views.home.changeshistory

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentChangesHistoryBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.changes.ChangesTabsFragment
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

class ChangesHistoryFragment :
    BaseBindingViewModelFragment<ChangesHistoryViewModel, FragmentChangesHistoryBinding>() {

    private var changesAdapter: ChangesHistoryAdapter? = null
    var cryptography: Cryptography? = null

    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null
    var userId: Long? = null
    /**
     * Mirrors what the adapter has received; the scroll listener compares its size with the last
     * visible position to detect the end of the list.
     */
    val schemaHistoryModels = mutableListOf<ClaimModel>()
    /**
     * Set when a next page is requested and cleared when any page arrives, so scrolling starts at
     * most one page request at a time.
     */
    private var isLoadingPage = false

    override fun setupViewModelFactory(): ViewModelProvider.Factory =
        ChangesHistoryViewModelFactory()

    override fun getVMClass(): Class<ChangesHistoryViewModel> = ChangesHistoryViewModel::class.java

    override fun getFragmentLayoutResource() = R.layout.fragment_changes_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // preferenceUtil is only read after the inject call below fills the @Inject field.
        cryptography = Cryptography(context)
        MySharpApplication.getMySharpApplication().appComponent.inject(this);
        // With impersonation on, userId is the impersonated client id; otherwise the stored
        // USER_ID is decrypted and parsed as a Long.
        if (preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)) {
            userId =
                (preferenceUtil!!.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID)).toLong()
        } else {
            // Any of the listed crypto or keystore errors is printed and leaves userId null, and
            // that null is then passed to every getChangesHistory call.
            try {
                preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.USER_ID)?.let { encryptedId ->
                    cryptography!!.decryptData(encryptedId).toLong()
                }?.let {
                    userId = it
                }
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

        // Retries the fetch with the resolved userId; onResume sets this listener again.
        setOnConnectionErrorClickListener {
            viewModel!!.getChangesHistory(userId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        // The onboarding flag is written as soon as the sequence starts, so this runs only on the
        // first view creation while the preference reads false.
        if (isOnBoardingFirstRun()) {
            startOnBoarding();
        }
        return view
    }

    /**
     * Clearing here pairs with onResume, which builds a fresh adapter and fetches again, so each
     * resume starts from an empty list, with no page still being loaded.
     */
    override fun onPause() {
        super.onPause()
        changesAdapter!!.clearData()
        schemaHistoryModels.clear()
        isLoadingPage = false
        // onCleared is called directly on every pause, and onResume then observes and fetches on
        // the same viewModel again.
        viewModel!!.onCleared()

    }

    override fun onResume() {
        super.onResume()
        initRv()
        // Tied to this fragment's lifecycle; each page goes to both the adapter and
        // schemaHistoryModels so their sizes match, and a null page throws.
        viewModel!!.changeHistoryLiveData!!.observe(this, Observer {
            changesAdapter!!.addData(it)
            schemaHistoryModels.addAll(it!!)
            isLoadingPage = false
        })
        setOnConnectionErrorClickListener {
            viewModel!!.getChangesHistory(userId)
        }
        setOfflineRetryOnClickListener {
            viewModel!!.getChangesHistory(userId)
        }

        // Starts the fetch whose result comes back through the observer above.
        viewModel!!.getChangesHistory(userId)
        // The cast is nullable, so without a parent the changes click does nothing; a parent of
        // another type throws ClassCastException here.
        val parentFragment =
            parentFragment as ChangesTabsFragment?

        setChangesClickListener {
            if (parentFragment != null) {
                parentFragment.binding!!.run{
                // Switches the parent's pager to its first tab.
                viewPager.currentItem = 0}

            }
        }
    }
    /**
     * Shows the refresh indicator, starts a fetch and hides the indicator again within the same
     * call.
     */
    private fun refresh(){
        binding!!.refreshChang.isRefreshing = true
        viewModel!!.getChangesHistory(userId)
        binding!!.refreshChang.isRefreshing = false
    }

    /**
     * onBoardingFinished is recorded right after start, without waiting for the sequence to end.
     */
    private fun startOnBoarding() {
        TapTargetSequence(requireActivity())
            .targets(
                getTargets()
            )
            .start()

        onBoardingFinished()
    }

    fun getTargets(): List<TapTarget> {
        val targets: ArrayList<TapTarget> = ArrayList()

        return targets
    }

    fun isOnBoardingFirstRun(): Boolean {
        // First run holds while PREF_ONBOARDING_CHANGES reads false.
        return !preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.PREF_ONBOARDING_CHANGES)
    }

    fun onBoardingFinished() {
        preferenceUtil!!.editValue(PreferenceUtil.DefaultKeys.PREF_ONBOARDING_CHANGES, true)
    }

    /**
     * Builds a new adapter over a new empty list on each resume; without an activity,
     * changesAdapter keeps its earlier value. The activity must be a HomeActivity, which supplies
     * the icon colour.
     */
    private fun initRv() {

        var list: MutableList<ClaimModel> = ArrayList()
        if (activity != null) {
            val activity: HomeActivity = activity as HomeActivity
            changesAdapter = ChangesHistoryAdapter(
                itemIconColor = activity.primaryColor,
                schemaDataList = list,
                language = preferenceUtil!!.newLanguage,
                isClaims = false
            )
        }
        binding!!.changesHistoryRv.apply {
            val manager = LinearLayoutManager(this@ChangesHistoryFragment.context)
            layoutManager = manager
            adapter = changesAdapter
            // Load the next page once the last item is fully visible; the listener of an earlier
            // resume is replaced.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // With 10 items loaded the trigger is position 9; with none loaded it compares
                    // against -1, which the manager returns when no item is completely visible.
                    if (manager.findLastCompletelyVisibleItemPosition() == schemaHistoryModels.size - 1) {
                        // Advances the page while currentPage is before lastPage and no page is
                        // loading, then fetches it after 1000 ms.
                        if (!isLoadingPage && (viewModel!!.currentPage < viewModel!!.lastPage)) {
                            isLoadingPage = true
                            viewModel!!.nextPage()
                            // Handler() binds to the current thread's looper, here the main thread
                            // because scroll callbacks run there; the delayed fetch uses the page
                            // set by nextPage.
                            val handler = Handler()

                            handler.postDelayed(
                                {
                                    viewModel!!.getChangesHistory(userId)
                                },
                                1000
                            )
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                }
            })
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments; all of its setup happens in the lifecycle
         * callbacks.
         */
        @JvmStatic
        fun newInstance(): ChangesHistoryFragment = ChangesHistoryFragment()
    }
}

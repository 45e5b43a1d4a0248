/*
 * Shows the signed-in or impersonated user's claim history as an endlessly scrolling list and
 * reloads it each time the fragment resumes. onCreateView injects preferences, builds the list,
 * and resolves userId, either from the impersonated client id or by decrypting the stored user id.
 * onResume observes the view model's page data and appends each page both to the adapter and to
 * schemaHistoryModels. The scroll listener compares against schemaHistoryModels to detect the end
 * of the list and request the next page. onPause empties the adapter and the loading flag, and
 * onResume clears schemaHistoryModels, so both lists start empty.
 */
package com.quanevan.trumobile.views.home.claims.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentClaimsHistoryBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.claims.ClaimsTabsFragment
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

class ClaimsHistoryFragment : BaseBindingViewModelFragment<ClaimsHistoryViewModel, FragmentClaimsHistoryBinding>() {

    private var adapter: ClaimsHistoryAdapter? = null

    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    var userId: Long? = null
    val schemaHistoryModels: MutableList<ClaimModel> = ArrayList()
    /**
     * True from a next-page request until its data arrives, so scrolling cannot queue duplicate
     * requests.
     */
    private var isLoadingPage = false

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_claims_history
    }

    override fun getVMClass(): Class<ClaimsHistoryViewModel> {
        return ClaimsHistoryViewModel::class.java
    }

    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        return ClaimsHistoryViewModelFactory(MySharpApplication.mySharpApplication.getApiComponent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Injection has to run before initRv and the preference reads below, because both
        // dereference preferenceUtil.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
        initRv()
        // In impersonation mode the impersonated client's int id is used. Otherwise the stored
        // USER_ID is decrypted and parsed.
        if (preferenceUtil!!.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)) {
            userId = preferenceUtil!!.getInt(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_ID).toLong()
        } else {
            // Any of the caught failures is printed and leaves userId null, and the history
            // requests below are then made with a null id.
            try {
                val cryptography = Cryptography(context)
                preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.USER_ID)?.let {
                    userId = cryptography.decryptData(it).toLong()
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
        return view
    }

    override fun onResume() {
        super.onResume()
        // This keeps schemaHistoryModels in step with the adapter list that onPause emptied, so
        // the scroll check compares matching sizes.
        schemaHistoryModels.clear()
        // Each emitted page is appended, not swapped in, so rows build up across pages. Resetting
        // isLoadingPage then allows the next page request.
        viewModel!!.claimsHistoryMutable!!.observe(this, Observer { it ->
            adapter!!.addData(it)
            schemaHistoryModels.addAll(it!!)
            isLoadingPage = false
        })

        // Both retry handlers re-request the view model's current page for the same userId.
        setOnConnectionErrorClickListener(View.OnClickListener {
            viewModel!!.getClaimsHistory(userId)
        })
        setOfflineRetryOnClickListener(View.OnClickListener {
            viewModel!!.getClaimsHistory(userId)
        })


        viewModel!!.getClaimsHistory(userId)
        // With no parent fragment the cast yields null and the click does nothing. A parent of
        // another type makes the cast throw.
        var tabsFragment = parentFragment as ClaimsTabsFragment?
        setClaimsClickListener(View.OnClickListener {
            tabsFragment?.run {
                // Switches the parent's pager to its first tab.
                binding!!.viewPager.currentItem = 0
            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Dropping rows on pause means the next resume shows only freshly loaded data, with no
        // page still being loaded.
        adapter?.clearData()
        isLoadingPage = false
        viewModel!!.onCleared()
    }

    private fun refresh() {
        // The indicator is turned off right after the request call returns and is not tied to the
        // observer receiving data.
        binding!!.refreshClaims.isRefreshing = true
        viewModel!!.getClaimsHistory(userId)
        binding!!.refreshClaims.isRefreshing = false
    }

    private fun initRv() {
        // The adapter works on this list, which is separate from schemaHistoryModels. Both receive
        // the same pages, so their sizes match.
        val schemaDataModels: MutableList<ClaimModel> = ArrayList()
        // The adapter is created only when the fragment has an activity, and that activity is cast
        // to HomeActivity to read its primaryColor.
        if (activity != null)
            adapter = ClaimsHistoryAdapter((activity as HomeActivity).primaryColor,
                    schemaDataModels, preferenceUtil!!.getNewLanguage(), true)
        val llmanager = LinearLayoutManager(activity)
        binding!!.claimsHistoryRv.layoutManager = llmanager
        binding!!.claimsHistoryRv.adapter = adapter
        binding!!.claimsHistoryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // With an empty list, size - 1 is -1, which matches RecyclerView.NO_POSITION, so a
            // page can be requested even when no row is fully visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the last item is fully visible
                if (llmanager.findLastCompletelyVisibleItemPosition() == schemaHistoryModels.size - 1) {
                    // Example: with 10 rows, row 9 becoming fully visible advances and requests
                    // the next page, as long as currentPage is before lastPage and no page is
                    // loading.
                    if (!isLoadingPage && viewModel!!.currentPage < viewModel!!.lastPage) {
                        // The flag is set before the request so that repeated onScrolled calls at
                        // the bottom send only one request.
                        isLoadingPage = true
                        // The page is advanced first so that the request below asks for the new
                        // page.
                        viewModel!!.nextPage()
                        viewModel!!.getClaimsHistory(userId)
                    }
                }
            }
        })
    }

    /**
     * Takes no arguments; all state is built in onCreateView and onResume.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ClaimsHistoryFragment {
            return ClaimsHistoryFragment()
        }
    }
}

/*
 * Feeds a RecyclerView with one card per policy followed by a single trailing add-policy button
 * row, so the item count is the policy list size plus one. Each card binds its model through data
 * binding, styles itself with the hosting activity's primary color, shows either a decoded
 * provider logo or the provider name, and builds a nested, non-scrolling units list with its own
 * adapter. Clicks on the button row and on a card's recent-documents button go to
 * PoliciesListListener, while unit clicks go to the listener handed to the nested adapter. The
 * adapter keeps the caller's mutable list and setPolicies changes it in place.
 */
package com.quanevan.trumobile.views.home.myinsurance.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.PolicyCardItemBinding
import com.quanevan.trumobile.utils.BitmapUtils
import com.quanevan.trumobile.utils.RoundedGradientDrawable
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.home.HomeActivity

class PoliciesUnitsRVAdapter(
    private val policies: MutableList<PolicyPresentationModel>,
    private val mListener: PoliciesListListener,
    private val itemsListener: PolicyUnitsRVAdapter.UnitsListListener,
    private val context: FragmentActivity?
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids come from getItemId, which gives each card its policy id and the button row
        // its position.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // The slot one past the last policy is the button; with 3 policies, position 3 is
        // ADD_POLICY_BTN_VW and positions 0 to 2 are POLICY_VIEW.
        return if (position == policies.size) {
            ADD_POLICY_BTN_VW
        } else POLICY_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == POLICY_VIEW) {
            val binding: PolicyCardItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.policy_card_item, parent, false)
            ViewHolder(binding)
        } else {
            val v = inflater.inflate(R.layout.add_policy_btn, parent, false)
            ButtonViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The button row is skipped here because ButtonViewHolder sets its click listener once,
        // when it is created.
        if (holder is ViewHolder) {
            holder.bind(policies[position])
            // initRVUnits reads policies[position] again, so it sees the same model that bind just
            // set.
            holder.initRVUnits(position)
        }
    }

    override fun getItemCount(): Int {
        return policies.size + 1
    }

    fun setPolicies(policies: List<PolicyPresentationModel>?) {
        // A null or empty list is ignored while the adapter still holds policies, so the current
        // cards stay; any non-empty list replaces them.
        if (Utils.isNullOrEmpty(policies) && !Utils.isNullOrEmpty(this.policies)){
            return
        }
        this.policies.clear()
        this.policies.addAll(policies.orEmpty())
        // Every row is rebound, the button row included.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: PolicyCardItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(policy: PolicyPresentationModel) {
            binding.policy = policy
            binding.view = this
        }

        /**
         * Layout click handler reached through binding.view; it needs the constructor's context to
         * be non-null, otherwise the !! throws.
         */
        fun onNoPaymentIconClicked(view: View) {
            Toast.makeText(
                view.context,
                context!!.resources.getString(R.string.no_payment_avail_msg), Toast.LENGTH_LONG
            ).show()
        }

        fun effectiveDateClicked(view: View) {
            Toast.makeText(
                view.context,
                context!!.resources.getString(R.string.policy_effective_date),
                Toast.LENGTH_LONG
            ).show()
        }

        fun expiryDateClicked(view: View) {
            Toast.makeText(
                view.context,
                context!!.resources.getString(R.string.policy_expire_data),
                Toast.LENGTH_LONG
            ).show()
        }

        fun lastUpdateClicked(view: View) {
            Toast.makeText(
                view.context,
                context!!.resources.getString(R.string.last_update_msg),
                Toast.LENGTH_LONG
            ).show()
        }

        internal fun initRVUnits(position: Int) {
            val context = binding.root.context
            // The units list sits inside the policy card and doesn't scroll on its own
            val layoutManager: RecyclerView.LayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }

            // The cast throws ClassCastException unless the card's view context is a HomeActivity.
            val activity: HomeActivity = context as HomeActivity
            val primaryColor = activity.primaryColor

            binding.futurePolicyLayout.background.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
            binding.notAvailableIcon.background.setColorFilter(activity.primaryColor, PorterDuff.Mode.SRC_ATOP);

            val policy = policies[position]
            // Only future policies change the banner visibility, the exclamation button's listener
            // and the card border here.
            if (policy.isFuturePolicy) {
                binding.futurePolicyLayout.visibility = View.VISIBLE
                binding.exclamationBtn.setOnClickListener {
                    showMessage()
                }

                val cardLayout = binding.policyCardLayout
                setStrokeColor(cardLayout, primaryColor)
            }

            if (policy.policyProviderLogo != null) {
                if (!Utils.isEmpty(policy.policyProviderLogo)) {
                    // The logo is a data URI; only the part after the comma is base64
                    val policyLogoBase64 =
                            policy.policyProviderLogo!!.substring(policy.policyProviderLogo!!.indexOf(",") + 1);
                    val bitmap: Bitmap? = BitmapUtils.decodeBase64ToBitmap(policyLogoBase64)
                    // When decoding yields null, the logo view is still made visible but no new
                    // bitmap is set on it.
                    if (bitmap != null) {
                        binding.insuranceProviderLogo.setImageBitmap(bitmap)
                    }

                    binding.insuranceProvider.visibility = View.GONE
                    binding.insuranceProviderLogo.visibility = View.VISIBLE
                } else {
                    binding.insuranceProvider.visibility = View.VISIBLE
                    binding.insuranceProvider.text = policy.policyProvider
                    binding.insuranceProviderLogo.visibility = View.GONE
                }
            } else {
                binding.insuranceProvider.visibility = View.VISIBLE
                binding.insuranceProvider.text = policy.policyProvider
                binding.insuranceProviderLogo.visibility = View.GONE
            }

            layoutManager.isItemPrefetchEnabled = false
            binding.rvUnits.layoutManager = layoutManager
            val dividerDrawable = context.resources.getDrawable(R.drawable.rv_divider)
            val spaceItemDecoration = VerticalSpaceItemDecoration(dividerDrawable)
            // Holders are reused across binds, so a divider is added only while the nested list
            // has no decoration yet.
            if (binding.rvUnits.itemDecorationCount == 0) binding.rvUnits.addItemDecoration(spaceItemDecoration)
            // Each bind creates a new nested adapter for this policy's units and passes the
            // primary color to it.
            binding.rvUnits.adapter =
                    PolicyUnitsRVAdapter(
                        policy.units,
                        policy,
                        itemsListener,
                        primaryColor
                    )
            // Applies binding.policy right away instead of on the next frame, before the holder is
            // shown.
            binding.executePendingBindings()
            binding.recentDocBtn.setOnClickListener {
                // The lambda captures the bind-time position and reads policies when the click
                // happens.
                mListener.onRecentDocumentClicked(
                        policies[position].policyNumber,
                        policies[position].policyId,
                        policies[position].isFuturePolicy
                )
            }
        }

        private fun showMessage() {
            Toast.makeText(
                    context!!,
                    context!!.getString(R.string.this_policy_is_not_yet_in_effect),
                    Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * The stroke color is applied to the card at the moment this is called.
         */
        private fun setStrokeColor(view: LinearLayout, strokeColor: Int) {
            val white = "#ffffffff"
            val color = Color.parseColor(white)
            // Passes white for the three color arguments and the given color as the stroke color.
            view.setBackgroundDrawable(RoundedGradientDrawable(color, color, color, 2, strokeColor, 20f))
        }
    }

    inner class ButtonViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
        init {
            bind(view)
        }

        fun bind(view: View) {
            view.setOnClickListener {
                mListener.onAddPolicyClicked()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // With 2 policies, positions 0 and 1 return their policy ids, and the button at position 2
        // returns 2.
        return if (position < policies.size) {
            policies[position].policyId
        } else {
            position.toLong()
        }
    }

    /**
     * Callbacks the host implements to receive the adapter's row-level clicks.
     */
    interface PoliciesListListener {
        fun onAddPolicyClicked()
        /**
         * Receives the clicked card's policy number, id and future flag, read from policies at
         * click time.
         */
        fun onRecentDocumentClicked(policyNumber: String?, policyId: Long, isFuture: Boolean)
    }

    companion object {
        /**
         * View type ids that getItemViewType returns and onCreateViewHolder checks.
         */
        private const val POLICY_VIEW = 1
        private const val ADD_POLICY_BTN_VW = 2
    }

}

/*
 * Shows insurance policy cards in a RecyclerView, followed by one trailing add-policy button row.
 * Each card is bound through data binding and tinted with the hosting HomeActivity's primary
 * color. A card shows either the provider name or a logo decoded from base64, and it holds a
 * nested, non-scrolling units list driven by FuturePolicyUnitsRVAdapter. A tap on the
 * recent-documents button reaches FuturePoliciesListListener with the policy's number, id and
 * future flag, while unit events go to itemsListener. The adapter owns the policy list and
 * replaces its contents in place through setPolicies.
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
import com.quanevan.trumobile.databinding.PolicyFutureCardItemBinding
import com.quanevan.trumobile.utils.BitmapUtils
import com.quanevan.trumobile.utils.RoundedGradientDrawable
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.home.HomeActivity

class FuturePoliciesUnitsRVAdapter(
    private val policies: MutableList<PolicyPresentationModel>,
    private val mListener: FuturePoliciesListListener,
    private val itemsListener: FuturePolicyUnitsRVAdapter.UnitsListListener,
    private val context: FragmentActivity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Stable ids come from getItemId: the policy id for a card row, and the row's position for
        // the button row.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // The button takes the one extra position equal to policies.size. With 3 policies,
        // positions 0 to 2 are cards and position 3 is the button.
        return if (position == policies.size) ADD_POLICY_BTN_VW else POLICY_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == POLICY_VIEW) {
            val binding: PolicyFutureCardItemBinding = DataBindingUtil
                .inflate(inflater, R.layout.policy_future_card_item, parent, false)
            ViewHolder(binding)
        } else {
            ButtonViewHolder(inflater.inflate(R.layout.add_policy_btn, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Button holders carry no data, so only policy holders are bound.
        if (holder is ViewHolder) {
            holder.bind(policies[position])
            // initRVUnits indexes policies again by position, so position must be below
            // policies.size.
            holder.initRVUnits(position)
        }
    }

    override fun getItemCount(): Int {
        // The added 1 is the button row, so an empty policy list still shows the button.
        return policies.size + 1
    }

    fun setPolicies(policies: List<PolicyPresentationModel>?) {
        // A null or empty update is ignored while policies are held, so the cards stay. Holding 2
        // policies, setPolicies(null) keeps both. Holding none, the same call clears the list and
        // refreshes it.
        if (Utils.isNullOrEmpty(policies) && !Utils.isNullOrEmpty(this.policies)) return
        this.policies.clear()
        this.policies.addAll(policies.orEmpty())
        notifyDataSetChanged()
    }

    interface FuturePoliciesListListener {
        fun onRecentDocumentClicked(policyNumber: String?, policyId: Long, isFuture: Boolean)
    }

    /**
     * For 3 policies, the button row's id is 3.
     */
    override fun getItemId(position: Int): Long {
        return if (position < policies.size) policies[position].policyId else position.toLong()
    }

    /**
     * This is an inner class, so it can read the outer adapter's policies, listeners and activity.
     */
    inner class ViewHolder(private val binding: PolicyFutureCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(policy: PolicyPresentationModel) {
            binding.policy = policy
            // Exposes this holder to the layout's binding expressions.
            binding.view = this
        }

        fun onNoPaymentIconClicked(view: View) {
            // The text comes from the constructor's activity, which must be non-null here, while
            // the toast uses the view's context.
            val msg: String = context!!.getResources().getString(R.string.no_payment_avail_msg)
            Toast.makeText(view.context, msg, Toast.LENGTH_LONG).show()
        }

        fun effectiveDateClicked(view: View) {
            val msg: String = context!!.getResources().getString(R.string.policy_effective_date)
            Toast.makeText(view.context, msg, Toast.LENGTH_LONG).show()
        }

        fun expiryDateClicked(view: View) {
            val msg: String = context!!.getResources().getString(R.string.policy_expire_data)
            Toast.makeText(view.context, msg, Toast.LENGTH_LONG).show()
        }

        fun lastUpdateClicked(view: View) {
            val msg: String = context!!.getResources().getString(R.string.last_update_msg)
            Toast.makeText(view.context, msg, Toast.LENGTH_LONG).show()
        }

        /**
         * This runs on every bind because recycled holders keep the views set up for their
         * previous policy.
         */
        fun initRVUnits(position: Int) {
            val context = binding.root.context

            val itemDecorator = VerticalSpaceItemDecoration(context.resources.getDrawable(R.drawable.rv_divider))

            // The units list sits inside the policy card and does not scroll by itself
            val layoutManager: RecyclerView.LayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            // The cast throws ClassCastException unless the card's context is a HomeActivity.
            val primaryColor: Int = (context as HomeActivity).primaryColor
            binding.futurePolicyLayout.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            binding.notAvailableIcon.getBackground().setColorFilter(context.primaryColor, PorterDuff.Mode.SRC_ATOP)
            // Only future policies get the visible banner, the exclamation tap handler and the
            // primary-color stroke.
            if (policies[position].isFuturePolicy) {
                binding.futurePolicyLayout.visibility = View.VISIBLE
                binding.exclamationBtn.setOnClickListener { v: View? -> showMessage() }
                setStrokeColor(binding.policyCardLayout, primaryColor)
            }
            if (policies.get(position).policyProviderLogo == null || Utils.isEmpty(policies.get(position).policyProviderLogo)) {
                binding.insuranceProvider.visibility = View.VISIBLE
                binding.insuranceProvider.text = policies.get(position).policyProvider
                binding.insuranceProviderLogo.visibility = View.GONE
            } else {
                binding.insuranceProvider.visibility = View.GONE
                val base64String: String = policies.get(position).policyProviderLogo!!
                // This drops everything up to the first comma, such as a data-URI header. If there
                // is no comma, indexOf gives -1, the start index becomes 0, and the whole string
                // is kept.
                val base64Image = base64String.substring(base64String.indexOf(",") + 1)
                val bitmap: Bitmap? = BitmapUtils.decodeBase64ToBitmap(base64Image)
                if (bitmap != null) {
                    binding.insuranceProviderLogo.setImageBitmap(bitmap)
                }
                binding.insuranceProviderLogo.visibility = View.VISIBLE
            }
            layoutManager.setItemPrefetchEnabled(false)
            binding.rvUnits.layoutManager = layoutManager
            // Recycled holders reuse rvUnits, so adding the decoration on every bind would stack
            // the spacing.
            if (binding.rvUnits.itemDecorationCount == 0) binding.rvUnits.addItemDecoration(itemDecorator)
            // A new units adapter is built per bind from this policy's units, the policy itself,
            // itemsListener and the tint color.
            binding.rvUnits.adapter =FuturePolicyUnitsRVAdapter(
                    policies.get(position).units, policies.get(position),
                    itemsListener, primaryColor
            )
            // Applies binding.policy at once rather than on the next frame, so a recycled card
            // does not briefly show the prior policy.
            binding.executePendingBindings()
            // The lambda captures the bound position and reads policies at tap time.
            binding.recentDocBtn.setOnClickListener { v: View? ->
                mListener.onRecentDocumentClicked(
                        policies[position].policyNumber, policies[position].policyId, policies[position].isFuturePolicy
                )
            }
        }

        private fun showMessage() {
            Toast.makeText(
                    context, context!!.getString(R.string.this_policy_is_not_yet_in_effect),
                    Toast.LENGTH_SHORT
            ).show()
        }

        private fun setStrokeColor(view: LinearLayout, strokeColor: Int) {
            val color: Int = Color.parseColor("#ffffffff")
            // The card gets a white fill and a stroke in the given color.
            view.setBackgroundDrawable(RoundedGradientDrawable(color, color, color, 2, strokeColor, 20f))
        }
    }

    class ButtonViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        fun bind(rootView: View?) {
        }

        init {
            bind(itemView)
        }
    }

    companion object {
        /**
         * These view types tell policy cards apart from the trailing button row in getItemViewType
         * and onCreateViewHolder.
         */
        private const val POLICY_VIEW: Int = 1
        private const val ADD_POLICY_BTN_VW: Int = 2
    }
}

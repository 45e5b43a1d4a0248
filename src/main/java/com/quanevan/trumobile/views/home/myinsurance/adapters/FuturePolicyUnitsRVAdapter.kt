/*
 * Shows the units of one policy in a RecyclerView and picks a row type for each unit. A unit whose
 * subUnits list is empty gets a plain row, and any other unit gets an expandable row. Both holders
 * keep the unit they last bound and pass clicks to the listener together with the adapter's
 * policy, which the layouts reach through the binding's holder variable. An expandable row
 * inflates one personal_item_unit view per sub-unit straight into its childItems container. It
 * binds each of those views with the current-policy adapter's holder, then starts collapsed.
 */
package com.quanevan.trumobile.views.home.myinsurance.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.policies.PolicyPresentationModel
import com.quanevan.truKMM.model.policies.UnitPresentationModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ExpandableFuturePolicyUnitLayoutBinding
import com.quanevan.trumobile.databinding.PersonalItemUnitBinding
import com.quanevan.trumobile.databinding.PolicyFutureUnitItemBinding

/**
 * The units of one future policy. A unit with sub-units gets an expandable row that lists them;
 * every other unit a plain row with its pink-card button (vehicles only, from the layout).
 */
class FuturePolicyUnitsRVAdapter(
    private val units: List<UnitPresentationModel>,
    private val policy: PolicyPresentationModel,
    private val listener: UnitsListListener,
    private val primaryColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A unit with no sub-units maps to UNIT_VIEW (1). A unit with, say, two sub-units maps to
     * EXPANDABLE_VIEW (2), and onCreateViewHolder receives that value as viewType.
     */
    override fun getItemViewType(position: Int): Int =
        if (units[position].subUnits.isEmpty()) UNIT_VIEW else EXPANDABLE_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == UNIT_VIEW) {
            val binding: PolicyFutureUnitItemBinding = DataBindingUtil.inflate(inflater, R.layout.policy_future_unit_item, parent, false)
            // The tint depends only on primaryColor, so it is set once when the row is created and
            // stays through every later rebind of the recycled row.
            ViewCompat.setBackgroundTintList(binding.pinkCard, ColorStateList.valueOf(primaryColor))
            ViewHolder(binding)
        } else {
            ExpandableViewHolder(DataBindingUtil.inflate(inflater, R.layout.expandable_future_policy_unit_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(units[position])
            is ExpandableViewHolder -> holder.bind(units[position])
        }
    }

    override fun getItemCount(): Int = units.size

    inner class ViewHolder(private val binding: PolicyFutureUnitItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This stays null until bind runs. The click handlers report whichever unit was bound
         * last, so a recycled row reports its new unit.
         */
        private var unit: UnitPresentationModel? = null

        fun bind(unit: UnitPresentationModel) {
            this.unit = unit
            binding.unit = unit
            binding.holder = this
            binding.executePendingBindings()
        }

        fun startUnitDetailsActivity(view: View) {
            listener.onItemClicked(policy, unit)
        }

        fun openPinckCard(view: View) {
            listener.onPinkCardClicked(unit, policy.isFuturePolicy, policy.policyId, policy.policyNumber)
        }
    }

    /**
     * A unit with sub-units; the icon button shows or hides them under the row.
     */
    inner class ExpandableViewHolder(private val binding: ExpandableFuturePolicyUnitLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private var unit: UnitPresentationModel? = null

        fun bind(unit: UnitPresentationModel) {
            this.unit = unit
            binding.unit = unit
            binding.holder = this
            // A recycled holder still has the previous unit's sub-rows. Clearing them first stops
            // them piling up, so three sub-units give exactly three rows.
            binding.childItems.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            // Sub-unit rows (personal_item_unit) are bound by the current-policy adapter's holder.
            val subUnitsAdapter = PolicyUnitsRVAdapter(unit.subUnits, policy, listener, primaryColor)
            for (subUnit in unit.subUnits) {
                val subBinding: PersonalItemUnitBinding =
                    DataBindingUtil.inflate(inflater, R.layout.personal_item_unit, binding.childItems, true)
                subUnitsAdapter.ViewHolder(subBinding).bind(subUnit)
            }
            // This runs on every bind, so a row that was expanded comes back collapsed when it is
            // recycled or rebound.
            binding.childItems.visibility = View.GONE
            binding.executePendingBindings()
        }

        fun startUnitDetailsActivity(view: View) {
            listener.onItemClicked(policy, unit)
        }

        fun expandItems(view: View) {
            // Any state other than VISIBLE counts as hidden. The first tap after a bind turns GONE
            // into VISIBLE, and the next tap turns it back.
            binding.childItems.visibility = if (binding.childItems.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * The same two callbacks as the current-policy list, so one implementation serves both.
     */
    interface UnitsListListener : PolicyUnitsRVAdapter.UnitsListListener

    companion object {
        private const val UNIT_VIEW = 1
        private const val EXPANDABLE_VIEW = 2
    }
}

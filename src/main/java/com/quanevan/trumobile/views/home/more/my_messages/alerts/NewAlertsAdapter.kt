/*
 * Feeds an ExpandableListView with one group per alert and its body lines as children. The bodies
 * list is indexed in parallel with alerts. Group titles are bold while the alert is unread on the
 * server and has not been opened here. Expanding an unread group records its position and calls
 * onAlertReadAction. That call is what marks the alert read on the server, and only outside
 * impersonate mode.
 */
package com.quanevan.trumobile.views.home.more.my_messages.alerts

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.AlertBodyItemBinding
import com.quanevan.trumobile.databinding.AlertSubjectItemBinding

/**
 * Alerts as groups (title and date) whose one child is the body. Opening an unread alert tells
 * onAlertReadAction once; an impersonating user reads without marking anything read.
 */
class NewAlertsAdapter(
    private val activity: Activity,
    private val alerts: List<NotificationModel>,
    private val bodies: MutableList<List<String?>>,
    private val onAlertReadAction: OnAlertReadAction,
    private val isImpersonateMode: Boolean,
) : BaseExpandableListAdapter() {

    interface OnAlertReadAction {
        fun readAlert(alert: NotificationModel)
    }

    /**
     * Group positions expanded and reported in this adapter's lifetime. They are keyed by
     * position, so they only hold while the alerts list is not reordered.
     */
    private val readPositions = HashSet<Int>()

    override fun getGroupCount(): Int = alerts.size

    /**
     * bodies must have an entry for every alert position, or this index fails.
     */
    override fun getChildrenCount(groupPosition: Int): Int = bodies[groupPosition].size

    override fun getGroup(groupPosition: Int): NotificationModel = alerts[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): String? = bodies[groupPosition][childPosition]

    /**
     * An alert without an id falls back to its position, for example group 3 gets id 3.
     */
    override fun getGroupId(groupPosition: Int): Long = alerts[groupPosition].id ?: groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row already carries its binding. Only a missing convertView inflates a new
        // one.
        val binding: AlertSubjectItemBinding = convertView?.let { DataBindingUtil.getBinding(it) }
            ?: DataBindingUtil.inflate(activity.layoutInflater, R.layout.alert_subject_item, parent, false)
        val alert = alerts[groupPosition]
        // For example, isRead 0 at position 2 is bold until position 2 is added to readPositions,
        // then normal on the next redraw.
        val unread = alert.isRead != 1 && groupPosition !in readPositions
        binding.subject.text = alert.title
        binding.subject.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        binding.msgDate.text = alert.createdAt
        // The arrow flips 180 degrees while the group is open.
        binding.expandAlertArrow.rotation = if (isExpanded) 180f else 0f
        return binding.root
    }

    override fun onGroupExpanded(groupPosition: Int) {
        super.onGroupExpanded(groupPosition)
        val alert = alerts[groupPosition]
        // The add happens only after both checks, and add returns false for a position already
        // present. So re-expanding group 2 reports nothing. In impersonate mode the position is
        // never added, so the title stays bold.
        if (alert.isRead != 1 && !isImpersonateMode && readPositions.add(groupPosition)) {
            onAlertReadAction.readAlert(alert)
        }
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding: AlertBodyItemBinding = convertView?.let { DataBindingUtil.getBinding(it) }
            ?: DataBindingUtil.inflate(activity.layoutInflater, R.layout.alert_body_item, parent, false)
        binding.alertBody.text = getChild(groupPosition, childPosition)
        return binding.root
    }
}

/*
 * Supplies the pages and titles of a tabbed message screen, mapping each position through the
 * companion constants to a chat-sessions page, an alerts page or a calls page. The alerts list is
 * turned into a JSON string with Gson before it reaches its page, while the session list is passed
 * as the list itself. The fragment manager may be declared nullable but is asserted non-null when
 * the pager base class is built.
 */
package com.quanevan.trumobile.views.home.more.my_messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.gson.Gson
import com.quanevan.truKMM.model.notification.NotificationModel
import com.quanevan.trumobile.models.ModularChatSession
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsFragment
import com.quanevan.trumobile.views.home.more.my_messages.calls.CallsFragment
import com.quanevan.trumobile.views.home.more.my_messages.chat.sessions.ChatSessionsFragment

class MyMessagesAdapter(
    fm: FragmentManager?,
    private val alertsList: ArrayList<NotificationModel>,
    private val sessionsList: ArrayList<ModularChatSession>
) : FragmentPagerAdapter(fm!!) {

    companion object {
        const val CHAT_FRAG = 0
        const val ALERTS_FRAG = 1
        const val CALLS_FRAG = 2
    }

    /**
     * Position 0 gives chat and 1 gives alerts, matching the page indexes the hosting fragment
     * selects; any position outside the three constants throws IllegalArgumentException.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        ALERTS_FRAG -> {
            // A new Gson is built on every call, so the page receives a snapshot of the list as it
            // is at that moment.
            val gson = Gson()
            val alertsJson = gson.toJson(alertsList)
            AlertsFragment.newInstance(alertsJson)
        }
        CHAT_FRAG -> {
            ChatSessionsFragment.newInstance(sessionsList)
        }
        CALLS_FRAG -> {
            CallsFragment.newInstance()
        }
        else -> throw java.lang.IllegalArgumentException()
    }

    /**
     * Unlike getItem, an unknown position yields an empty title instead of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence =
        when (position) {
            ALERTS_FRAG -> "Alerts"
            CHAT_FRAG -> "Chat"
            CALLS_FRAG -> "Calls"
            else -> ""
        }

    // Only the chat and alerts tabs are paged.
    override fun getCount(): Int {
        return 2
    }
}

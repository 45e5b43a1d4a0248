/*
 * Lets the user choose a client from a list that ImpersonateViewModel loads. The chosen client's
 * id, name and email are stored through PreferenceUtil, and then Home opens. onCreate injects
 * preferenceUtil before anything reads it. It then colors the toolbar, observes clientsLiveData
 * and starts the first load, and the connection-error click retries that same load. Each emitted
 * list gets a fresh ClientsAdapter, whose rows call onClientPicked.
 */
package com.quanevan.trumobile.views.impersonateClient

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.truKMM.model.impersonate_client.ImpersonatedClientModel
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ActivityImpersonateClientBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys
import com.quanevan.trumobile.views.bases.BaseBindingViewModelActivity
import com.quanevan.trumobile.views.home.HomeActivity
import javax.inject.Inject

/**
 * A SuperUser picks the client to act for. The pick is stored (IMPERSONATED_CLIENT_ID / NAME /
 * EMAIL) and Home opens; the data screens then ask for that client's data.
 */
class ImpersonateClientActivity : BaseBindingViewModelActivity<ImpersonateViewModel, ActivityImpersonateClientBinding>() {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    override fun setupViewModel(): ImpersonateViewModel {
        // The factory injects its use case from the API component, and the view model then
        // receives it through its constructor.
        val factory = ImpersonateViewModelFactory(MySharpApplication.getMySharpApplication().apiComponent)
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        return ViewModelProvider(this, factory).get(ImpersonateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the toolbar line, which is the first line to read preferenceUtil.
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
        binding.toolBar.setBackgroundColor(Color.parseColor(preferenceUtil.getPrimaryColor()))
        setSupportActionBar(binding.toolBar)
        binding.clientsRv.layoutManager = LinearLayoutManager(this)
        // Every emission replaces the whole adapter rather than updating the old one. The observer
        // stops with this activity's lifecycle.
        viewModel.clientsLiveData.observe(this) { clients -> binding.clientsRv.adapter = ClientsAdapter(clients) }
        setOnConnectionErrorClickListener { viewModel.loadClients() }
        viewModel.loadClients()
    }

    private fun onClientPicked(client: ImpersonatedClientModel) {
        // All three values are written before Home starts, so they are already in place when it
        // opens.
        preferenceUtil.editValue(DefaultKeys.IMPERSONATED_CLIENT_ID, client.id.toInt())
        preferenceUtil.editValue(DefaultKeys.IMPERSONATE_CLIENT_NAME, client.userName)
        preferenceUtil.editValue(DefaultKeys.IMPERSONATED_CLIENT_EMAIL, client.email)
        HomeActivity.startMe(this)
        // Finishing removes this picker, so pressing back from Home does not return to it.
        finish()
    }

    override fun getActivityLayoutResource(): Int = R.layout.activity_impersonate_client

    override fun getFragmentPlaceHolder(): Int = R.id.stateful

    private inner class ClientsAdapter(private val clients: List<ImpersonatedClientModel>) :
        RecyclerView.Adapter<ClientsAdapter.ClientViewHolder>() {

        /**
         * Uses the platform two-line list layout, whose text1 and text2 views hold the name and
         * the email.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClientViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
            val client = clients[position]
            holder.name.text = client.userName
            holder.email.text = client.email
            // The listener is set again on every bind, so a recycled row picks the client that is
            // now at its position.
            holder.itemView.setOnClickListener { onClientPicked(client) }
        }

        override fun getItemCount(): Int = clients.size

        inner class ClientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val email: TextView = view.findViewById(android.R.id.text2)
        }
    }

    companion object {
        @JvmStatic
        fun startMe(context: Context) {
            context.startActivity(Intent(context, ImpersonateClientActivity::class.java))
        }
    }
}

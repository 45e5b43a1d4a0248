/*
 * Shows a broker's branch details: a branch spinner, a map marker, phone and fax grids, working
 * hours, social links and an impersonation strip. onCreateView injects dependencies, wires the
 * adapters and registers LiveData observers on MyBrokerViewModel, then starts the settings and
 * broker-data loads. The branch-list result binds its first broker and draws the map. The
 * spinner-list result installs a selection listener that asks the view model for one branch, and
 * that result refills all detail views. MapView lifecycle calls are forwarded by hand, and phone
 * calls go through the PermissionsDispatcher class generated for this fragment.
 */
package com.quanevan.trumobile.views.home.mybrooker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quanevan.truKMM.model.contact.BrokerModel
import com.quanevan.truKMM.model.contact.BrokerTelephone
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentMyBrokerBinding
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.views.bases.BaseBindingViewModelFragment
import com.quanevan.trumobile.views.home.HomeActivity
import com.quanevan.trumobile.views.home.mybrooker.adapter.SampleBrokerContactsAdapter
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity

import java.util.Locale

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates MyBrokerFragmentPermissionsDispatcher from this annotation;
 * onclickPhoneNo and onRequestPermissionsResult call into that class.
 */
@RuntimePermissions
class MyBrokerFragment : BaseBindingViewModelFragment<MyBrokerViewModel, FragmentMyBrokerBinding>() {

    override fun getFragmentLayoutResource(): Int {
        return R.layout.fragment_my_broker
    }

    override fun getVMClass(): Class<MyBrokerViewModel> {
        return MyBrokerViewModel::class.java
    }

    /**
     * The view model gets its API dependencies through this factory, built from the application's
     * apiComponent.
     */
    override fun setupViewModelFactory(): ViewModelProvider.Factory {
        val apiComponent = MySharpApplication.getMySharpApplication().apiComponent
        return MyBrokerViewModelFactory(apiComponent)
    }

    /**
     * Set in onCreateView; onResume and onDestroy dereference it with !!, so they rely on
     * onCreateView having run.
     */
    private var mapView: MapView? = null
    /**
     * The broker currently shown. The map callback and the marker click read it later, so it must
     * be assigned before setAndInitializeMap is called.
     */
    private var myBrokerModel: BrokerModel? = null
    private var adapter: MyBrokerAdapter?=null
    private var branchesAdapter:ArrayAdapter<String>?=null
    private lateinit var recyclerView: RecyclerView
    private var primaryColor:Int = 0


    companion object {
        @JvmStatic
        fun newInstance(): MyBrokerFragment {
            return MyBrokerFragment()
        }
    }

    private var isImpersonateMode: Boolean= false
    var clientEmail: TextView? = null
    var logoutTv: TextView? = null
    @Inject lateinit var preferenceUtil: PreferenceUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = super.onCreateView(inflater, container, savedInstanceState)
        MySharpApplication.getMySharpApplication().getAppComponent().inject(this)
        isImpersonateMode = preferenceUtil.getBoolean(PreferenceUtil.DefaultKeys.IS_IMPERSONATE_MODE, false)
        checkIsImpersonateMode()
        assert(v != null)
        mapView = v!!.findViewById(R.id.broker_map_view)
        // MapView needs its lifecycle forwarded starting with onCreate; passing null restores no
        // saved map state.
        mapView!!.onCreate(null)
        // The closed spinner uses the white item layout and the open list uses the dropdown
        // layout; it stays empty until singleSelectSuccess fills it.
        branchesAdapter = ArrayAdapter<String>(requireContext(),R.layout.simple_white_spinner_dropdown_item)
        branchesAdapter?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        primaryColor = (requireActivity() as HomeActivity).primaryColor
        // Starts with no days; working hours arrive later through addDays in brokerBranchSuccess.
        adapter = MyBrokerAdapter(ArrayList())
        recyclerView = binding.daysRv
        changeColors()
        binding.myBrookerDv.setAdapter(branchesAdapter)
        recyclerView.setHasFixedSize(true)
        // Span count 1 with vertical orientation makes the grid a single-column list.
        val layoutManager = GridLayoutManager(
            activity, 1,
            RecyclerView.VERTICAL, false
        )
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.brokerSettingsSuccess.observe(viewLifecycleOwner) { logo -> updateBrokerLogo(logo) }
        viewModel.getBrokerSettings()


        // brokerBranches Success, collections of branches list
        viewModel.brokerDataSuccess.observe(viewLifecycleOwner) { myBrokerList ->
            brokerBranchesSuccess(
                myBrokerList
            )
        }
        // single branch selected spinner
        viewModel.brokerSingleSelectSuccess.observe(viewLifecycleOwner) { strings ->
            singleSelectSuccess(
                strings
            )
        }
        // single branch selected by user, shows branch details on screen
        viewModel.brokerBranchSuccess.observe(viewLifecycleOwner) { myBrokerModel ->
            brokerBranchSuccess(
                myBrokerModel
            )
        }
        // call broker api
        callGetBrokerData()
        return v
    }

    private fun updateBrokerLogo(logo: String){
        // Glide fetches the logo URL and sets it on brokerLogo when it loads.
        Glide.with(requireActivity()).load(logo).into(binding.brokerLogo)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The map only renders while its resume call is forwarded here.
        mapView!!.onResume()
    }

    private fun callGetBrokerData() {
        // The spinner stays visible until brokerBranchesSuccess or brokerBranchSuccess hides it.
        binding.myBrokerProgressBar.visibility = View.VISIBLE
        viewModel.getBrokerData()
    }

    // tint the social icons and the progress bar
    private fun changeColors() {
        // Skips tinting when the fragment is detached, since the colors are read through the
        // activity.
        if(activity==null)
            return
        // The four social icons use the fixed colorPrimary resource, while the progress bar below
        // uses the HomeActivity primaryColor.
        binding.twitter.setColorFilter(
            resources.getColor(R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        binding.facebook.setColorFilter(
            requireActivity().getColor(R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        binding.linkedin.setColorFilter(
            requireActivity().getColor(R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )
        binding.youtube.setColorFilter(
            requireActivity().getColor(R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )

        val mProgressBar = binding.myBrokerProgressBar

        mProgressBar.indeterminateDrawable.setColorFilter(
            primaryColor,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    // Broker Branches success ,
    // this will show first broker from list of brokers
    private fun brokerBranchesSuccess(myBrokerList: List<BrokerModel>?) {
        // Only the first broker is shown. A null list throws NullPointerException and an empty
        // list throws IndexOutOfBoundsException.
        myBrokerModel = myBrokerList!![0]
        binding.myBroker = myBrokerModel
        // Redraws the map from the myBrokerModel just assigned.
        setAndInitializeMap()
        binding.myBrokerProgressBar.visibility = View.GONE
        binding.myContainerLay.visibility = View.VISIBLE
    }

    // single select broker received
    // update branches spinner list
    private fun singleSelectSuccess(strings: List<String>) {

        // Replaces the spinner entries. For an empty list the spinner is left empty, and no
        // listener or default selection is set.
        branchesAdapter?.clear()
        branchesAdapter?.addAll(strings)
        if (strings.isEmpty())
            return
        binding.myBrookerDv.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                singleSelectClick(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The view model supplies the default branch index. Selecting it triggers the listener
        // above, which loads that branch's details.
        viewModel.getDefaultBranch().observe(viewLifecycleOwner){ this.binding.myBrookerDv.setSelection(it)}
    }

    // single branch selected by user
    // request the details of the selected branch
    private fun singleSelectClick(pos: Int) {
        // pos is the spinner position; the view model resolves it to a branch and answers through
        // brokerBranchSuccess.
        viewModel.getSingleBroker(pos)
    }

    // branch details received, update UI
    private fun brokerBranchSuccess(myBrokerModel: BrokerModel) {
        // Assigned before setAndInitializeMap so the map callback sees the new branch.
        this.myBrokerModel = myBrokerModel
        binding.myBroker = myBrokerModel
        setAndInitializeMap()
        binding.myBrokerProgressBar.visibility = View.GONE
        binding.myContainerLay.visibility = View.VISIBLE
        val facebookLink = this.myBrokerModel!!.facebock
        val twitterLink = this.myBrokerModel!!.twitter
        val linkedinLink = this.myBrokerModel!!.linkedin
        val youtubeLink = this.myBrokerModel!!.youtube
        // The social buttons are hidden only when all four links are null or empty. With only a
        // YouTube link, for example, they stay visible.
        if (facebookLink.isNullOrEmpty() &&
            twitterLink.isNullOrEmpty() &&
            linkedinLink.isNullOrEmpty() &&
            youtubeLink.isNullOrEmpty()
        )
            binding.brokerFloatingButtons.visibility = View.GONE
        else
            binding.brokerFloatingButtons.visibility = View.VISIBLE

        // Rebuilt for every branch result, so the grids show only the current branch's numbers.
        val brokerPhoneList: MutableList<BrokerTelephone> = ArrayList()
        val brokerFaxList: MutableList<BrokerTelephone> = ArrayList()
        // Hidden by default and shown only when a "fax" entry is found. Types other than exact,
        // case-sensitive "cell", "tel" or "fax" are dropped from both grids.
        binding.faxGridView.visibility = View.GONE
        // A null brokerTelephones list throws here.
        for (brokerTelephone in this.myBrokerModel!!.brokerTelephones!!) {
            when (brokerTelephone.type) {
                "cell" -> {
                    // The display label is written onto the model object itself, and the contacts
                    // adapter shows it.
                    brokerTelephone.fullTypeName = getString(R.string.cell)
                    brokerPhoneList.add(brokerTelephone)
                }
                "tel" -> {
                    brokerTelephone.fullTypeName = getString(R.string.phone)
                    brokerPhoneList.add(brokerTelephone)
                }
                "fax" -> {
                    brokerTelephone.fullTypeName = getString(R.string.fax)
                    brokerFaxList.add(brokerTelephone)
                    binding.faxGridView.visibility = View.VISIBLE
                }
            }
        }
        initPhoneGridView(brokerPhoneList)
        initFaxGridView(brokerFaxList)
        val daysModelList = this.myBrokerModel!!.workingHours
        // A null workingHours throws here; an empty list hides the hours list.
        if (daysModelList!!.isNotEmpty()) {
            adapter!!.addDays(daysModelList)
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    // init phones list, call , mobile
    private fun initPhoneGridView(brokerPhoneList: List<BrokerTelephone>) {

        // Phones are tinted with primaryColor. Faxes use a fixed dark color and get no click
        // listener, so they cannot be dialed.
        val adapter = SampleBrokerContactsAdapter(
            requireActivity(),
            brokerPhoneList,
            primaryColor
        )
        binding.phoneGridView.adapter = adapter
        // i indexes the same list given to the adapter; entries with a null telNumber do nothing
        // when tapped.
        binding.phoneGridView.setOnItemClickListener { parent, view, i, l ->
            val telephone = brokerPhoneList[i]
            telephone.telNumber?.let { onclickPhoneNo(it) }
        }
    }

    // init fax list
    private fun initFaxGridView(brokerFaxList: List<BrokerTelephone>) {
        val adapter = SampleBrokerContactsAdapter(
            requireContext(),
            brokerFaxList,
            Color.parseColor("#2C2C34")
        )
        binding.faxGridView.adapter = adapter
    }

    /**
     * The generated dispatcher runs this only once every listed permission is granted, including
     * both location permissions. ACTION_CALL places the call without a dialer confirmation step.
     */
    @NeedsPermission(value = [Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun callBroker(phoneNum: String) {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum")))
    }

    private fun onclickPhoneNo(phoneNum: String) {
        // The generated method checks the permissions, requests any that are missing, and calls
        // callBroker once they are granted.
        MyBrokerFragmentPermissionsDispatcher.callBrokerWithPermissionCheck(this@MyBrokerFragment,phoneNum)
    }

    private fun setAndInitializeMap() {
        // The callback runs when the map is ready. Each run clears the map and draws one marker
        // for the current myBrokerModel.
        mapView!!.getMapAsync(OnMapReadyCallback { googleMap ->
            MapsInitializer.initialize(requireContext())
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            // When neither fine nor coarse location is granted, the callback returns before
            // drawing, so no branch marker appears even though my-location is turned off below.
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@OnMapReadyCallback
            }
            googleMap.isMyLocationEnabled = false
            googleMap.clear()
            // A null lat or lng throws here.
            val position = LatLng(
                myBrokerModel!!.lat!!.toDouble(),
                myBrokerModel!!.lng!!.toDouble()
            )
            googleMap.addMarker(MarkerOptions().position(position))
            // Zoom 10 frames roughly city-level surroundings of the branch.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 10f)
            googleMap.moveCamera(cameraUpdate)
            googleMap.setOnMarkerClickListener{ marker ->
                openGoogleMaps(marker.position.latitude, marker.position.longitude,myBrokerModel!!.branchName)
                // Returning false keeps the map's default marker handling as well as opening the
                // external maps app.
                false
            }
        })
    }

    fun openGoogleMaps(latitude: Double, longitude: Double,branchName:String?) {
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, 32.08, 34.78 and
        // "Main" give "geo:0,0?q=32.080000,34.780000(Main)"; a null branch name is formatted as
        // "null".
        val url =
            String.format(Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)", latitude, longitude,branchName)
        startActivity(Intent(Intent.ACTION_VIEW,  Uri.parse(url)) )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the results lets the dispatcher run callBroker after the user grants the
        // permissions.
        MyBrokerFragmentPermissionsDispatcher.onRequestPermissionsResult(this@MyBrokerFragment, requestCode, grantResults)

    }


    // method for google social media handling
    // request for url
    fun onClickGoogle(url: String?) {
        // The link must contain "plus.google" to be opened.
        handleSocialMediaClick(url, "plus.google")
    }

    // method for facebook social media handling
    // request for url
    fun onClickFaceBook(url: String?) {
        handleSocialMediaClick(url, "facebook")
    }

    // method for linkedin social media handling
    // request for url
    fun onClickLinkedIn(url: String?) {
        handleSocialMediaClick(url, "linkedin")
    }

    // method for twitter social media handling
    // request for url
    fun onClickTwitter(url: String?) {
        handleSocialMediaClick(url, "twitter")
    }

    // method for youtube social media handling
    // request for url
    fun onClickYoutube(url: String?) {
        handleSocialMediaClick(url, "youtube")
    }

    // handle the click, open the url if it is valid or show a not-available message if it is not
    private fun handleSocialMediaClick(url: String?, socialType: String) {
        // Only http or https links to the network's site are opened. Anything else, or no link,
        // shows the not-available toast.
        if (url != null && (url.startsWith(getString(R.string.url_http)) || url.startsWith(getString(R.string.url_https))) && url.contains(socialType)) {
            // The prefixes come from the url_http and url_https string resources. contains is
            // case-sensitive, so the network name must appear in lowercase in the link.
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(url))
            )
        } else {
            Toast.makeText(
                activity, getString(R.string.url_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getToolbar(): Toolbar? {
        // Hands the layout's toolbar to the base class.
        return binding.myBrokerToolbar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded so the MapView releases its map resources.
        mapView!!.onDestroy()
    }

    override fun isBackable(): Boolean = false

    private fun checkIsImpersonateMode(){
        if(isImpersonateMode){
            binding.impersonateStripInclude.visibility = View.VISIBLE
            // With no stored email, the strip shows empty text.
            val clientEmailId = preferenceUtil.getString(PreferenceUtil.DefaultKeys.IMPERSONATED_CLIENT_EMAIL,"")
            clientEmail =  binding.impersonateStripInclude.findViewById(R.id.client_email)
            clientEmail?.text = clientEmailId
            logoutTv = binding.impersonateStripInclude.findViewById(R.id.logout_tv)
            // Color.parseColor throws IllegalArgumentException if the stored color string cannot
            // be parsed.
            val selectedColor: Int = Color.parseColor(preferenceUtil.primaryColor)

            logoutTv?.run {
                background.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
                // Logging out clears the impersonated client's data, opens
                // ImpersonateClientActivity and finishes the current activity, so back does not
                // return here.
                setOnClickListener {
                    preferenceUtil.clearImpersonatedClientData()
                    ImpersonateClientActivity.startMe(requireContext())
                    requireActivity().finish()
                }
            }
        }else{
            binding.impersonateStripInclude.visibility = View.GONE
        }
    }

}

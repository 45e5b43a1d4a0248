/*
 * Pages through banners, building a BannerFragment for each position from the Banner's image and
 * html strings, which are put into its arguments. setBannerModels swaps in a new list and notifies
 * the pager. Each page decodes the base64 image. If there is no image or it yields no bitmap, the
 * image view is hidden and the html is loaded into a web view instead.
 */
package com.quanevan.trumobile.views.home.myinsurance.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quanevan.truKMM.model.banner.Banner
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentBannerBinding
import com.quanevan.trumobile.utils.BitmapUtils

/**
 * One page per banner: its base64 image, or its html when it has no image.
 */
class BannersPagerAdapter(fragmentManager: FragmentManager?) :
    FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the list the caller passed to setBannerModels, not a copy of it.
     */
    private var bannerModels: ArrayList<Banner> = ArrayList()

    fun setBannerModels(bannerModels: ArrayList<Banner>) {
        this.bannerModels = bannerModels
        notifyDataSetChanged()
    }

    override fun getCount(): Int = bannerModels.size

    /**
     * The pager calls this only when it has no fragment for that position, so each such page gets
     * a new BannerFragment.
     */
    override fun getItem(position: Int): Fragment = BannerFragment.newInstance(bannerModels[position])

    /**
     * A nested class with no constructor arguments, so the framework can recreate it with its
     * arguments.
     */
    class BannerFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding: FragmentBannerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false)
            // A missing image argument becomes empty, so a banner without an image goes straight
            // to html.
            val image = requireArguments().getString(IMAGE).orEmpty()
            // Empty strings are not decoded; a null from the decoder also falls through to html.
            val bitmap = if (image.isNotEmpty()) BitmapUtils.decodeBase64ToBitmap(image) else null
            if (bitmap != null) {
                binding.bannerImage.setImageBitmap(bitmap)
            } else {
                binding.bannerImage.visibility = View.GONE
                binding.bannerWebView.visibility = View.VISIBLE
                // Loads the html string with the given MIME type and encoding; a missing html
                // argument loads an empty page.
                binding.bannerWebView.loadData(requireArguments().getString(HTML).orEmpty(), "text/html", "UTF-8")
            }
            return binding.root
        }

        companion object {
            private const val IMAGE = "banner_image"
            private const val HTML = "banner_html"

            /**
             * Only two strings go into the arguments, which is all onCreateView reads back.
             */
            fun newInstance(banner: Banner) = BannerFragment().apply {
                arguments = Bundle().apply {
                    putString(IMAGE, banner.image)
                    putString(HTML, banner.html)
                }
            }
        }
    }
}

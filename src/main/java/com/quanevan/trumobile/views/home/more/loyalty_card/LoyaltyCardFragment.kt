/*
 * onCreate injects preferenceUtil. onCreateView lets the base class inflate the binding, decrypts
 * the stored reference code and draws it with Utils.get39BarcodeAsBitmap. A null bitmap and a
 * zxing WriterException both lead to errorDisplayBarCode, which shows a short toast and pops the
 * parent fragment manager's back stack.
 */
package com.quanevan.trumobile.views.home.more.loyalty_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.zxing.WriterException
import com.quanevan.trumobile.MySharpApplication
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.FragmentLoyaltyCradBinding
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography
import com.quanevan.trumobile.utils.PreferenceUtil
import com.quanevan.trumobile.utils.Utils
import com.quanevan.trumobile.views.bases.BaseBindingFragment
import javax.inject.Inject

/**
 * The loyalty card inside the home screen: the stored reference code as a Code 39 barcode with
 * the code below it. When no barcode can be drawn it says so and goes back.
 */
class LoyaltyCardFragment : BaseBindingFragment<FragmentLoyaltyCradBinding>() {

    @Inject
    @JvmField
    var preferenceUtil: PreferenceUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, where getBarcodeData dereferences preferenceUtil.
        MySharpApplication.mySharpApplication.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Decryption runs on each view creation, not once per fragment.
        val barcodeData = getBarcodeData()
        try {
            val bitmap = Utils.get39BarcodeAsBitmap(barcodeData)
            if (bitmap != null) {
                binding!!.barcodeImage.setImageBitmap(bitmap)
                // The label shows exactly the string that was encoded.
                binding!!.labelForBarcode.text = barcodeData
            } else {
                errorDisplayBarCode()
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            errorDisplayBarCode()
        }
        return view
    }

    private fun errorDisplayBarCode() {
        Toast.makeText(requireContext(), getString(R.string.barcoder_error), Toast.LENGTH_SHORT).show()
        // popBackStack is asynchronous, so onCreateView still returns the view and the pop happens
        // afterwards.
        parentFragmentManager.popBackStack()
    }

    /**
     * The decrypted reference code; a failed decryption counts as no code.
     */
    private fun getBarcodeData(): String {
        var data = ""
        try {
            data = Cryptography(context).decryptData(
                preferenceUtil!!.getString(PreferenceUtil.DefaultKeys.REFERENCE_CODE, ""),
            )
        } catch (e: Exception) {
            // The catch covers everything in the try, including a null preferenceUtil, and each
            // failure leaves data empty.
            e.printStackTrace()
        }
        return Utils.checkIfStringIsEmpty(data)
    }

    override val toolbar: Toolbar
        get() {
            // The title is set again on each read.
            binding!!.toolBar.title = getString(R.string.loyalty_card)
            return binding!!.toolBar
        }

    override fun getFragmentLayoutResource(): Int = R.layout.fragment_loyalty_crad

    companion object {
        @JvmStatic
        fun newInstance(): LoyaltyCardFragment = LoyaltyCardFragment()
    }
}

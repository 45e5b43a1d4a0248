/*
 * Binds each Bitmap in the caller's mutable list to an item view. The remove button deletes from
 * that same list, so the owner sees it shrink as well. Additions are made by the owner, which must
 * then call notifyItemInserted itself.
 */
package com.quanevan.trumobile.views.supportTicket

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.trumobile.R
import com.quanevan.trumobile.databinding.ItemSupportImageBinding

/**
 * The images attached to a support ticket, each with a button that removes it.
 */
class SupportImagesAdapter(private val images: MutableList<Bitmap>) :
    RecyclerView.Adapter<SupportImagesAdapter.ImageViewHolder>() {

    class ImageViewHolder(val binding: ItemSupportImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_support_image, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        /**
         * Shows the bitmap as held, with no scaling in this code.
         */
        holder.binding.supportImage.setImageBitmap(images[position])
        holder.binding.removeImageBtn.setOnClickListener {
            // Reads the holder's position when the button is clicked, not the position it was
            // bound at, because earlier removals shift later items. NO_POSITION means the item is
            // being removed, and the click is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                images.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount() = images.size
}

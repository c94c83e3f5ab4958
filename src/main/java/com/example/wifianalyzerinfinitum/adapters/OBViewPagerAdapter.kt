/*
 * Feeds an onboarding pager: for each position it binds one OBViewPagerModel's icon, title and
 * description into an inflated row. Rows are inflated with the context passed to the constructor
 * rather than the parent's context.
 */
package com.example.wifianalyzerinfinitum.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.databinding.ObVpRowBinding
import com.example.wifianalyzerinfinitum.ui.models.OBViewPagerModel

class OBViewPagerAdapter(
    val context: Context,
    val list: List<OBViewPagerModel>,
    private val screenHeight: Float?
) :
    RecyclerView.Adapter<OBViewPagerAdapter.ViewHolder>() {

    class ViewHolder(val binding: ObVpRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ObVpRowBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    /**
     * The position indexes straight into list, so the list's size set by getItemCount bounds every
     * bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val currentItem = list[position]

            vpImg.setImageResource(currentItem.iconId)
            vpTitle.text = currentItem.title
            vpSubtitle.text = currentItem.description

        }
    }

    /**
     * Sets both the width and the height of the image view to the given size, which makes it
     * square. It reassigns layoutParams so the view asks for a new layout.
     */
    private fun setImgHeight(imageView: ImageView, height: Int) {
        val params = imageView.layoutParams
        params.height = height
        params.width = height
        imageView.layoutParams = params
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

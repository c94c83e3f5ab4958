/*
 * Shows speed-test servers as cards through a ListAdapter, which compares each submitted list with
 * the companion callback and updates only the rows that changed. Each card shows the sponsor, the
 * name and a formatted distance. Tapping a card passes that row's server model to the
 * StServerClickListener given to the constructor.
 */
package com.example.wifianalyzerinfinitum.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.ItemServerBinding
import com.example.wifianalyzerinfinitum.ui.models.STServerModel
import com.google.android.material.card.MaterialCardView

class ServerAdapter(val mListener: StServerClickListener) : ListAdapter<STServerModel, ServerAdapter.STServerHolder>(callback) {


        interface StServerClickListener {
            fun onStServerClicked(server: STServerModel)
        }

        lateinit var mContext: Context

        companion object{
            /**
             * Two items count as the same only when the whole models are equal. When they are,
             * their contents count as unchanged if the names match.
             */
            val callback:DiffUtil.ItemCallback<STServerModel> = object :DiffUtil.ItemCallback<STServerModel>(){
                override fun areItemsTheSame(oldItem: STServerModel, newItem: STServerModel): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: STServerModel, newItem: STServerModel): Boolean {
                    return oldItem.name == newItem.name
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): STServerHolder {
            // RecyclerView creates a holder before it binds any, so mContext is set by the time
            // onBindViewHolder reads it.
            mContext = parent.context
            return STServerHolder(ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: STServerHolder, position: Int) {
            val server:STServerModel =getItem(position)
            holder.sponser.text = server.sponsor
            holder.name.text = server.name
            // The distance string resource is a format pattern, filled in here with
            // server.distance.
            holder.distance.text = String.format(mContext.getString(R.string.distance), server.distance)
            // The listener captures this bind's server, so a recycled card reports the model it
            // was last bound to.
            holder.container.setOnClickListener { mListener.onStServerClicked(server) }
        }

        /**
         * Looks up the row's views once when the holder is created, so binding does not have to
         * find them again.
         */
        class STServerHolder(binding: ItemServerBinding) : RecyclerView.ViewHolder(binding.root) {
            val sponser: TextView = binding.tvSponser
            val name: TextView = binding.tvName
            val distance: TextView = binding.tvDistance
            val container: MaterialCardView = binding.container
        }
}

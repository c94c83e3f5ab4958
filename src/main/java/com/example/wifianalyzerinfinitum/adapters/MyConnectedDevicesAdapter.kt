/*
 * Shows a list of IP address strings, one inflated row each. itemList is the very list passed in,
 * not a copy, so the screen's edits show once it notifies the adapter.
 */
package com.example.wifianalyzerinfinitum.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.databinding.ItemConnectedDevicesBinding

/**
 * One row per IP address. The screen edits itemList itself and then notifies the adapter.
 */
class MyConnectedDevicesAdapter(
    val context: Context,
    list: ArrayList<String>
) : RecyclerView.Adapter<MyConnectedDevicesAdapter.ViewHolder>() {

    val itemList: ArrayList<String> = list

    class ViewHolder(val binding: ItemConnectedDevicesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are inflated with the adapter's context and not attached here; the RecyclerView
     * attaches them itself later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemConnectedDevicesBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text is shown exactly as stored.
        holder.binding.tvIpAddress.text = itemList[position]
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}

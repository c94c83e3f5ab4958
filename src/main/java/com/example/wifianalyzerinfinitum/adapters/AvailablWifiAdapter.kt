/*
 * Shows scanned Wi-Fi networks in a RecyclerView, optionally with one native ad row mixed in.
 * setData wraps each AvailableWifiModel in a BaseItem subtype and inserts a NativeItem before the
 * third network when ads are allowed. getItemViewType and onCreateViewHolder map each item's
 * itemType to a binding, and onBindViewHolder lets the item bind its own holder. Network cards
 * pass taps to the callback given to onClick, while the ad holder relies on the activity that
 * setData stores.
 */
package com.example.wifianalyzerinfinitum.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.adssdk.native_ad.NativeAdType
import com.example.adssdk.native_ad.NativeAdUtils
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.AvailableItemLayoutBinding
import com.example.wifianalyzerinfinitum.databinding.ListAdItemBinding
import com.example.wifianalyzerinfinitum.databinding.NativeAdLayoutMainBinding
import com.example.wifianalyzerinfinitum.ui.models.AvailableWifiModel
import com.example.wifianalyzerinfinitum.ui.models.BaseItem
import com.example.wifianalyzerinfinitum.utils.RemoteConfig2
import com.example.wifianalyzerinfinitum.utils.canWeShowAds

class AvailablWifiAdapter(
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by setData; NativeViewHolder.bind dereferences it with !!, so ad rows must not be bound
     * before setData has run.
     */
    var activity: Activity? = null
    private val entitiesList = mutableListOf<BaseItem>()
    /**
     * Null until onClick is called, so taps on a card do nothing before then.
     */
    private var onItemClick: ((AvailableWifiModel) -> Unit)? = null
    /**
     * Keyed by adapter position; a non-null entry is copied into the NativeItem at that position
     * when it binds.
     */
    var adsHashMap=HashMap<Int, Any?>()

     fun onClick(onClick: (AvailableWifiModel) -> Unit) {
        onItemClick = onClick
    }

    /**
     * Type 0 gets the network card; every other type, including the 2 reported by NativeItem, gets
     * the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = if (viewType == 0) {
            AvailableItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else  {
            ListAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        }

            return if (viewType == 0) ViewHolder(binding as AvailableItemLayoutBinding)
            else NativeViewHolder(binding as ListAdItemBinding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = entitiesList[position]
        when (item) {
            is NativeItem -> {
                if (adsHashMap[position] != null) item.nativeAd = adsHashMap[position]
                item.bindItem(holder, position)
            }

            is AvalaibaleNetworkItemView -> {
                item.bindItem(holder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (entitiesList.isEmpty()) 0 else entitiesList.size
    }


    fun setData(
        isNativeAdEnable: Boolean,
        isAutoAdsRemoved: Boolean,
        itemList: ArrayList<AvailableWifiModel>,
        isNetworkAvilable: Boolean,
        activity: Activity
    ) {
        this.activity=activity

        // Each call rebuilds the whole list, so earlier rows and ad slots are dropped.
        entitiesList.clear()
        // With ads allowed and four networks A to D, the list becomes A, B, ad, C, D, five rows.
        // With fewer than three networks no ad slot is added at all.
        itemList.forEachIndexed { i, entity ->
            if (isNativeAdEnable && isNetworkAvilable && !isAutoAdsRemoved){
                // A native ad slot goes in front of the third network
                if (i == 2) { entitiesList.add(NativeItem(null)) }
                entitiesList.add(AvalaibaleNetworkItemView(entity))
                notifyDataSetChanged()
            }  else
                entitiesList.add(AvalaibaleNetworkItemView(entity))
                notifyDataSetChanged()


        }

    }


    override fun getItemViewType(position: Int): Int {

        // Passes 0 and 1 through and maps anything else to 2, so NativeItem's 2 reaches
        // onCreateViewHolder unchanged.
        return when (entitiesList[position].itemType()) {
            0 -> 0

            1 -> 1

            else -> {
                2
            }
        }
    }

    class AvalaibaleNetworkItemView(val network: AvailableWifiModel) : BaseItem() {
        override fun itemType() = 0

        override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
            (holder as ViewHolder).bind(network)
        }
    }

    /**
     * Placeholder row; its holder requests and fills the ad itself during bind.
     */
    private class NativeItem(var nativeAd:Any?) : BaseItem() {
        override fun itemType() = 2

        override fun bindItem(holder: RecyclerView.ViewHolder?, position: Int) {
            (holder as NativeViewHolder).bind()
        }
    }


    inner class ViewHolder(private val binding: AvailableItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(network: AvailableWifiModel) {

            // A blank SSID is shown as Unknown.
            if (network.wifiName.isNotEmpty()) {
                binding.tvName.text = network.wifiName
            } else {
                binding.tvName.text = "Unknown"
            }
            binding.tvEncryption.text = network.wifiEnycryption
            // The bands below are contiguous, so exactly one branch runs for any value: -60 and
            // above shows strong in green, -70 to -61 shows medium in yellow, and below -70 shows
            // weak in red. For example, -65 matches the -67 to -61 band and shows medium.
            if (network.wifiStrength >= -50){
                binding.tvStrength.text = context.getString(R.string.signal_strong)
                binding.tvStrength.setTextColor(context.getColor(R.color.green))
                binding.icWifi.setImageResource(R.drawable.ic_strong)
            }

            if (network.wifiStrength >= -60 && network.wifiStrength < -50){
                binding.tvStrength.text = context.getString(R.string.signal_strong)
                binding.tvStrength.setTextColor(context.getColor(R.color.green))
                binding.icWifi.setImageResource(R.drawable.ic_strong)
            }

            if (network.wifiStrength >= -67 && network.wifiStrength < -60){
                binding.tvStrength.text = context.getString(R.string.signal_medium)
                binding.tvStrength.setTextColor(context.getColor(R.color.yellow))
                binding.icWifi.setImageResource(R.drawable.ic_medium)
            }

            if (network.wifiStrength >= -70 && network.wifiStrength < -67){
                binding.tvStrength.text = context.getString(R.string.signal_medium)
                binding.tvStrength.setTextColor(context.getColor(R.color.yellow))
                binding.icWifi.setImageResource(R.drawable.ic_medium)
            }

            if (network.wifiStrength >= -80 && network.wifiStrength < -70){
                binding.tvStrength.text = context.getString(R.string.signal_weak)
                binding.tvStrength.setTextColor(context.getColor(R.color.red))
                binding.icWifi.setImageResource(R.drawable.ic_weak)
            }

            if (network.wifiStrength >= -90 && network.wifiStrength < -80){
                binding.tvStrength.text = context.getString(R.string.signal_weak)
                binding.tvStrength.setTextColor(context.getColor(R.color.red))
                binding.icWifi.setImageResource(R.drawable.ic_weak)
            }

            if (network.wifiStrength < -90){
                binding.tvStrength.text = context.getString(R.string.signal_weak)
                binding.tvStrength.setTextColor(context.getColor(R.color.red))
                binding.icWifi.setImageResource(R.drawable.ic_weak)
            }


            // The listener is replaced on each bind, so a recycled card reports the network it
            // currently shows.
            binding.cardLayoutItem.setOnClickListener {
                onItemClick?.invoke(network)
            }

        }
    }


    inner class NativeViewHolder(val binding: ListAdItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(){
            // When canWeShowAds returns false for this activity and the RemoteConfig2 flag, the
            // frame is hidden and the row collapses.
            if (canWeShowAds(activity!!, RemoteConfig2.nativeAvailableDevices)) {
                binding.adfram.visibility=View.VISIBLE
                // Inflated without a parent; its child views are handed to NativeAdUtils, which
                // places the ad in binding.adfram.
                val adView = activity?.layoutInflater?.let { NativeAdLayoutMainBinding.inflate(it) }


                // A new NativeAdUtils instance and ad request are created on every bind, including
                // each rebind after scrolling.
                NativeAdUtils(activity!!.application,"availableDevices")
                    .loadNativeAd(
                        activity!!.getString(R.string.availableNetworkNativeId),
                        RemoteConfig2.nativeAvailableDevices,
                        binding.adfram,
                        adView?.root,
                        adView?.adIcon,
                        adView?.adHeadline,
                        adView?.adBody,
                        adView?.callToAction,
                        adView?.adMedia,
                        null,
                        onAdLoading = {

                        },
                        onAdShow = { _, _ -> },
                        onAdFailed = {
                            binding.adfram.visibility=View.GONE
                        },
                        onNativeClick = {},
                        onNativeImpression = {},
                        nativeAdType = NativeAdType.DEFAULT_AD)
            }
            else {
                // Hiding the frame keeps an empty ad row from taking space.
                binding.adfram.visibility=View.GONE
            }
        }
    }



}

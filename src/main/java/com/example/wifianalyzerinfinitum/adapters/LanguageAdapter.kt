/*
 * Shows a list of languages and puts a check icon on the row whose code matches the shared
 * selectedLangCode, or on English when that value is "Empty". Tapping a row passes its model to
 * the supplied callback, stores the choice in the adapter's public fields and redraws every row.
 */
package com.example.wifianalyzerinfinitum.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.LanguageRowBinding
import com.example.wifianalyzerinfinitum.ui.activites.selectedLangCode
import com.example.wifianalyzerinfinitum.ui.models.LanguageModel
import java.util.Locale

class LanguageAdapter(
    private var langList: List<LanguageModel>,
    private var onLanguageClick: (model: LanguageModel) -> Unit,
) :
    RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    /**
     * Position of the last tapped row. It stays -1 until a row is tapped.
     */
    var isSelected = -1
    /**
     * This field and languageCode start from the device's default locale, so they have a value
     * before any tap. A tap overwrites both with the tapped model's name and code.
     */
    var selectedLangName: String = Locale.getDefault().displayName
    var languageCode: String = Locale.getDefault().language

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LanguageRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(langList[position])
    }

    override fun getItemCount(): Int {
        return langList.size
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class MyViewHolder(private val binding: LanguageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: LanguageModel) {

            binding.name.text = model.name
            if (model.code == "en" && selectedLangCode == "Empty") {
                binding.radioBtn.setImageResource(R.drawable.ic_chk)

            } else if (model.code == selectedLangCode) {
                binding.radioBtn.setImageResource(R.drawable.ic_chk)

            } else {
                binding.radioBtn.setImageResource(R.drawable.ic_un_chk)

            }

            itemView.setOnClickListener {
                onLanguageClick(model)
                // adapterPosition is read when the click happens, so it gives the row's current
                // place in the list.
                isSelected = adapterPosition
                selectedLangName = model.name
                languageCode = model.code
                // The check icons come from selectedLangCode, not from these fields. After this
                // full redraw, the checked row changes only if the callback updated that value.
                notifyDataSetChanged()

            }
        }
    }

}

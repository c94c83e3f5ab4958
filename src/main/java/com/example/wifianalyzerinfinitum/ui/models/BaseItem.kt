/*
 * Lets each RecyclerView row report its view type and bind itself to a holder, which may be null.
 */
package com.example.wifianalyzerinfinitum.ui.models

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItem {
    abstract fun itemType(): Int
    abstract fun bindItem(holder: RecyclerView.ViewHolder?, position: Int)
}

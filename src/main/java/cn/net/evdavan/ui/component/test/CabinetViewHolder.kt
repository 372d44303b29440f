package cn.net.evdavan.ui.component.test

import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.OrderLayoutBinding

/**
 * A row of CabinetAdapter, holding its binding.
 */
class CabinetViewHolder(val binding: OrderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

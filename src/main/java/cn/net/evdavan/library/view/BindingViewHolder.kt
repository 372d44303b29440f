package cn.net.evdavan.library.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The holder of a [BindingRecyclerViewAdapter] row: its binding. */
class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

package cn.net.evdavan.library.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows inflate [layout] through data binding: [create] runs once a holder,
 * [cover] fills a row.
 */
abstract class BindingRecyclerViewAdapter<B : ViewDataBinding, T>(
    @LayoutRes private val layout: Int,
    initialData: List<T>
) : RecyclerView.Adapter<BindingViewHolder<B>>() {

    private var items: List<T> = initialData

    val list: List<T> get() = items

    /** Replaces the rows and redraws them all. */
    fun setList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    open fun create(holder: BindingViewHolder<B>) {}

    abstract fun cover(binding: B, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> =
        BindingViewHolder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
            .also { create(it) }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        cover(holder.binding, position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}

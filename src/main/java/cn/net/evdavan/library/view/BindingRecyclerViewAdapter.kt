package cn.net.evdavan.library.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * An adapter whose rows inflate [layout] and bind it through the static `bind(View)` of the
 * binding class [B] (a data binding or a view binding): [create] runs once a holder, [cover]
 * fills a row.
 */
abstract class BindingRecyclerViewAdapter<B : ViewBinding, T>(
    @LayoutRes private val layout: Int,
    initialData: List<T>
) : RecyclerView.Adapter<BindingViewHolder<B>>() {

    /** The rows; a caller that sets them redraws. */
    @get:JvmName("rows")
    @set:JvmName("rows")
    var list: List<T> = initialData

    fun getList(): List<T> = list

    /** Replaces the rows and redraws them all. */
    fun setList(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    open fun create(holder: BindingViewHolder<B>) {}

    abstract fun cover(binding: B, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass().getMethod("bind", View::class.java).invoke(null, view) as B
        return BindingViewHolder(binding).also { create(it) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        cover(holder.binding, position)
        (holder.binding as? ViewDataBinding)?.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    /** [B] as the subclass names it. */
    private fun bindingClass(): Class<*> {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == BindingRecyclerViewAdapter::class.java)) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<*>
    }
}

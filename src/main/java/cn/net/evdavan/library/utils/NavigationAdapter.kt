/*
 * A RecyclerView adapter that shows map-app labels and reports which package the user tapped. Each
 * item is a pair of package name and label.
 */
package cn.net.evdavan.library.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R

internal class NavigationAdapter(
    var items: List<Pair<String, String>> = listOf(),
    val select: (String) -> Unit
) : RecyclerView.Adapter<NavigationViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NavigationViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.map_navigation_layout,
                parent, false
            )
        ).apply {
            // The listener is attached once per holder and reads the position when tapped, so
            // recycled rows report the item they currently show.
            title.setOnClickListener {
                select(items[this.adapterPosition].first)
            }
        }

    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        holder.title.text = items[position].second
    }
}

package cn.net.evdavan.library.utils

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R

/**
 * One row of the map-app sheet: the app's label.
 */
internal class NavigationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.title)!!
}

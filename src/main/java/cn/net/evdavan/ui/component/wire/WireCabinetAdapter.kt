/*
 * Shows wire cabinet entries in a RecyclerView, filling each item with its install position
 * status, name, id, address and formatted distance. The list is swapped in by setWireCabinetList
 * and read by position both when binding and when the navigation chip is clicked. Assigning a new
 * list triggers no redraw here. A chip click passes that row's entry to the navigation callback.
 */
package cn.net.evdavan.ui.component.wire

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WireCabinetItemLayoutBinding
import cn.net.evdavan.repository.entity.dto.WireMapListDTO.WireMapListInfo
import cn.net.evdavan.util.formatDistance

class WireCabinetAdapter : RecyclerView.Adapter<WireCabinetAdapter.WireCabinetViewHolder>() {
    private var wireCabinetList: List<WireMapListInfo>? = null

    // No-op until a navigation handler is set
    var navigation: (WireMapListInfo) -> Unit = {}

    fun setWireCabinetList(list: List<WireMapListInfo>?) {
        wireCabinetList = list
    }

    inner class WireCabinetViewHolder(
        val binding: WireCabinetItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WireCabinetViewHolder {
        val binding = WireCabinetItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = WireCabinetViewHolder(binding)
        val context = binding.root.context
        /**
         * Read once per holder and reused by every click on it.
         */
        val catchErrorTips = context.resources.getString(R.string.catch_error_tips)
        /**
         * The listener is set once per holder and reads adapterPosition at click time, so it
         * follows whatever row the holder shows; a negative position (-1 when the holder has no
         * current position) shows the tip instead of indexing the list.
         */
        viewHolder.binding.chipNavigation.setOnClickListener { view ->
            if (viewHolder.adapterPosition < 0) {
                Toast.makeText(context, catchErrorTips, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A null list or null entry skips navigation.
            wireCabinetList?.get(viewHolder.adapterPosition)?.apply {
                navigation.invoke(this)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: WireCabinetViewHolder, position: Int) {
        val wireMapListInfo = wireCabinetList?.get(position)
        // A null list or null entry leaves the holder's views unchanged.
        if (null == wireMapListInfo) {
            return
        }

        holder.setIsRecyclable(false)

        holder.binding.apply {
            widgetCabinetPositionView.setCabinetPositionStatus(wireMapListInfo.installPosition)
            wireCabinetName.text = wireMapListInfo.name
            wireCabinetId.text = wireMapListInfo.devId
            wireCabinetAddress.text = wireMapListInfo.address
            // A null distance shows as 0, and toInt drops any fraction, so 12.7 becomes 12 before
            // formatting.
            chipNavigation.text =
                (wireMapListInfo.distance?.toInt() ?: 0).formatDistance()
        }
    }

    /**
     * A null list counts as zero items.
     */
    override fun getItemCount() = wireCabinetList?.size ?: 0
}

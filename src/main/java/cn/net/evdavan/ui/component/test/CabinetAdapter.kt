/*
 * Feeds a RecyclerView one order-layout row per entry of a fixed five-element list. Each view
 * holder inflates its own binding, and the row count comes only from that list's size, so five
 * rows always appear.
 */
package cn.net.evdavan.ui.component.test

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.OrderLayoutBinding

class CabinetAdapter : RecyclerView.Adapter<CabinetViewHolder>() {

    private val testOrderList = listOf<String>("","","","","")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabinetViewHolder {

        val binding = OrderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CabinetViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return testOrderList.size
    }

    override fun onBindViewHolder(holder: CabinetViewHolder, position: Int) {
    }
}

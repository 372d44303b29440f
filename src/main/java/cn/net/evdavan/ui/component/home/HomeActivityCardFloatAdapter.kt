/*
 * Shows a list of activity cards, each with a countdown label and the same animated GIF icon, and
 * passes a tapped card to the activityCardDetail callback. addActivityCard replaces the whole
 * list, cancels any running Timer and starts a new one. Every second that timer posts to the main
 * thread, lowers each positive countdownSeconds by one and redraws all rows. Within this adapter,
 * only addActivityCard cancels the timer.
 */
package cn.net.evdavan.ui.component.home

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.databinding.HomeActivityCardFloatLayoutBinding
import cn.net.evdavan.repository.entity.dto.ActivityCardDetailDTO.ActivityCardDetail
import cn.net.evdavan.util.CountDownTimerUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Timer
import java.util.TimerTask

class HomeActivityCardFloatAdapter :
    RecyclerView.Adapter<HomeActivityCardFloatAdapter.HomeActivityCardViewHolder>() {

    /**
     * The timer changes the cards in this list in place on each tick, so a card's countdown keeps
     * moving only while it stays in this list.
     */
    val activityCardList = mutableListOf<ActivityCardDetail>()
    /**
     * Null when no countdown is running. Each tick checks this field against its own Timer, so
     * ticks from a replaced timer do nothing.
     */
    var countDownTimer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called with the tapped card. The default does nothing.
     */
    var activityCardDetail: (ActivityCardDetail) -> Unit = {}
    private val iconUrl = "https://img.example/kct-lease/home_activity_card_float.gif"


    private fun startCountDownTimer() {
        // Starts only when no timer exists, so repeated calls never create a second ticking
        // thread. This is why addActivityCard sets the field to null first.
        if (countDownTimer == null) {
            val timer = Timer()
            countDownTimer = timer
            // The first tick comes 1000 ms after scheduling, then one every 1000 ms.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the countdown and redraw are
                    // posted to the main looper.
                    handler.post {
                        // A tick posted just before cancel() can still run on the main thread. The
                        // identity check drops it, so counts are not lowered twice in one second.
                        if (countDownTimer !== timer) return@post
                        activityCardList.forEach {
                            // Null counts as 0, and values stop at 0. For example, 1 becomes 0 and
                            // then stays there.
                            if ((it.countdownSeconds ?: 0) > 0) {
                                it.countdownSeconds = (it.countdownSeconds ?: 0) - 1
                            }
                        }
                        this@HomeActivityCardFloatAdapter.notifyDataSetChanged()
                    }
                }
            }, 1000, 1000)
        }
    }

    fun addActivityCard(list: List<ActivityCardDetail>) {
        // Cancels the old timer before the list is replaced, so its ticks stop changing the new
        // cards.
        countDownTimer?.cancel()
        countDownTimer = null
        activityCardList.clear()

        activityCardList.addAll(list)
        startCountDownTimer()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeActivityCardViewHolder {
        val binding = HomeActivityCardFloatLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = HomeActivityCardViewHolder(binding)
        holder.binding.root.setOnClickListener {
            // -1 means the holder has no adapter position (NO_POSITION), such as after removal, so
            // the tap is ignored.
            if (holder.adapterPosition == -1) {
                return@setOnClickListener
            }

            // The listener is set once per holder and reads the position at tap time, so it
            // follows whatever card the holder shows now.
            val item = activityCardList[holder.adapterPosition]
            activityCardDetail(item)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: HomeActivityCardViewHolder,
        position: Int
    ) {
        holder.binding.apply {
            val item = activityCardList[position]
            // Seconds are turned into milliseconds first. For example, 3700 becomes 3,700,000 ms.
            // The timer rebinds this label every second.
            title.text = item.countDownTime
            // Every row loads the same GIF. DiskCacheStrategy.ALL lets the rebinds each second
            // reuse the cached copy.
            Glide.with(holder.binding.root.context)
                .asGif()
                .load(iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(activityCardIcon)


        }
    }

    override fun getItemCount(): Int {
        return activityCardList.size
    }

    inner class HomeActivityCardViewHolder(val binding: HomeActivityCardFloatLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/** The card's countdown (countdownSeconds) as hours and minutes. */
private val ActivityCardDetail.countDownTime: String
    get() = CountDownTimerUtil.getCountDownTime((countdownSeconds ?: 0L) * 1000L)

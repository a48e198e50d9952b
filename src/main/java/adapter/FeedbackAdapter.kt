/*
 * Shows a list of feedback questions, each with five face icons for ratings 1 to 5 and a reason
 * box, and writes the user's choices back into the PolicyFeedBackModel entries of feedbackList.
 * The chosen face is tinted blue and the rest grey. Ratings 1 and 2 show the reason box and tie a
 * CommentWatcher to it, so typed text lands in that entry's comment, while ratings 3 to 5 hide the
 * box and clear the comment. Binding and clicks share the holder's commentWatcher, which is
 * removed or replaced before another is added, so a box has at most one watcher at a time.
 */
package adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarSheetBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.R.id as ViewIds
import com.ixsator.rewards.data_model.PolicyFeedBackModel

class FeedbackAdapter(
    val context: Context,
    val feedbackList: ArrayList<PolicyFeedBackModel>,
) : RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {
    /**
     * Holds one question row. Its click handler is registered once for all five faces, and it
     * finds the row's item through adapterPosition at click time, so it follows the row after
     * rebinding.
     */
    inner class FeedbackViewHolder(val binding: CalendarSheetBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The watcher now attached to this row's reason box, or null; it is kept so it can be
         * removed before another one is attached.
         */
        var commentWatcher: CommentWatcher? = null

        init {
            binding.imgMoreSad.setOnClickListener(this)
            binding.imgSad.setOnClickListener(this)
            binding.imgNotHappy.setOnClickListener(this)
            binding.imgLessHappy.setOnClickListener(this)
            binding.imgHappy.setOnClickListener(this)
        }

        /**
         * Each branch returns early if the tapped face is already the rating, so a repeat tap does
         * nothing. Otherwise it tints the new face blue and then greys the old rating's face;
         * because the two differ, the grey never undoes the blue. Example: with rating 4, a tap on
         * img_sad tints it blue, greys img_less_happy, stores 2 and shows the box.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                ViewIds.img_more_sad -> {
                    if (feedbackList[adapterPosition].rating == 1) {
                        return
                    }
                    val img: ImageView = itemView.findViewById(ViewIds.img_more_sad)
                    img.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_text_blue))
                    binding.etReason.visibility = View.VISIBLE
                    updateFaceTint(itemView, feedbackList[adapterPosition].rating)
                    feedbackList[adapterPosition].rating = 1
                    // Attaches a watcher for this row's current position, replacing any earlier
                    // one, so text typed from now on goes into this item's comment.
                    watchComment(this, adapterPosition)
                }
                ViewIds.img_sad -> {
                    if (feedbackList[adapterPosition].rating == 2) {
                        return
                    }
                    val img: ImageView = itemView.findViewById(ViewIds.img_sad)
                    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_text_blue)))
                    binding.etReason.visibility = View.VISIBLE
                    updateFaceTint(itemView, feedbackList[adapterPosition].rating)
                    feedbackList[adapterPosition].rating = 2
                    watchComment(this, adapterPosition)
                }
                ViewIds.img_not_happy -> {
                    if (feedbackList[adapterPosition].rating == 3) {
                        return
                    }
                    val img: ImageView = itemView.findViewById(ViewIds.img_not_happy)
                    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_text_blue)))
                    binding.etReason.visibility = View.GONE
                    updateFaceTint(itemView, feedbackList[adapterPosition].rating)
                    feedbackList[adapterPosition].rating = 3
                    // Ratings 3 to 5 need no reason, so any comment typed under a lower rating is
                    // dropped.
                    feedbackList[adapterPosition].comment = ""
                }
                ViewIds.img_less_happy -> {
                    if (feedbackList[adapterPosition].rating == 4) {
                        return
                    }
                    val img: ImageView = itemView.findViewById(ViewIds.img_less_happy)
                    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_text_blue)))
                    binding.etReason.visibility = View.GONE
                    updateFaceTint(itemView, feedbackList[adapterPosition].rating)
                    feedbackList[adapterPosition].rating = 4
                    feedbackList[adapterPosition].comment = ""
                }
                ViewIds.img_happy -> {
                    if (feedbackList[adapterPosition].rating == 5) {
                        return
                    }
                    val img: ImageView = itemView.findViewById(ViewIds.img_happy)
                    ImageViewCompat.setImageTintList(img, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_text_blue)))
                    binding.etReason.visibility = View.GONE
                    updateFaceTint(itemView, feedbackList[adapterPosition].rating)
                    feedbackList[adapterPosition].rating = 5
                    feedbackList[adapterPosition].comment = ""
                }
            }
        }
    }

    /**
     * Inflates the row layout and builds CalendarSheetBinding by hand from views found by id,
     * instead of using the binding's own inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_policy_feedback, parent, false)
        val etReason = view.findViewById<EditText>(ViewIds.et_reason)
        val imgHappy = view.findViewById<ImageView>(ViewIds.img_happy)
        val imgLessHappy = view.findViewById<ImageView>(ViewIds.img_less_happy)
        val imgMoreSad = view.findViewById<ImageView>(ViewIds.img_more_sad)
        val imgNotHappy = view.findViewById<ImageView>(ViewIds.img_not_happy)
        val imgSad = view.findViewById<ImageView>(ViewIds.img_sad)
        val tvDescription = view.findViewById<TextView>(ViewIds.tv_description)
        // The first required view that is missing from the layout is reported by its resource name
        val missingId = when {
            etReason == null -> ViewIds.et_reason
            imgHappy == null -> ViewIds.img_happy
            imgLessHappy == null -> ViewIds.img_less_happy
            imgMoreSad == null -> ViewIds.img_more_sad
            imgNotHappy == null -> ViewIds.img_not_happy
            imgSad == null -> ViewIds.img_sad
            tvDescription == null -> ViewIds.tv_description
            else -> {
                val binding = CalendarSheetBinding(
                    view as ConstraintLayout, etReason, imgHappy, imgLessHappy,
                    imgMoreSad, imgNotHappy, imgSad, tvDescription
                )
                return FeedbackViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // The shown number is the position plus 2, so the first item reads "2. " followed by its
        // question.
        holder.binding.tvDescription.text = (position + 2).toString() + ". " + feedbackList[position].question
        val item = feedbackList[position]
        // Greys all five faces first, since a recycled row may still carry the tint of the item it
        // showed before.
        for (rating in 1..5) {
            updateFaceTint(holder.itemView, rating)
        }
        // A rating outside 1 to 5, such as 0, leaves every face grey.
        val chosen: ImageView? = when (item.rating) {
            1 -> holder.binding.imgMoreSad
            2 -> holder.binding.imgSad
            3 -> holder.binding.imgNotHappy
            4 -> holder.binding.imgLessHappy
            5 -> holder.binding.imgHappy
            else -> null
        }
        chosen?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_text_blue))
        // The old watcher must come off before setText; otherwise setting this item's comment
        // would fire it and overwrite the comment of the item this row showed before.
        holder.commentWatcher?.let { holder.binding.etReason.removeTextChangedListener(it) }
        holder.commentWatcher = null
        holder.binding.etReason.setText(item.comment)
        // Only ratings 1 and 2 get a watcher, so for any other rating the box stays hidden and has
        // no watcher after this bind.
        if (item.rating == 1 || item.rating == 2) {
            holder.binding.etReason.visibility = View.VISIBLE
            watchComment(holder, position)
        } else {
            holder.binding.etReason.visibility = View.GONE
        }
    }

    /**
     * Removes this holder's current watcher, if any, then adds a new one bound to position and
     * stores it.
     */
    private fun watchComment(holder: FeedbackViewHolder, position: Int) {
        holder.commentWatcher?.let { holder.binding.etReason.removeTextChangedListener(it) }
        holder.commentWatcher = CommentWatcher(position).also { holder.binding.etReason.addTextChangedListener(it) }
    }

    override fun getItemCount(): Int = feedbackList.size

    /**
     * Copies the box's full text into the comment of the item at the position captured when the
     * watcher was created; that position does not follow later moves of the row.
     */
    inner class CommentWatcher(private val position: Int) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            val comment = editable.toString()
            feedbackList[position].comment = comment
        }
    }

    /**
     * Greys the face for the given rating; a rating outside 1 to 5 returns without touching any
     * view.
     */
    fun updateFaceTint(itemView: View, rating: Int) {
        val id = when (rating) {
            1 -> ViewIds.img_more_sad
            2 -> ViewIds.img_sad
            3 -> ViewIds.img_not_happy
            4 -> ViewIds.img_less_happy
            5 -> ViewIds.img_happy
            else -> return
        }
        val img: ImageView = itemView.findViewById(id)
        img.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_grey_feedback_face))
    }

}

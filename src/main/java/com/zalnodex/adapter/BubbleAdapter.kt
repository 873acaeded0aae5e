/*
 * Shows image bubbles in a RecyclerView and turns a tap on one into a deep-link redirect. Each
 * holder inflates item_bubble, loads the item's image with Picasso and sets a click listener. On a
 * tap, weather actions are first rewritten by getProcessWeatherUrl, and then DeepLinkManager
 * performs the redirect.
 */
package com.zalnodex.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import com.zalnodex.adapter.ext.getProcessWeatherUrl
import com.zalnodex.adapter.ext.isWeatherContent
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.network.model.motherlode.sidemenu.BubbleItem
import com.squareup.picasso.Picasso
import org.jetbrains.anko.AnkoLogger

class BubbleAdapter(private val bubbleItems: List<BubbleItem>) : RecyclerView.Adapter<BubbleAdapter.BubbleViewHolder>(),
    AnkoLogger {

    override fun getItemCount() = bubbleItems.size


    override fun onBindViewHolder(holder: BubbleViewHolder, position: Int) {
        holder.bindData(bubbleItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_bubble, parent, false)
        return BubbleViewHolder(view)
    }

    inner class BubbleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val bubbleImageView: ImageView = view.findViewById(R.id.iv_bubble)

        /**
         * When the action is weather content, the rewritten URL replaces it. The item view's
         * context is cast to Activity, so the list must live in an Activity context or the cast
         * throws.
         */
        private fun handleBubbleClick(bubbleItem: BubbleItem, holder: BubbleViewHolder, v: View) {
            var action = bubbleItem.action
            if (isWeatherContent(action)) {
                action = getProcessWeatherUrl(holder, action)
            }
            DeepLinkManager.getInstance().executeReDirect(null, holder.itemView.context as Activity, action)
        }

        fun bindData(bubbleItem: BubbleItem) {
            Picasso.get().load(bubbleItem.imageUrl).into(bubbleImageView)
            // The listener is set again on every bind, so a recycled holder always redirects for
            // the item it currently shows.
            itemView.setOnClickListener {
                handleBubbleClick(bubbleItem, this, it)
            }
        }
    }

}

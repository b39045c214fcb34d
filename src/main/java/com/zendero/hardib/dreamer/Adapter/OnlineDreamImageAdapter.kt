/*
 * Displays DreamsWithImage items as rows from online_dream_image_cell that show a name and an
 * image fetched by URL, and passes a tapped item to the itemCliced callback. Each Holder finds its
 * text and image views once; every bind sets the name, starts an image load and replaces the click
 * listener.
 */
package com.zendero.hardib.dreamer.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendero.hardib.dreamer.Models.DreamsWithImage
import com.zendero.hardib.dreamer.R
import com.squareup.picasso.Picasso

class OnlineDreamImageAdapter(
    val dreamWithImage: List<DreamsWithImage>,
    val itemCliced: (DreamsWithImage) -> Unit
) :
    RecyclerView.Adapter<OnlineDreamImageAdapter.Holder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.online_dream_image_cell, parent, false)
        return Holder(view, itemCliced)
    }

    override fun getItemCount(): Int {
        return dreamWithImage.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindView(dreamWithImage[position])
    }

    inner class Holder(itemView: View, val itemCliced: (DreamsWithImage) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Both views are looked up once per inflated row and reused on every rebind.
         */
        val dreanNameTxt = itemView.findViewById<TextView>(R.id.dreamImageTxt)
        val dreamImageImg = itemView.findViewById<ImageView>(R.id.dreamImageImg)


        fun bindView(dream: DreamsWithImage) {
            dreanNameTxt.text = dream.name
            // Picasso loads asynchronously; calling into on the same ImageView cancels any earlier
            // pending request for it, so a recycled row does not end up with the previous item's
            // image.
            Picasso.get().load(dream.imageUrl).into(dreamImageImg)

            // Replaced on each bind so a reused row reports the item it currently shows.
            itemView.setOnClickListener {
                itemCliced(dream)
            }
        }

    }
}

/*
 * Displays OffDreams items as rows showing only the name, each inflated from online_dream_cell,
 * and passes a tapped item to the caller's itemCliced callback. Each Holder looks up its text view
 * once and is rebound with the item at the current position.
 */
package com.zendero.hardib.dreamer.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendero.hardib.dreamer.Models.OffDreams
import com.zendero.hardib.dreamer.R

class OffDreamsAdapter(val dreams: List<OffDreams>, val itemCliced: (OffDreams) -> Unit) :
    RecyclerView.Adapter<OffDreamsAdapter.Holder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.online_dream_cell, parent, false)
        return Holder(view, itemCliced)
    }

    override fun getItemCount(): Int {
        return dreams.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindView(dreams[position])
    }

    /**
     * The name view lookup runs once per inflated row; bindView only updates the text and the
     * listener.
     */
    inner class Holder(itemView: View, val itemCliced: (OffDreams) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        val dreanNameTxt = itemView.findViewById<TextView>(R.id.onlineDreamTxt)

        fun bindView(dream: OffDreams) {
            dreanNameTxt.text = dream.name
            // Set again on every bind, so a recycled row always reports the item currently shown
            // in it.
            itemView.setOnClickListener {
                itemCliced(dream)
            }
        }

    }
}

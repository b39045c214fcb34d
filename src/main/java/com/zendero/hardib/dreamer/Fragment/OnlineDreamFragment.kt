/*
 * Shows a searchable list of up to 100 documents from the Firestore Dreams collection, newest
 * first, plus an optional ad banner read from one AdsData document. onViewCreated builds the
 * adapter over dreamList, wires the add button and search box, and loads the banner. onResume
 * attaches a snapshot listener that refills dreamList on every change, and onPause detaches it.
 * Typing filters by name prefix, and tapping a row copies that dream into the shared parcel and
 * opens the detail screen with it.
 */
package com.zendero.hardib.dreamer.Fragment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.zendero.hardib.dreamer.Activity.AddDreamActivity
import com.zendero.hardib.dreamer.Activity.AdsActivity
import com.zendero.hardib.dreamer.Activity.DreamDetailActivity
import com.zendero.hardib.dreamer.Adapter.OnlineDreamAdapter
import com.zendero.hardib.dreamer.Models.Dreams
import com.zendero.hardib.dreamer.Parcelable.AllDreamsParcelable
import com.zendero.hardib.dreamer.R
import com.squareup.picasso.Picasso

import java.util.Locale

import kotlin.jvm.JvmStatic

class OnlineDreamFragment : Fragment() {
    /**
     * Backing list for the first adapter; setData clears and refills it in place, so that adapter
     * sees each new snapshot.
     */
    var dreamList: ArrayList<Dreams> = ArrayList()
    lateinit var adapter: OnlineDreamAdapter
    /**
     * Assigned in onResume and removed in onPause, so onPause relies on onResume having run first.
     */
    lateinit var addedDreamListner: ListenerRegistration
    /**
     * One parcel is reused for every tap; setDreamData overwrites its fields before each detail
     * launch.
     */
    var parcel: AllDreamsParcelable =
        AllDreamsParcelable("", "", "", "");
    var imageUrl: String = ""
    var adsIsSwoing: Boolean = true

    /**
     * Fixed document whose adsBannerImage and showAds fields drive the banner; the same id is
     * passed on to AdsActivity.
     */
    val adsCollectionRef: DocumentReference =
        FirebaseFirestore.getInstance().collection("AdsData").document("7SZWtU33upq4rQhGwgQM")

    val addedDreamCollectionRef: CollectionReference =
        FirebaseFirestore.getInstance().collection("Dreams")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_online_dream, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityContext: Context = requireActivity()
        // Must run before onResume, because setData calls notifyDataSetChanged on the adapter
        // built here.
        handlingAdapters(dreamList)
        view.findViewById<ImageView>(R.id.addButtonClicked).setOnClickListener {
            this.startActivity(Intent(activityContext, AddDreamActivity::class.java))
        }
        view.findViewById<EditText>(R.id.onlineDreamSearchView)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Filtering happens only once the edit is complete; the other two callbacks do
                // nothing.
                override fun afterTextChanged(s: Editable?) {
                    filter(s.toString())
                }
            })
        val searchIcon: Drawable? = ContextCompat.getDrawable(
            activityContext,
            R.drawable.ic_searching_bar
        )
        // setCompoundDrawables draws nothing without bounds, so the icon is given a fixed 40 by 40
        // pixel box.
        searchIcon?.setBounds(0, 0, 40, 40); //Left, Top, Right, Bottom
        view.findViewById<EditText>(R.id.onlineDreamSearchView)
            .setCompoundDrawables(null, null, searchIcon, null)
        view.findViewById<EditText>(R.id.onlineDreamSearchView).compoundDrawablePadding = 15
        // Runs after the view exists because setUpAdsBanner reads view with !!.
        setUpAdsBanner()
    }

    override fun onResume() {
        super.onResume()
        setListener()
    }

    override fun onPause() {
        super.onPause()
        addedDreamListner.remove()
    }

    fun setUpAdsBanner(){
        // Hidden until the Firestore answer says to show it, so a slow or failed read leaves no
        // empty banner on screen.
        view!!.findViewById<ImageView>(R.id.adsLocalAtOnline).visibility = View.GONE
        adsCollectionRef.get().addOnSuccessListener {
            // The answer may come after the view is gone; then there is nothing to show.
            if (view == null) return@addOnSuccessListener
            // A missing document or field leaves the banner hidden.
            imageUrl = it.get("adsBannerImage") as String? ?: ""
            // For example, a document without showAds gives false here and keeps the banner
            // hidden.
            adsIsSwoing = it.get("showAds") as Boolean? ?: false
            if (adsIsSwoing) {
                view!!.findViewById<ImageView>(R.id.adsLocalAtOnline).visibility = View.VISIBLE
                // Picasso loads the URL asynchronously into the banner view.
                Picasso.get().load(imageUrl)
                    .into(view?.findViewById<ImageView>(R.id.adsLocalAtOnline))
            } else {
                view!!.findViewById<ImageView>(R.id.adsLocalAtOnline).visibility = View.GONE

            }

        }
            .addOnFailureListener {
                Log.e("FirebaseFirestoreERR", it.localizedMessage)
            }
        // The click handler is set now, but a gone view cannot be tapped, so it only fires when
        // showAds was true.
        view!!.findViewById<ImageView>(R.id.adsLocalAtOnline).setOnClickListener {
            val intent = Intent(context, AdsActivity::class.java)
            intent.putExtra(
                "DREAM_DATA",
                "7SZWtU33upq4rQhGwgQM"
            )
            startActivity(intent)
        }
    }


    /**
     * Case-insensitive prefix match on name in the default locale; for example "Fl" matches
     * "flying" but not "Reflection".
     */
    private fun filter(text: String) {
        val filterdNames: ArrayList<Dreams> = ArrayList()
        for (dream in dreamList) {
            if (dream.name.lowercase(Locale.getDefault()).startsWith(text.lowercase(Locale.getDefault()))) {
                filterdNames.add(dream)
            }
            handlingAdapters(filterdNames)
        }

    }

    private fun handlingAdapters(dreamsArray: ArrayList<Dreams>) {
        // Each call builds a fresh adapter, so the rows shown are whatever list was last passed
        // here.
        adapter = OnlineDreamAdapter(
            dreamsArray
        ) { dreamsData ->
            setDreamData(dreamsData)
            // setDreamData has just filled parcel, so the intent carries the tapped dream.
            val intent = Intent(context, DreamDetailActivity::class.java)
            intent.putExtra("DREAM_DATA", parcel)
            startActivity(intent)
        }
        view!!.findViewById<RecyclerView>(R.id.onlineDreamRecycler).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.onlineDreamRecycler).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.onlineDreamRecycler).setHasFixedSize(true)
    }

    private fun setListener() {
        // Newest 100 dreams by timestamp; Firestore calls back once with the current results and
        // again after each change.
        addedDreamListner =
            addedDreamCollectionRef.orderBy("timestamp", Query.Direction.DESCENDING).limit(100L)
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        Log.e("FirebaseFirestoreERR", error.localizedMessage)
                    }

                    // An error callback can arrive with a null snapshot, so the list is only
                    // rebuilt when data is present.
                    if (snapshot != null) {
                        setData(snapshot)
                    }
                }
    }

    private fun setData(snapshot: QuerySnapshot) {
        dreamList.clear()
        for (document in snapshot.documents) {
            // Each document must hold name, caption and extraCaption as strings; a missing field
            // makes these casts throw.
            val data = document.data!!
            val name = data["name"] as String
            val caption = data["caption"] as String
            val extraCaption = data["extraCaption"] as String
            val id = document.id
            val dream = Dreams(name, caption, extraCaption, id)
            dreamList.add(dream)

        }
        // The whole list is redrawn because each snapshot replaces dreamList wholesale.
        adapter.notifyDataSetChanged()
    }

    private fun setDreamData(dream: Dreams) {
        parcel.name = dream.name
        parcel.caption = dream.caption
        parcel.extraCaption = dream.extraCaption
        // The image URL is cleared on each tap so no earlier value reaches the detail screen.
        parcel.imageUrl = ""
    }

    companion object {

        /**
         * A plain factory with no arguments; the fragment reads nothing from a Bundle.
         */
        @JvmStatic
        fun newInstance(): OnlineDreamFragment {
            return OnlineDreamFragment()

        }
    }
}

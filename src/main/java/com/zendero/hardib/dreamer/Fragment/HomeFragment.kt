/*
 * Shows up to fifty of the newest dream documents from Firestore in a list, lets the user narrow
 * it by name prefix, and opens a detail screen for the tapped item. onViewCreated binds an adapter
 * to the shared dreamList, wires the add button and the search field, and starts the banner
 * lookup. onResume attaches a snapshot listener whose results refill dreamList and notify the
 * adapter, and onPause detaches it. A tap copies the item into the one reused parcel object before
 * it is sent as an extra.
 */
package com.zendero.hardib.dreamer.Fragment

import android.content.Intent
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
import com.zendero.hardib.dreamer.Adapter.OnlineDreamImageAdapter
import com.zendero.hardib.dreamer.Models.DreamsWithImage
import com.zendero.hardib.dreamer.Parcelable.AllDreamsParcelable
import com.zendero.hardib.dreamer.R
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlin.jvm.JvmStatic

class HomeFragment : Fragment() {

    /**
     * Replaced on every handlingAdapters call, so setData notifies whichever adapter was built
     * last.
     */
    lateinit var adapter: OnlineDreamImageAdapter
    /**
     * setData clears and refills this list in place, and filter reads it to build a subset.
     */
    var dreamList: ArrayList<DreamsWithImage> = ArrayList()
    /**
     * One instance reused for every tap; setDreamData overwrites its fields before each launch of
     * the detail screen.
     */
    var parcel : AllDreamsParcelable = AllDreamsParcelable("","","","")
    /**
     * Assigned by setListener in onResume, which always runs before the onPause that removes it.
     */
    lateinit var addedDreamListner: ListenerRegistration
    var imageUrl: String = ""
    /**
     * Overwritten from the showAds field once the ads document arrives.
     */
    var adsIsSwoing: Boolean = true
    /**
     * setListener reads this collection newest first by timestamp.
     */
    val addedDreamCollectionRef: CollectionReference =
        FirebaseFirestore.getInstance().collection("DreamsWithImage")
    val adsCollectionRef: DocumentReference = FirebaseFirestore.getInstance().collection("AdsData")
        .document("XQd9VAvCfPe2UQ1kBFu6")

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        // Binds an adapter to dreamList before the listener fills it, so notifyDataSetChanged in
        // setData has an adapter to refresh.
        handlingAdapters(dreamList)
        requireView().findViewById<ImageView>(R.id.onlineDreamWithImageAddButtonClicked)
            .setOnClickListener {
                startActivity(Intent(context, AddDreamActivity::class.java))
            }
        requireView().findViewById<EditText>(R.id.onlineDreamWithImageSearchView)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs after every edit, rebuilding the list from the full text typed so far.
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    filter(text)
                }
            })
        var searchIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_searching_bar)
        // setCompoundDrawables draws a drawable inside its existing bounds, so the icon is given a
        // 40 by 40 pixel box first.
        searchIcon?.setBounds(0, 0, 40, 40)
        requireView().findViewById<EditText>(R.id.onlineDreamWithImageSearchView)
            .setCompoundDrawables(null, null, searchIcon, null)
        requireView().findViewById<EditText>(R.id.onlineDreamWithImageSearchView)
            .compoundDrawablePadding = 15
        setUpAdsBanner()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so the list refreshes each time the fragment returns to the
        // foreground, and removed on each pause.
        setListener()
    }

    override fun onPause() {
        super.onPause()
        addedDreamListner.remove()
    }
    // Shows the home page banner only when the ads document enables it
    fun setUpAdsBanner(){
        // Starts hidden, so no empty banner shows while the fetch is pending.
        requireView().findViewById<ImageView>(R.id.adsLocalAtHomePage).visibility =
            View.GONE
        adsCollectionRef
            .get()
            .addOnSuccessListener {
                // The answer may come after the view is gone; then there is nothing to show.
                if (view == null) return@addOnSuccessListener
                // A missing document or field leaves the banner hidden.
                imageUrl = it.get("adsBannerImage") as String? ?: ""
                adsIsSwoing = it.get("showAds") as Boolean? ?: false
                if (adsIsSwoing){
                    val imageView = requireView().findViewById<ImageView>(R.id.adsLocalAtHomePage)
                    imageView.visibility =
                        View.VISIBLE
                    Picasso.get().load(imageUrl)
                        .into(imageView)
                }else {
                    requireView().findViewById<ImageView>(R.id.adsLocalAtHomePage).visibility =
                        View.GONE
                }
            }
            .addOnFailureListener {
                Log.e("FirebaseFirestoreERR", it.localizedMessage)
            }
        // Set right away whatever the fetch returns; while the view is GONE it takes no clicks.
        requireView().findViewById<ImageView>(R.id.adsLocalAtHomePage).setOnClickListener {
            val intent = Intent(context,AdsActivity::class.java)
            // Hands AdsActivity the same fixed ads document id under the DREAM_DATA key.
            intent.putExtra("DREAM_DATA","XQd9VAvCfPe2UQ1kBFu6")
            startActivity(intent)
        }
    }
    /**
     * Matching is a case-insensitive prefix test in the default locale: typing "sn" keeps "Snake"
     * but not "Big Snake". Matches go into a new list shown through handlingAdapters, leaving
     * dreamList untouched.
     */
    private fun filter(text: String) {
        val filteredDreamName = ArrayList<DreamsWithImage>()
        for (dream in dreamList) {
            if (dream.name.lowercase(Locale.getDefault())
                    .startsWith(text.lowercase(Locale.getDefault()))
            ) {
                filteredDreamName.add(dream)
            }
            handlingAdapters(filteredDreamName)
        }

    }

    /**
     * Builds a fresh adapter and layout manager on each call and attaches both to the recycler, so
     * it shows exactly the list passed in.
     */
    private fun handlingAdapters(listOfDreams: ArrayList<DreamsWithImage>) {
        // The lambda gets the tapped item, loads it into parcel, then starts the detail screen
        // with parcel as DREAM_DATA.
        adapter = OnlineDreamImageAdapter(listOfDreams) {
            setDreamData(it)
            val intent = Intent(context, DreamDetailActivity::class.java)
            intent.putExtra("DREAM_DATA",parcel)
            startActivity(intent)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.onlineDreamWithImageRecycler).apply {
            layoutManager = linearLayoutManager
            adapter = this@HomeFragment.adapter
            setHasFixedSize(true)
        }
    }

    /**
     * The query is capped at 50 documents, newest timestamp first. The listener fires once with
     * the current results and again after each change.
     */
    private fun setListener() {
        addedDreamListner = addedDreamCollectionRef
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .limit(50L)
            .addSnapshotListener { value, error ->
                if (error != null) {
                    Log.e("FirebaseFirestoreERR", error.localizedMessage)
                }
                if (value != null) {
                    setData(value)
                }
            }
    }

    /**
     * Rebuilds dreamList from scratch on each snapshot, keeping the query order. Each document
     * must hold name, imageUrl, caption and extraCaption as strings, or the casts throw. The
     * document id becomes the item id.
     */
    private fun setData(querySnapshot: QuerySnapshot) {
        dreamList.clear()
        for (document in querySnapshot.documents) {
            val data = document.data
            val name = data!!["name"] as String
            val imageUrl = data["imageUrl"] as String
            val caption = data["caption"] as String
            val extraCaption = data["extraCaption"] as String
            val id = document.id
            val dreamsWithImage = DreamsWithImage(name, imageUrl, caption, extraCaption, id)
            dreamList.add(dreamsWithImage)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Copies name, caption, extraCaption and imageUrl onto the shared parcel, replacing whatever
     * the previous tap left there.
     */
    private fun setDreamData(dream: DreamsWithImage) {
        parcel.name = dream.name
        parcel.caption = dream.caption
        parcel.extraCaption = dream.extraCaption
        parcel.imageUrl = dream.imageUrl
    }

}

/*
 * Shows a searchable list of dream entries read from bundled JSON assets in one of two categories,
 * plus an optional ad banner controlled by a Firestore document. onViewCreated wires the two
 * toggle buttons and then calls setUpUI. setUpUI loads the chosen category's asset through
 * HelperObject and passes the list to one of two recycler setup methods, which share the
 * offlineDreams RecyclerView. The search field reruns filter on every change. Tapping a row copies
 * that entry into the shared parcel before starting DreamDetailActivity. selectedCategory is the
 * shared state that decides which array, adapter, hint and colours are in use.
 */
package com.zendero.hardib.dreamer.Fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.zendero.hardib.dreamer.Activity.AdsActivity
import com.zendero.hardib.dreamer.Activity.DreamDetailActivity
import com.zendero.hardib.dreamer.Adapter.ArabicDreamsAdapter
import com.zendero.hardib.dreamer.Adapter.OffDreamsAdapter
import com.zendero.hardib.dreamer.Extention.HelperObject
import com.zendero.hardib.dreamer.Models.ArabicDream
import com.zendero.hardib.dreamer.Models.OffDreams
import com.zendero.hardib.dreamer.Parcelable.AllDreamsParcelable
import com.zendero.hardib.dreamer.R
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * Both categories live on one screen. Only one adapter is attached at a time, and switching
 * categories rebuilds the list from the asset.
 */
class OfflineDreamFragment : Fragment() {
    /**
     * Assigned only by the recycler setup methods, so reading it before one of them has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arabicAdapter: ArabicDreamsAdapter
    lateinit var kurdishAdapter: OffDreamsAdapter

    /**
     * Replaced by HelperObject's array after a successful parse. filter searches this list, so it
     * stays empty until setUpUI has loaded the category.
     */
    var arabicArray: ArrayList<ArabicDream> = ArrayList()
    var kurdishArray: ArrayList<OffDreams> = ArrayList()
    /**
     * Compared by exact string with the toggle labels. Any value other than the first label is
     * treated as the second category by filter and setUpUI.
     */
    var selectedCategory: String = "کوردی"
    /**
     * A single instance is reused for every tap. setDreamData overwrites its fields, so each
     * Intent carries whatever the latest tap wrote.
     */
    var parcel: AllDreamsParcelable = AllDreamsParcelable("", "", "", "")
    var imageUrl = ""
    /**
     * Overwritten from the document's showAds field.
     */
    var adsIsSwoing: Boolean = true
    /**
     * Built at field initialisation, so the Firestore instance is obtained when the fragment
     * object is created, before any view exists.
     */
    val adsCollectionRef: DocumentReference = FirebaseFirestore.getInstance().collection("AdsData").document("8fG1O4mJA3Rx86z6ZKCk")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_offline_dream, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws if the fragment is not attached. The activity is passed on as the
        // Context for assets, drawables and Intents.
        val context = requireActivity()

        // Labels and listeners are set first, so the toggles already have their text when setUpUI
        // checks them.
        toggleBtnClicked(context)

        setUpUI(context)

        // The watcher passes the full current text on each change, so every keystroke filters the
        // whole loaded array, not the previous result.
        view.findViewById<EditText>(R.id.offlineSearchView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s.toString(), context)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        setUpAdsBanner()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setUpAdsBanner() {
        // Hidden first, so nothing shows until the Firestore answer decides visibility.
        requireView().findViewById<ImageView>(R.id.adsLocalAtOffline).visibility = View.GONE

        adsCollectionRef.get().addOnSuccessListener { document ->
            // The answer may come after the view is gone; then there is nothing to show.
            if (view == null) return@addOnSuccessListener
            // Get the data from the document
            imageUrl = document.get("adsBannerImage") as String? ?: ""
            // A missing field yields false, so the banner stays hidden unless the document enables
            // it.
            adsIsSwoing = document.get("showAds") as Boolean? ?: false
            if (adsIsSwoing) {
                requireView().findViewById<ImageView>(R.id.adsLocalAtOffline).visibility = View.VISIBLE
                // Picasso loads the image asynchronously into the banner view.
                Picasso.get().load(imageUrl).into(requireView().findViewById<ImageView>(R.id.adsLocalAtOffline))
            } else {
                requireView().findViewById<ImageView>(R.id.adsLocalAtOffline).visibility = View.GONE
            }

        }
            .addOnFailureListener { exception ->
                Log.e("FirebaseFirestoreERR", exception.localizedMessage)
            }

        // The click listener is attached straight away, whatever the Firestore result, but a GONE
        // view receives no taps.
        requireView().findViewById<ImageView>(R.id.adsLocalAtOffline).setOnClickListener {
            val intent = Intent(context, AdsActivity::class.java)
            // Sends the same document ID that adsCollectionRef reads, under the DREAM_DATA key.
            intent.putExtra("DREAM_DATA", "8fG1O4mJA3Rx86z6ZKCk")
            startActivity(intent)
        }
    }

    /**
     * Matches by prefix, ignoring case under the default locale. With text "ab", "Abc" matches but
     * "cab" does not. Empty text matches every entry, because every string starts with the empty
     * string.
     */
    private fun filter(text: String, context: Context) {
        val filteredArabicDreams = ArrayList<ArabicDream>()
        val filteredKurdishDreams = ArrayList<OffDreams>()

        // Only the active category's array is searched, and the result replaces that category's
        // adapter.
        if (selectedCategory == "کوردی") {
            for (dream in kurdishArray) {
                if (dream.name.lowercase(Locale.getDefault()).startsWith(text.lowercase(Locale.getDefault()))) {
                    filteredKurdishDreams.add(dream)
                }
                handlingKurdishRecycler(context, filteredKurdishDreams)
            }
        } else {
            for (dream in arabicArray) {
                if (dream.name.lowercase(Locale.getDefault()).startsWith(text.lowercase(Locale.getDefault()))) {
                    filteredArabicDreams.add(dream)
                }
                handlingArabicRecycler(context, filteredArabicDreams)
            }
        }

    }

    /**
     * Giving each toggle identical on and off labels keeps its text the same when it is checked.
     * The pair then acts as a two-way selector.
     */
    private fun toggleBtnClicked(context: Context) {

        requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).textOff = "کوردی"
        requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).textOn   = "کوردی"
        requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).textOn   = "عەرەبی"
        requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).textOff = "عەرەبی"


        requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).setOnClickListener {
            // Tapping the already active toggle would uncheck it. Re-checking it and returning
            // keeps one toggle selected and skips a needless reload.
            if (selectedCategory == "کوردی"){
                requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).isChecked = true
                return@setOnClickListener
            }
            // Unchecks the other toggle, records the choice, then redraws the list, hint and
            // colours for it.
            requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).isChecked = false
            selectedCategory = "کوردی"
            setUpUI(context)
        }

        requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).setOnClickListener {
            if (selectedCategory == "عەرەبی") {
                requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).isChecked = true
                return@setOnClickListener
            }

            requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).isChecked = false
            selectedCategory = "عەرەبی"
            setUpUI(context)
        }
    }

    /**
     * Redraws toggle states, colours, hint and search icon for selectedCategory, then opens that
     * category's asset and shows its full list. Every call opens and parses the asset again.
     */
    fun setUpUI(context: Context) {
        if (selectedCategory == "کوردی") {
            requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).isChecked = true
            requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).isChecked = false

            // Set text colors
            requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).setTextColor(Color.BLACK)
            requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).setTextColor(Color.WHITE)

            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_searching_bar)
            // setCompoundDrawables uses the drawable's own bounds, so they must be set; 0,0,40,40
            // gives a 40 by 40 pixel icon.
            drawable?.setBounds(0, 0, 40, 40)

            requireView().findViewById<EditText>(R.id.offlineSearchView).hint = "گەڕان...  "
            // The arguments are left, top, right, bottom, so the icon sits in the end slot on the
            // right.
            requireView().findViewById<EditText>(R.id.offlineSearchView).setCompoundDrawables(null, null, drawable, null)
            requireView().findViewById<EditText>(R.id.offlineSearchView).compoundDrawablePadding = 15
            val stream = context.assets.open("dreams.json")

            // kurdishArray is replaced only when the callback reports success; otherwise the
            // previous array stays.
            HelperObject.handlingKurdishJson(stream){if(it){
                kurdishArray = HelperObject.kurdishArray
            }}

            // Shows the array as it stands after the parse call, with no filter applied.
            handlingKurdishRecycler(context, kurdishArray)

        } else {
            requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).isChecked = false
            requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).isChecked = true

            // Set text colors
            requireView().findViewById<ToggleButton>(R.id.firstBtnToggle).setTextColor(Color.WHITE)
            requireView().findViewById<ToggleButton>(R.id.secondBtnToggle).setTextColor(Color.BLACK)


            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_searching_bar)
            drawable?.setBounds(0, 0, 40, 40)
            requireView().findViewById<EditText>(R.id.offlineSearchView).hint = "البحث...  "
            requireView().findViewById<EditText>(R.id.offlineSearchView).setCompoundDrawables(null, null, drawable, null)
            requireView().findViewById<EditText>(R.id.offlineSearchView).compoundDrawablePadding = 15


            // Same flow as the other branch: arabicArray changes only on a successful parse of
            // this asset.
            val stream = context.assets.open("dreams_arabic.json")
            HelperObject.handlingArabicJson(stream){
                if(it){
                    arabicArray = HelperObject.arabicArray
                }
            }


            handlingArabicRecycler(context, arabicArray)

        }
    }

    /**
     * Each call builds a new adapter for the given list and attaches it with a fresh
     * LinearLayoutManager. filter passes its own filtered copy, so the loaded array is never
     * changed.
     */
    fun handlingArabicRecycler(context: Context, dreamList: ArrayList<ArabicDream>){
        arabicAdapter = ArabicDreamsAdapter(dreamList) {
            // book_name goes into the parcel's caption slot, and caption into extraCaption.
            val name = it.name
            val caption = it.book_name
            val extraCaption = it.caption

            // Set the data and start the activity
            setDreamData(name, caption, extraCaption)
            val intent = Intent(context, DreamDetailActivity::class.java)
            intent.putExtra("DREAM_DATA", parcel)
            startActivity(intent)
        }

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.offlineDreams).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.offlineDreams).adapter = arabicAdapter
        // Tells RecyclerView that changes to the items do not change the RecyclerView's own size.
        requireView().findViewById<RecyclerView>(R.id.offlineDreams).setHasFixedSize(true)
    }

    /**
     * Mirrors handlingArabicRecycler for OffDreams, whose name, caption and extraCaption map one
     * to one onto the parcel.
     */
    fun handlingKurdishRecycler(context: Context, dreamList: ArrayList<OffDreams>){
        kurdishAdapter = OffDreamsAdapter(dreamList) {
            val name = it.name
            val caption = it.caption
            val extraCaption = it.extraCaption

            // Set the data and start the activity
            setDreamData(name, caption, extraCaption)
            val intent = Intent(context, DreamDetailActivity::class.java)
            intent.putExtra("DREAM_DATA", parcel)
            startActivity(intent)
        }

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.offlineDreams).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.offlineDreams).adapter = kurdishAdapter
        requireView().findViewById<RecyclerView>(R.id.offlineDreams).setHasFixedSize(true)
    }

    private fun setDreamData(name: String, caption: String, extraCaption: String) {
        parcel.name = name
        parcel.caption = caption
        parcel.extraCaption = extraCaption
        // imageUrl is always cleared, so the detail screen gets an empty image URL for these
        // entries.
        parcel.imageUrl = ""
    }

    /**
     * newInstance takes no arguments, so a new fragment always starts in the category given by
     * selectedCategory's initial value.
     */
    companion object {
        @JvmStatic
        fun newInstance(): OfflineDreamFragment {
            return OfflineDreamFragment()
        }
    }
}

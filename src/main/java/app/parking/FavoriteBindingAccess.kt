package app.parking

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentMyFavoriteBinding

/** The favourite parkings list. */
val FragmentMyFavoriteBinding.recyclerView: RecyclerView get() = recyclerViewParkingList

/** The message shown instead of an empty list. */
val FragmentMyFavoriteBinding.emptyView: TextView get() = emptyMessage

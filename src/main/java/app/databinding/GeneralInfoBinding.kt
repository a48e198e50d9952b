package app.databinding

import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of fragment_general_info_fragment_tab, whose root is the list itself (so the root
 * and the list are one view).
 */
class GeneralInfoBinding(
    val root: RecyclerView,
    val recyclerView: RecyclerView
)

package com.alderen.childparent.view

import android.content.Context
import android.util.AttributeSet

/**
 * The friends list (activity_my_friends) under its own name; it slides and closes its
 * SlideLayout rows exactly as SlideRecyclerView does.
 */
class FriendsSlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlideRecyclerView(context, attrs, defStyleAttr)

/*
 * Tells the data-binding runtime which binding class to build for one of this app's layouts, given
 * a layout id and a root view, and which layout id a root tag belongs to. Both answers come from
 * the tables filled in the static block. Layouts and tags that are not in those tables get null or
 * 0, so another mapper in the merge can answer them. collectDependencies adds the base-adapters
 * mapper, and the merged mapper then asks that mapper as well.
 */
package com.alderen.childparent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alderen.childparent.databinding.ActivityLoginBindingImpl;
import com.alderen.childparent.databinding.ActivityMainBindingImpl;
import com.alderen.childparent.databinding.FragmentCampusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper (normally generated): maps the three data-binding layouts
 * activity_login, activity_main and fragment_campus to their committed *BindingImpl classes. Each
 * layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of ours" in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_FRAGMENTCAMPUS = 3;

    /**
     * Maps a layout resource id to a local id, sized for exactly the three layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    /**
     * Maps a root tag to its layout resource id; getLayoutId reads it.
     */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(3);
    /** The app declares no binding variables, so "_all" (id 0) is the only BR id. */
    private static final SparseArray<String> BR_KEYS = new SparseArray<>(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campus, LAYOUT_FRAGMENTCAMPUS);
        LAYOUT_ID_BY_TAG.put("layout/activity_login_0", R.layout.activity_login);
        LAYOUT_ID_BY_TAG.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_ID_BY_TAG.put("layout/fragment_campus_0", R.layout.fragment_campus);
        BR_KEYS.put(0, "_all");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_main gives 2, while a layout that belongs to another
        // mapper gives 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag on the root is what marks an inflated view as a data-binding layout;
                // without it no binding can be chosen.
                throw new RuntimeException("view must have a tag");
            }
            // The tag must match the layout exactly. A view inflated from activity_main but passed
            // with the activity_login id throws instead of being bound to the wrong class.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLOGIN:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTCAMPUS:
                    if ("layout/fragment_campus_0".equals(tag)) {
                        return new FragmentCampusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_campus is invalid. Received: " + tag);
            }
        }
        // Returning null lets the merged mapper ask its other mappers.
        return null;
    }

    /** None of the three layouts has a <merge> root, so there is no multi-view binding. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the "unknown tag" answer, the same answer as for a tag missing from the table.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than 0 gives null.
        return BR_KEYS.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Listing the base-adapters mapper here makes the merged mapper ask it too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

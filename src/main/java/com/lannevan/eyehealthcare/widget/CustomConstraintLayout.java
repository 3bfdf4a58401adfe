package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevan.eyehealthcare.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A ConstraintLayout whose background leaves out the areas of the views listed by id
 */
public class CustomConstraintLayout extends ConstraintLayout {
    /**
     * The tag text differs from the class name, so log filters must use this string.
     */
    public static final String TAG = "MyConstraintLayout";

    private CustomDrawable mCustomDrawable;
    private final List<Integer> mIdList = new ArrayList<>();


    /**
     * Blank entries, names with only spaces around them, and names that resolve to no id are
     * dropped; a name listed twice is added twice.
     */
    private void addID(String idString) {
        if (idString == null || idString.length() == 0 || getContext() == null) {
            return;
        }

        idString = idString.trim();

        int id = findId(idString);

        if (id != 0) {
            mIdList.add(id);
        } else {
            Log.w(TAG, "Could not find id of \"" + idString + "\"");
        }
    }

    public CustomConstraintLayout(Context context) {
        this(context, null);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 below is the first attribute of the CustomConstraintLayout styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomConstraintLayout, defStyle, defStyle);

        if (a.hasValue(0)) {
            setIds(a.getString(0));
        }

        a.recycle();

        // The wrapper is built after the attributes are read so that it takes the background set
        // in XML; a later setBackground call replaces the wrapper and the hole areas stop being
        // drawn.
        Drawable background = getBackground();
        mCustomDrawable = new CustomDrawable(background);
        setBackground(mCustomDrawable);
    }


    protected void setIds(String ids) {
        if (ids == null) {
            return;
        }

        // Each call replaces the whole list, so a later setIds call drops earlier ids.
        mIdList.clear();

        // Splits on commas, so "a, b,,c" yields "a", "b", "" and "c"; the empty piece is skipped
        // by addID.
        int index = 0;
        while (true) {
            int commaIndex = ids.indexOf(',', index);
            if (commaIndex == -1) {
                addID(ids.substring(index));
                break;
            }

            addID(ids.substring(index, commaIndex));

            index = commaIndex + 1;
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs after the children are placed so that the rectangles use their final bounds.
        resetBackgroundHoleArea();
    }

    private void resetBackgroundHoleArea() {
        // With no ids the drawable's path is never set, so the background draws as it came.
        if (mIdList == null || mIdList.isEmpty()) {
            return;
        }

        Path areaToLeaveTransparentPath = new Path();

        for (int id : mIdList) {
            View view = findViewById(id);
            // Hidden or gone views, and ids with no matching child, leave no hole.
            if (view == null || view.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Child bounds are in this layout's coordinates, the same space the background is
            // drawn in.
            areaToLeaveTransparentPath.addRect(view.getLeft(),
                    view.getTop(),
                    view.getRight(),
                    view.getBottom(),
                    Path.Direction.CW);
        }


        mCustomDrawable.setSrcPath(areaToLeaveTransparentPath);
    }


    /**
     * Finds the id of a view in this layout
     *
     * @param idString the id to find
     * @return int the unique id value for this identifier, or 0 if the name does not exist
     */
    private int findId(String idString) {
        // Lookups run in order and each runs only while the id is still 0: design info, direct
        // children, a static field, then the app's "id" resources.
        int id = 0;
        if (isInEditMode()) {
            // The following only ever happens in edit mode
            Object designId = getDesignInformation(0, idString);
            if (designId instanceof Integer) {
                id = (int) designId;
            }
        }

        if (id == 0) {
            id = findId(this, idString);
        }

        if (id == 0) {
            // Look for an id with the same name as the required view.
            try {
                // A failed field lookup only leaves the id at 0 and falls through to the resource
                // lookup.
                id = int.class.getField(idString).getInt(null);
            } catch (Exception e) {
            }
        }

        if (id == 0) {
            id = getContext().getResources().getIdentifier(idString,
                    "id", getContext().getPackageName());
        }
        return id;
    }

    /**
     * Finds a resource id for a view in this layout
     *
     * @param container the container layout to search
     * @param idString  the id of the view
     * @return the resource id of the view, or 0 if it could not be found
     */
    private int findId(ConstraintLayout container, String idString) {
        if (idString == null || container == null) {
            return 0;
        }
        Resources res = getContext().getResources();
        if (res == null) {
            return 0;
        }

        // Only direct children are matched by their resource entry name; nested views are not
        // searched.
        for (int i = 0; i < container.getChildCount(); i++) {
            final View v = container.getChildAt(i);

            if (v.getId() == View.NO_ID) {
                continue;
            }

            String tag = null;
            try {
                // Ids made at run time have no entry name, so they are skipped instead of failing.
                tag = res.getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException ex) {
            }

            if (idString.equals(tag)) {
                return v.getId();
            }
        }

        return 0;
    }
}

// Stand-in for haibin CalendarView (com.haibin.calendarview): a month page, painted cell by cell
// through the three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Paints the selection behind a day; true means it is drawn and the mark is left out. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Paints the mark behind a marked day, with mSchemePaint in the day's mark colour. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean selectionDrawn = isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme);
        // The mark is drawn only for a day that is not selected or whose onDrawSelected returned
        // false; haibin CalendarView does the reverse and draws it only after onDrawSelected
        // returns true.
        if (hasScheme && !selectionDrawn) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}

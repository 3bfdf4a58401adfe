// Stand-in for haibin CalendarView (com.haibin.calendarview): a one-week row, painted cell by cell
// through the three hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Paints the selection behind a day; true means it is drawn and the mark is left out. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Paints the mark behind a marked day, with mSchemePaint in the day's mark colour. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean selectionDrawn = isSelected && onDrawSelected(canvas, calendar, x, hasScheme);
        // As in MonthView, a false return lets the mark be drawn, the reverse of haibin
        // CalendarView, where true asks for the mark.
        if (hasScheme && !selectionDrawn) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}

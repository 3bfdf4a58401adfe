/*
 * On each measure with a known width, it takes the caller's raw text and inserts a newline
 * wherever the next character would overflow the line, then sets that result. splitText remembers
 * what was set, so text read back from getText can be told apart from new text set by the caller.
 */
package com.lannevan.eyehealthcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that breaks its lines itself, character by character, so each line is filled to the full
 * width (the platform breaks mixed Chinese and Latin text early, at word ends). The text is shown as
 * plain text.
 */
public class AutoSplitTextView extends TextView {
    /** The text this view last set with its own line breaks. */
    private String splitText;
    /**
     * The caller's text without inserted breaks; it is split again on every measure, so a width
     * change is picked up.
     */
    private String rawText = "";

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width, or no room left after padding, there is nothing to fit, so
        // the text is left as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            String shown = getText().toString();
            // Text that differs from the last split means the caller set new text, which becomes
            // the new raw text.
            if (!shown.equals(splitText)) {
                rawText = shown;
            }
            String split = split(rawText, width);
            // setText is called only when the result changes, since it requests a new layout; this
            // keeps measuring from looping.
            if (!split.equals(shown)) {
                splitText = split;
                setText(split);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String split(String text, int width) {
        StringBuilder out = new StringBuilder();
        // Limit -1 keeps trailing empty strings, so blank lines and a final newline survive.
        String[] paragraphs = text.split("\n", -1);
        for (int p = 0; p < paragraphs.length; p++) {
            if (p > 0) {
                out.append('\n');
            }
            StringBuilder line = new StringBuilder();
            for (char c : paragraphs[p].toCharArray()) {
                // A character is moved to a new line only if the current line already holds one,
                // so a single character wider than the width still gets its own line.
                if (line.length() > 0 && getPaint().measureText(line.toString() + c) > width) {
                    out.append(line).append('\n');
                    line.setLength(0);
                }
                line.append(c);
            }
            out.append(line);
        }
        return out.toString();
    }
}

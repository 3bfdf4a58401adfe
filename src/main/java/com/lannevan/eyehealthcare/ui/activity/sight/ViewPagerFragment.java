/*
 * newInstance stores a page position in the arguments Bundle, so the position survives re-creation
 * of the fragment. onCreateView reads it back and shows the guide text at that index in a centred
 * TextView built in code. getCount gives the pager its number of pages, equal to the GUIDES
 * length.
 */
package com.lannevan.eyehealthcare.ui.activity.sight;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lannevan.eyehealthcare.R;

/**
 * One page of the gesture guide: how to answer for one opening of the E (in HandDirectionTools'
 * order: up, down, left, right), and the fist for a letter that can't be made out.
 */
public class ViewPagerFragment extends Fragment {
    private static final String ARG_POSITION = "position";
    /**
     * Order matters: a page position is an index into this array, so the entries map to positions
     * 0 through 4.
     */
    private static final String[] GUIDES = {
            "E 开口向上：手指向上",
            "E 开口向下：手指向下",
            "E 开口向左：手指向左",
            "E 开口向右：手指向右",
            "看不清：握拳",
    };

    public static ViewPagerFragment newInstance(int position) {
        ViewPagerFragment fragment = new ViewPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        // The position goes into the arguments rather than a field because the system re-creates
        // fragments through the empty constructor and restores only the Bundle.
        fragment.setArguments(args);
        return fragment;
    }

    public static int getCount() {
        return GUIDES.length;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView guide = new TextView(requireContext());
        guide.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guide.setGravity(Gravity.CENTER);
        guide.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        guide.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        // requireArguments throws if the fragment was not created through newInstance. The
        // position must be in 0 to getCount() - 1.
        guide.setText(GUIDES[requireArguments().getInt(ARG_POSITION)]);
        return guide;
    }
}

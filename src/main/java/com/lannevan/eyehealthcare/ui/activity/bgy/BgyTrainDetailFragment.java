/*
 * Reads the BgyTrainDetailParam from the arguments and labels the set with the same word-or-digits
 * rule as the history rows. It then fills the two training text views through describe. Either
 * training bean may be null, which leaves its text view empty. The back button pops this
 * destination.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.FragmentBgyTrainDetailBinding;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The bgyTrainDetailFragment destination: the set number and the one or two trainings of the day
 * carried by the "param" argument (BgyTrainDetailParam), each with its start, end and length.
 */
public class BgyTrainDetailFragment extends BaseBgyFragment<FragmentBgyTrainDetailBinding> {

    @Override
    protected FragmentBgyTrainDetailBinding createDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBgyTrainDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getCurrentDestinationId() {
        return R.id.bgyTrainDetailFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a "param" entry readable as a Serializable. Without an arguments bundle
        // requireArguments throws, and without the key param is null, so the next line throws
        // NullPointerException.
        BgyTrainDetailParam param = (BgyTrainDetailParam) requireArguments().getSerializable("param");
        String[] numText = URLConfig.numText;
        // mGroup takes its word from URLConfig.numText while it is below the table's length minus
        // one; otherwise its digits are shown.
        String group = param.mGroup < numText.length - 1 ? numText[param.mGroup] : String.valueOf(param.mGroup);
        ((TextView) view.findViewById(R.id.title_name)).setText(String.format(getString(R.string.first_set), group));
        ((TextView) view.findViewById(R.id.textView_train1)).setText(describe(param.mDetailBean1));
        ((TextView) view.findViewById(R.id.textView_train2)).setText(describe(param.mDetailBean2));
        view.findViewById(R.id.backBtn).setOnClickListener(v -> popBackStack());
    }

    private static String describe(@Nullable BgyTrainDetailParam.TrainDetailBean bean) {
        if (bean == null) {
            return "";
        }
        // A new formatter for each call serves both times; the times are in seconds and are
        // multiplied by 1000 in long.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Integer division gives whole minutes, rounded down; e.g. start 08:00, end 08:25 and
        // mTrainTime 1530 give "08:00 - 08:25  25分钟".
        return format.format(bean.mStartTime * 1000L) + " - " + format.format(bean.mEndTime * 1000L)
                + "  " + bean.mTrainTime / 60 + "分钟";
    }
}

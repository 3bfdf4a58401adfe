/*
 * A modal dialog that shows the tip from its arguments and reports the user's choice on the
 * default EventBus as a BgyCheckErrorEvent. The event carries true for retry and false for cancel.
 * The dialog is made non-cancelable, so leaving it through either button always posts an event.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannevan.eyehealthcare.databinding.DialogBgyDisconnectBinding;
import com.lannevan.eyehealthcare.ui.activity.bgy.event.BgyCheckErrorEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The error destination of the checking screens (action_checking_to_error): shows the tip and
 * answers with a BgyCheckErrorEvent, retry or give up.
 */
public class BgyDisconnectDialog extends DialogFragment {
    private DialogBgyDisconnectBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogBgyDisconnectBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.textViewTip.setText(BgyDisconnectDialogArgs.fromBundle(requireArguments()).getTip());
        mBinding.buttonRetry.setOnClickListener(v -> close(true));
        mBinding.buttonCancel.setOnClickListener(v -> close(false));
    }

    private void close(boolean retry) {
        // The dialog is dismissed first and the event posted afterwards; any subscriber registered
        // on the default bus receives it.
        dismiss();
        EventBus.getDefault().post(new BgyCheckErrorEvent(retry));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the binding does not hold on to the destroyed view.
        mBinding = null;
    }
}

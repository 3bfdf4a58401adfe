/*
 * Hosts the screens of this feature. It applies the language setting, shows the bound layout and
 * owns the view models its fragments share through the activity scope. The static factories build
 * launch intents that carry either no extras, a uid, or a device serial together with a checker
 * flag.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

import com.lannevan.eyehealthcare.databinding.ActivityBgyBinding;
import com.lannevan.eyehealthcare.uitls.LanguageUtil;

public class BgyActivity extends AppCompatActivity {
    public static Intent newIntent(Context context){
        return new Intent(context, BgyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated.
        LanguageUtil.initLanguage(this);
        ActivityBgyBinding mBinding = ActivityBgyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewModelStore viewModelStore = getViewModelStore();
        // Clears the activity's view models, including the shared ones the fragments use, so their
        // subscriptions are disposed when the activity is destroyed; a configuration change keeps
        // them for the new instance.
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    public static Intent newIntent(Context context,String uid){
        Intent intent = new Intent(context, BgyActivity.class);
        // The extra keys are plain strings, so any reader must use exactly the same "uid",
        // "device_sn" and "is_checker" spellings.
        intent.putExtra("uid",uid);
        return intent;
    }

    public static Intent newIntent(Context context, String deviceSn, boolean is_checker){
        Intent intent = new Intent(context, BgyActivity.class);
        intent.putExtra("device_sn",deviceSn);
        intent.putExtra("is_checker",is_checker);
        return intent;
    }
}

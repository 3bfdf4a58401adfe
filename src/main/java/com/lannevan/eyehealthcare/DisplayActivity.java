/*
 * Lists every name in Constant.TYPES and, when launched with login_type 1, opens
 * OneKeyLoginActivity for the tapped row. The row position is passed as the "theme" extra.
 * initData also builds a name-to-index map of the same array.
 */
package com.lannevan.eyehealthcare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lannevan.eyehealthcare.login.OneKeyLoginActivity;

import java.util.HashMap;

public class DisplayActivity extends Activity {

    private ListView mListView;
    /**
     * Maps each type name to its array index; a repeated name keeps its last index.
     */
    private HashMap<String, Integer> mThemeMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        initData();
        // A missing extra defaults to 1, so row taps open the login screen unless another type is
        // passed.
        int loginType = getIntent().getIntExtra("login_type", 1);
        mListView = findViewById(R.id.lv_type);
        // Each row inflates list_item and puts the type name into its tv_type text view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.tv_type, Constant.TYPES);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With any login_type other than 1, taps do nothing.
                if (loginType == 1) {
                    Intent intent = new Intent(DisplayActivity.this, OneKeyLoginActivity.class);
                    intent.putExtra("theme", position);
                    startActivity(intent);
                }
            }
        });
        mListView.setAdapter(adapter);
    }

    private void initData() {
        mThemeMap = new HashMap<>();
        for (int i = 0; i < Constant.TYPES.length; i++) {
            mThemeMap.put(Constant.TYPES[i], i);
        }
    }


}

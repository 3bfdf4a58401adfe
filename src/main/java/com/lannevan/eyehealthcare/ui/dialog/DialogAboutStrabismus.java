/*
 * Shows a bottom dialog with strabismus information, closed by its button, by a touch outside or
 * by the back key. The constructor does all the setup: it sets the layout, dims the background and
 * fixes the height to a share of the screen height.
 */
package com.lannevan.eyehealthcare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.lannevan.eyehealthcare.R;

/**
 *  斜视知识
 *
 */

 public class DialogAboutStrabismus extends Dialog {
     private AppCompatButton knowBt;

     public DialogAboutStrabismus(@NonNull Context context, int themeResId) {
         super(context, themeResId);
         onCreateView();
     }

     /**
      * Called from the constructor, so the content and window settings are in place before show().
      */
     public void onCreateView() {
         setContentView(R.layout.dialog_about_strabismus);
         setCanceledOnTouchOutside(true);
         setCancelable(true);
         knowBt = (AppCompatButton) findViewById(R.id.button_know);

         WindowManager m = getWindow().getWindowManager();//获得窗口管理器
         WindowManager.LayoutParams lp = getWindow().getAttributes();
         lp.alpha = 1.0f;//设置透明度为0.0f~1.0f(完全透明->完全不透明)
         lp.dimAmount = 0.5f;//设置屏幕背景透明程度0.0f~1.0f(完全透明->完全不透明)
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
         Display d = m.getDefaultDisplay();//获得屏幕尺寸
         // The height is the screen height divided by 1.8 and truncated, e.g. 1920 px gives 1066
         // px.
         getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (d.getHeight() / 1.8));//设置对话框的高和宽(宽度和屏幕一样)
         getWindow().getAttributes().gravity = Gravity.BOTTOM;

         // The button only closes the dialog; nothing is reported back to the caller.
         knowBt.setOnClickListener((View view) -> {
             dismiss();
         });

     }
}

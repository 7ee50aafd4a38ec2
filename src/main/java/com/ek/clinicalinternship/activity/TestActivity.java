/*
 * Shows one full-screen TextView describing the notification that opened this activity, read from
 * the launching Intent's extras under the cn.jpush.android keys.
 */
package com.ek.clinicalinternship.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built in code and added with addContentView rather than inflated from a
        // layout resource.
        TextView textView =new TextView(this);
        textView .setText("用户自定义打开的Activity");
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = getIntent().getExtras();
            String title = null;
            String content = null;
            if (bundle != null) {
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
                bundle.getString("cn.jpush.android.EXTRA");
            }
            // Title and content stay null when the Intent has no extras bundle, and string
            // concatenation then prints them as null.
            textView.setText("Title : " + title + "  Content : " + content + "--extra: "+intent.getStringExtra("cn.jpush.android.EXTRA"));
        }
        addContentView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

// Stand-in for com.umeng.socialize.media.WBShareCallBackActivity (UMeng social SDK's Sina Weibo share
// callback screen, not served by Maven Central): no Weibo app answers here, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

// Stand-in for cn.jpush.android.api.TagAliasCallback (JPush SDK's old alias API, not served by Maven Central):
// told how setting an alias and tags went.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}

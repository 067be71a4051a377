// Stand-in for top.zibin.luban.OnCompressListener (Luban, not served by Maven Central): told of each compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

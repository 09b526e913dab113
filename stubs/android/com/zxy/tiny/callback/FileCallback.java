// Stand-in for Tiny's com.zxy.tiny.callback.FileCallback (library not served): told the file a
// compression wrote, on the main thread.
package com.zxy.tiny.callback;

public interface FileCallback {

    void callback(boolean isSuccess, String outfile, Throwable t);
}

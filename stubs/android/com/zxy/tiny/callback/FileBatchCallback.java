// Stand-in for Tiny's com.zxy.tiny.callback.FileBatchCallback (library not served): told the files
// a batch compression wrote, in source order, on the main thread.
package com.zxy.tiny.callback;

public interface FileBatchCallback {

    void callback(boolean isSuccess, String[] outfile, Throwable t);
}

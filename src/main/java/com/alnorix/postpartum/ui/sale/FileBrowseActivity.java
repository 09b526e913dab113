/*
 * Lets the user browse storage for an .mp3 or .amr file and returns its absolute path to the
 * calling activity. A virtual root with no backing file holds the external storage directory and,
 * for some phone brands, a recording folder. LocalFile nodes form a parent chain from the open
 * directory back to that root. FileBrowseAdapter lists and sorts the open directory's children.
 * Each time it opens a directory it calls back into the activity, which toggles the empty view and
 * saves the chain to SharedPreferences so the next launch reopens the same folder. Tapping a
 * folder descends, back goes up, and tapping a file finishes with the result.
 */
package com.alnorix.postpartum.ui.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.postpartum.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FileBrowseActivity extends BaseActivity {
    /**
     * Intent extra key under which the chosen file's absolute path is returned with RESULT_OK.
     */
    public static final String RESULT_PATH = "RESULT_PATH";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private FileBrowseAdapter adapter;

    @Override
    protected void fillData() {
    }

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择录音文件");

        rv.setLayoutManager(new LinearLayoutManager(this));

        // Rebuilds the last open directory from the saved chain, which is ordered from the open
        // directory up to "root". Index 0 becomes the directory shown, and each later entry is set
        // as the parent of the one before it. For example, ["/storage/emulated/0/Music",
        // "/storage/emulated/0", "root"] reopens Music, and up() leads to storage and then to the
        // virtual root.
        JSONArray jsonArray = loadPosition();
        LocalFile result = null;
        if (jsonArray == null) {
            adapter = new FileBrowseAdapter(callback);
            result = buildDefaultRoot();
        } else {
            LocalFile preParent = null;
            String path = null;
            File file = null;
            LocalFile cur = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    path = jsonArray.getString(i);
                } catch (JSONException e) {
                    // A malformed entry abandons the restore and opens the virtual root instead.
                    result = buildDefaultRoot();
                    e.printStackTrace();
                    break;
                }

                if ("root".equals(path)) {
                    // The "root" entry matches the sentinel that getAbsolutePath writes for the
                    // virtual root. A fresh root is built because the saved JSON holds only paths.
                    cur = buildDefaultRoot();
                    if (preParent != null) {
                        preParent.setParent(cur);
                    }
                } else {
                    file = new File(path);
                    // A saved folder that was deleted or is no longer a directory makes the whole
                    // chain unusable, so browsing restarts at the virtual root.
                    if (!file.isDirectory() || !file.exists()) {
                        result = buildDefaultRoot();
                        break;
                    }

                    cur = new LocalFile(file);
                    if (preParent != null) {
                        preParent.setParent(cur);
                    }

                    preParent = cur;
                }

                if (i == 0) {
                    result = cur;
                }
            }
            adapter = new FileBrowseAdapter(callback);
        }

        // The adapter must exist before into() is called, because into() triggers
        // callback.updated(), which reads the adapter field to toggle the empty view and save the
        // position.
        adapter.into(result);

        rv.setAdapter(adapter);
    }

    // 表名
    private static final String TABLE_FILE_BROWSE = "file_browse";
    private static final String PARAM_PATH = "path";

    /**
     * Walks from base through getParent() and stores each node's absolute path in a JSON array
     * string. The walk stops at the virtual root because its getParent() returns null, so the last
     * entry is "root" whenever the chain reaches it. commit() writes synchronously on the calling
     * thread.
     */
    private void savePosition(LocalFile base) {
        JSONArray jsonArray = new JSONArray();
        LocalFile cur = base;
        while (cur != null) {
            jsonArray.put(cur.getAbsolutePath());
            cur = cur.getParent();
        }

        SharedPreferences sp = getSharedPreferences(TABLE_FILE_BROWSE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = sp.edit();
        edt.putString(PARAM_PATH, jsonArray.toString());
        edt.commit();
    }

    /**
     * Returns null when nothing was saved or the stored string is not a JSON array, which makes
     * initView start at the virtual root.
     */
    private JSONArray loadPosition() {
        SharedPreferences sp = getSharedPreferences(TABLE_FILE_BROWSE, Context.MODE_PRIVATE);
        String res = sp.getString(PARAM_PATH, "");
        if (!TextUtils.isEmpty(res)) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(res);
            } catch (JSONException e) {
                jsonArray = null;
                e.printStackTrace();
            }
            return jsonArray;
        }

        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.derama_activity_file_browse;
    }

    /**
     * updated() runs after every directory change, and chooseFile() runs when a non-directory row
     * is tapped.
     */
    private FileBrowseAdapter.AdapterCallback callback = new FileBrowseAdapter.AdapterCallback() {
        @Override
        public void updated() {
            rlEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            savePosition(adapter.getBase());
        }

        @Override
        public void chooseFile(LocalFile localFile) {
            retuneFile(localFile);
        }
    };

    private void retuneFile(LocalFile localFile) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_PATH, localFile.getAbsolutePath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Holds the open directory (base) and a sorted copy of its children. Every navigation goes
     * through openDir, so the list contents, the redraw and the callback stay in step.
     */
    private static class FileBrowseAdapter extends RecyclerView.Adapter<FileBrowseHolder> {
        private LocalFile base;
        private List<LocalFile> files;
        private AdapterCallback callback;

        public FileBrowseAdapter(AdapterCallback callback) {
            files = new ArrayList<>();
            this.callback = callback;
        }

        public AdapterCallback getCallback() {
            return callback;
        }

        public void into(LocalFile localFile) {
            openDir(localFile);
        }

        public void up() {
            openDir(base.getParent());
        }

        public LocalFile getBase() {
            return base;
        }

        /**
         * Children come from LocalFile.listFiles(), which caches them on the node, so revisiting a
         * folder does not rescan the disk. The cached list itself is sorted in place before being
         * copied into files.
         */
        private void openDir(LocalFile base) {
            this.base = base;

            List<LocalFile> baseFiles = this.base.listFiles();
            Collections.sort(baseFiles, comparator);
            files.clear();
            files.addAll(baseFiles);
            notifyDataSetChanged();

            if (callback != null) {
                callback.updated();
            }
        }

        /**
         * Puts directories before files and otherwise orders by upper-cased name. For example, a
         * folder "zeta" comes before "A.mp3", and "a.amr" comes before "B.mp3".
         */
        private Comparator comparator = new Comparator<LocalFile>() {
            @Override
            public int compare(LocalFile localFile, LocalFile localFile2) {
                if ((localFile.isDirectory() && localFile2.isDirectory())
                        || !(localFile.isDirectory() || localFile2.isDirectory())) {
                    return localFile.getName().toUpperCase().compareTo(localFile2.getName().toUpperCase());
                } else {
                    return localFile.isDirectory() ? -1 : 1;
                }
            }
        };

        @Override
        public FileBrowseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.derama_item_file_browse, parent, false);
            return new FileBrowseHolder(view, this);
        }

        @Override
        public void onBindViewHolder(FileBrowseHolder holder, int position) {
            holder.setData(files.get(position));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public interface AdapterCallback {
            void updated();
            void chooseFile(LocalFile localFile);
        }
    }

    /**
     * Each row shows a folder or music icon, the display name and the optional description. The
     * holder keeps the bound LocalFile so a click knows what to open.
     */
    private static class FileBrowseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView tv_content, tv_desc;

        private LocalFile file;
        private FileBrowseAdapter adapter;

        public FileBrowseHolder(View itemView, FileBrowseAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            icon = itemView.findViewById(com.melralia.qr.R.id.icon);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            itemView.setOnClickListener(this);
        }

        public void setData(LocalFile localFile) {
            this.file = localFile;

            if (localFile.isDirectory()) {
                icon.setImageResource(R.mipmap.derama_format_folder);
            } else {
                icon.setImageResource(R.mipmap.derama_format_music);
            }

            tv_content.setText(localFile.getName());
            tv_desc.setText(localFile.getDesc());
        }

        @Override
        public void onClick(View view) {
            // Folders open in place through the adapter; any other entry is passed to the callback
            // as the chosen file.
            if (file.isDirectory()) {
                adapter.into(file);
            } else {
                if (adapter.getCallback() != null) {
                    adapter.getCallback().chooseFile(file);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs one level at a time and closes the activity only once the virtual root is
        // open.
        if (!adapter.getBase().isRoot()) {
            adapter.up();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The virtual root has no source, and its children are set directly, so its listFiles()
     * returns just these entries instead of scanning. addChild drops the recording folder when
     * buildDefaultRecord returns null.
     */
    private LocalFile buildDefaultRoot() {
        LocalFile localFile = new LocalFile(null);
        localFile.addChild(buildInnerStorage());
        localFile.addChild(buildDefaultRecord());
        return localFile;
    }

    private LocalFile buildInnerStorage() {
        LocalFile localFile = new LocalFile(Environment.getExternalStorageDirectory());
        localFile.setName("内部存储");
        return localFile;
    }

    /**
     * Maps the upper-cased Build.BRAND to that brand's recording folder under external storage.
     * Returns null for an empty or unlisted brand, or when the folder is not an existing directory.
     */
    private LocalFile buildDefaultRecord() {
        File defaultRecordDir = null;
        String brand = Build.BRAND;
        LocalFile dir = null;
        if (!TextUtils.isEmpty(brand)) {
            brand = brand.toUpperCase();
            //<b>判断是否是三星通话录音</b>
            if ("SAMSUNG".equals(brand)) {
                defaultRecordDir = new File(Environment.getExternalStorageDirectory(), "Sounds");
            }

            //<b>判断是否是华为通话录音</b>
            if ("HUAWEI".equals(brand)) {
                defaultRecordDir = new File(Environment.getExternalStorageDirectory(), "record");
            }

            //<b>判断是否是小米通话录音</b>
            if ("XIAOMI".equals(brand)) {
                defaultRecordDir = new File(Environment.getExternalStorageDirectory(), "MIUI/sound_recorder/call_rec");
            }

            //<b>判断是否是魅族通话录音</b>
            if ("MEIZU".equals(brand)) {
                defaultRecordDir = new File(Environment.getExternalStorageDirectory(), "Recorder");
            }

            //<b>判断是否是oppo通话录音</b>
            if ("OPPO".equals(brand)) {
                defaultRecordDir = new File(Environment.getExternalStorageDirectory(), "Recordings");
            }

            //<b>判断是否是VIVO通话录音</b>
            if ("VIVO".equals(brand)) {
                defaultRecordDir = new File(Environment.getExternalStorageDirectory(), "Recodr/Call");
            }

            // Only an existing directory is offered, tagged with a description that is shown under
            // its name in the list.
            if (defaultRecordDir != null && defaultRecordDir.isDirectory()) {
                dir = new LocalFile(defaultRecordDir);
                dir.setDesc("（默认录音目录）");
            }
        }
        return dir;
    }

    /**
     * Wraps a File as one node of the browsing tree; a null source marks the virtual root. Parent
     * links are set by listFiles() when scanning, or by setParent() while a saved chain is
     * restored.
     */
    private static class LocalFile {
        private File source;
        private LocalFile parent;
        private List<LocalFile> children;

        private static List<String> suffixs = new ArrayList<>();;
        static {
            suffixs.add(".mp3");
            suffixs.add(".amr");
        }
        /**
         * Accepts non-hidden files whose name ends with .mp3 or .amr. The match is case-sensitive,
         * so "CALL.MP3" is rejected.
         */
        public static boolean isMusic(File file) {
            if (file.isHidden()) {
                return false;
            }

            for (String suf: suffixs) {
                if (file.getName().endsWith(suf)) {
                    return true;
                }
            }

            return false;
        }

        public LocalFile(File source) {
            this.source = source;
        }

        /**
         * Scans the directory once and caches the result, and later calls return the same list
         * object. Only visible folders and music files are kept, each parented to this node so
         * up() can return here.
         */
        public List<LocalFile> listFiles() {
            if (children == null) {
                children = new ArrayList<>();
                if (source != null && source.isDirectory()) {
                    File[] files = source.listFiles();
                    LocalFile file = null;
                    // listFiles() returns null for unreadable directories
                    if (files != null) {
                        for (File f: files) {
                            // 仅获取音乐和目录
                            if (!f.isHidden() && (f.isDirectory() || isMusic(f))) {
                                file = new LocalFile(f);
                                file.setParent(this);
                                children.add(file);
                            }
                        }
                    }
                }
            }

            return children;
        }

        /**
         * A null child is ignored, which lets buildDefaultRoot pass an absent recording folder
         * straight through.
         */
        public void addChild(LocalFile localFile) {
            if (localFile == null) {
                return;
            }

            if (children == null) {
                children = new ArrayList<>();
            }
            localFile.setParent(this);

            children.add(localFile);
        }

        public void setParent(LocalFile parent) {
            this.parent = parent;
        }

        /**
         * The virtual root reports no parent even if one was set. This ends savePosition's walk
         * and keeps onBackPressed from going above the root.
         */
        public LocalFile getParent() {
            return source == null ? null : parent;
        }

        public boolean isRoot() {
            return source == null;
        }

        public boolean isDirectory() {
            return source.isDirectory();
        }

        private String name;
        private String desc;
        public String getName() {
            // A name set with setName overrides the file name; the virtual root otherwise shows an
            // empty string.
            return TextUtils.isEmpty(name) ? (source == null ? "" : source.getName()) : name;
        }

        public String getAbsolutePath() {
            // "root" is the sentinel saved for the virtual root and recognised again when initView
            // restores the chain.
            return source == null ? "root" : source.getAbsolutePath();
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
